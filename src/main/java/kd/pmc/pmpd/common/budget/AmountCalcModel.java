/*
 * Contract for price-times-quantity amount calculators. Each implementation supplies the field
 * names and the form id, plus calculate and getScale for either a stored row or a form row. Static
 * helpers coerce field values to BigDecimal.
 */
package kd.pmc.pmpd.common.budget;

import java.math.BigDecimal;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.form.IFormView;

public interface AmountCalcModel {
    String getPriceField();

    String getQtyField();

    String getAmountField();

    String getCurrencyField();

    String getFormId();

    BigDecimal calculate(DynamicObject row);

    BigDecimal calculate(IFormView view, int rowIndex);

    int getScale(DynamicObject row);

    int getScale(IFormView view, int rowIndex);

    static BigDecimal getBigDecimal(DynamicObject row, String field) {
        if (row == null || StringUtils.isEmpty(field)) {
            return null;
        }
        Object value = row.get(field);
        return getBigDecimal(value);
    }

    static BigDecimal getBigDecimal(Object value) {
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof Number) {
            // Other numeric types are converted through their double value; non-numeric values,
            // including null, give null, which makes calculate return null.
            return BigDecimal.valueOf(((Number) value).doubleValue());
        }
        return null;
    }
}
