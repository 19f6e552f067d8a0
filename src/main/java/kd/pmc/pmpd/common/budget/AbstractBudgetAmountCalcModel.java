/*
 * Computes a budget amount as price times quantity, rounded half-up to the precision of the row's
 * currency; subclasses supply only the field names and the form id. One path works on a stored
 * DynamicObject row and looks for the currency on the row, then on its parent. The other reads
 * from a form view's model and takes the currency from the bill head when the head entity declares
 * that field, otherwise from the entry row. Both paths fall back to two decimal places when no
 * currency or precision is found, and both return null when price or quantity is missing.
 */
package kd.pmc.pmpd.common.budget;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.IFormView;

public abstract class AbstractBudgetAmountCalcModel implements AmountCalcModel {
    protected static final int DEFAULT_SCALE = 2;
    protected static final String CURRENCY_PRECISION_FIELD = "amtprecision";

    @Override
    public BigDecimal calculate(DynamicObject row) {
        // Example: price 12.345 and qty 3 with a currency precision of 2 give 37.035, which rounds
        // to 37.04.
        BigDecimal price = AmountCalcModel.getBigDecimal(row, getPriceField());
        BigDecimal qty = AmountCalcModel.getBigDecimal(row, getQtyField());
        if (price == null || qty == null) {
            return null;
        }
        int scale = getScale(row);
        return price.multiply(qty).setScale(scale, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal calculate(IFormView view, int rowIndex) {
        IDataModel model = view.getModel();
        // A negative rowIndex reads head fields, so the same method also serves a price and
        // quantity held on the head.
        Object priceObj = rowIndex >= 0 ? model.getValue(getPriceField(), rowIndex) : model.getValue(getPriceField());
        Object qtyObj = rowIndex >= 0 ? model.getValue(getQtyField(), rowIndex) : model.getValue(getQtyField());
        BigDecimal price = AmountCalcModel.getBigDecimal(priceObj);
        BigDecimal qty = AmountCalcModel.getBigDecimal(qtyObj);
        if (price == null || qty == null) {
            return null;
        }
        int scale = getScale(view, rowIndex);
        return price.multiply(qty).setScale(scale, RoundingMode.HALF_UP);
    }

    @Override
    public int getScale(DynamicObject row) {
        if (row == null) {
            return DEFAULT_SCALE;
        }
        DynamicObject currencyObj = null;
        // Checks the row type's declared properties first, so an entry row without its own
        // currency field uses the one on its parent object.
        if (row.getDynamicObjectType().getProperties().containsKey(getCurrencyField())) {
            currencyObj = row.getDynamicObject(getCurrencyField());
        } else {
            DynamicObject parent = (DynamicObject) row.getParent();
            if (parent != null && parent.getDynamicObjectType().getProperties().containsKey(getCurrencyField())) {
                currencyObj = parent.getDynamicObject(getCurrencyField());
            }
        }
        return extractPrecision(currencyObj);
    }

    @Override
    public int getScale(IFormView view, int rowIndex) {
        IDataModel model = view.getModel();
        // The choice depends on the form's head metadata, not on the row, so a currency field that
        // the head does not declare is read at rowIndex.
        boolean isHeadField = isHeadField(getCurrencyField());
        Object currencyObj;
        if (isHeadField) {
            currencyObj = model.getValue(getCurrencyField());
        } else {
            currencyObj = model.getValue(getCurrencyField(), rowIndex);
        }
        if (currencyObj instanceof DynamicObject) {
            return extractPrecision((DynamicObject) currencyObj);
        }
        return DEFAULT_SCALE;
    }

    protected boolean isHeadField(String field) {
        // Returns false when no metadata is found for the form id, which sends getScale to the
        // entry-row lookup.
        IDataEntityType type = EntityMetadataCache.getDataEntityType(getFormId());
        if (type == null) {
            return false;
        }
        return type.getProperties().get(field) != null;
    }

    protected int extractPrecision(DynamicObject currencyObj) {
        if (currencyObj != null) {
            Object precision = currencyObj.get(CURRENCY_PRECISION_FIELD);
            // A missing or non-numeric precision falls back to DEFAULT_SCALE.
            if (precision instanceof Number) {
                return ((Number) precision).intValue();
            }
        }
        return DEFAULT_SCALE;
    }
}
