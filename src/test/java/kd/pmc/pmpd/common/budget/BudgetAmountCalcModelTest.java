/*
 * Tests the two AmountCalcModel implementations on pmpd_budgetbill entry rows. The material model
 * multiplies price by qty, the manufacturing cost model multiplies rate by stdhours, and both
 * round to the amtprecision of the bill's currency. Rows come either as stored row objects or by
 * index from a FormView, where a negative index reads the head fields.
 */
package kd.pmc.pmpd.common.budget;

import static kd.pmc.TestRecords.record;
import static kd.pmc.TestRecords.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.FieldProp;
import kd.bos.form.FormView;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class BudgetAmountCalcModelTest {
    private final AmountCalcModel material = new MaterialBudgetAmountCalcModel();
    private final AmountCalcModel mfgCost = new MfgCostBudgetAmountCalcModel();

    /**
     * The currency record is never saved; it only carries the precision.
     */
    private static DynamicObject currency(int precision) {
        DynamicObject currency = record("bd_currency", 0L);
        currency.set("amtprecision", precision);
        return currency;
    }

    /** A bill saved in the store and loaded back, as a caller holds it. */
    private static DynamicObject storedBill(DynamicObject currency) {
        DynamicObject bill = record("pmpd_budgetbill", 0L);
        bill.set("currency", currency);
        DynamicObject materialRow = row(bill, "entryentity");
        materialRow.set("price", new BigDecimal("12.345"));
        materialRow.set("qty", 3);
        DynamicObject costRow = row(bill, "entryentity");
        costRow.set("rate", new BigDecimal("7.5"));
        costRow.set("stdhours", new BigDecimal("2"));
        ORM.create().save(bill);
        // The reload selects only id and entryentity, so the tests show that a stored row's scale
        // follows the saved bill's currency rather than a currency on the loaded head.
        return BusinessDataServiceHelper.loadSingle("pmpd_budgetbill", "id,entryentity",
                new QFilter[]{new QFilter("id", "=", bill.getLong("id"))});
    }

    @Test
    public void storedRowUsesTheParentBillsCurrency() {
        DynamicObject bill = storedBill(currency(2));
        DynamicObject materialRow = bill.getDynamicObjectCollection("entryentity").get(0);
        // 12.345 × 3 = 37.035, which rounds to 37.04 at scale 2.
        assertEquals(new BigDecimal("37.04"), material.calculate(materialRow));
        assertEquals(new BigDecimal("15.00"), mfgCost.calculate(bill.getDynamicObjectCollection("entryentity").get(1)));
        // With precision 0, the same 37.035 becomes 37.
        assertEquals(new BigDecimal("37"), material.calculate(storedBill(currency(0)).getDynamicObjectCollection("entryentity").get(0)));
    }

    @Test
    public void storedRowDefaultsAndMissingValues() {
        DynamicObject bill = storedBill(null);
        DynamicObject materialRow = bill.getDynamicObjectCollection("entryentity").get(0);
        assertEquals(2, material.getScale(materialRow));
        // Without a currency, or with no row at all, the scale defaults to 2.
        assertEquals(2, material.getScale((DynamicObject) null));
        // The material row has no rate or stdhours, so the cost amount is null rather than zero.
        assertNull(mfgCost.calculate(materialRow));
        materialRow.set("qty", null);
        assertNull(material.calculate(materialRow));
    }

    @Test
    public void formRowTakesTheCurrencyFromTheHead() {
        FormView view = new FormView(storedBill(currency(1)));
        // At precision 1, 37.035 becomes 37.0 and 15 becomes 15.0.
        assertEquals(new BigDecimal("37.0"), material.calculate(view, 0));
        assertEquals(new BigDecimal("15.0"), mfgCost.calculate(view, 1));
        assertEquals(1, mfgCost.getScale(view, 1));
        assertNull(mfgCost.calculate(view, 0));
    }

    @Test
    public void negativeRowIndexReadsHeadFields() {
        // This type has only the head fields price, qty and currency and no entry, so index -1
        // must read them from the head: 2.555 × 2 = 5.110, which gives 5.1.
        MainEntityType headOnly = new MainEntityType("pmpd_budgetbill");
        for (String field : new String[]{"price", "qty", "currency"}) {
            headOnly.getProperties().add(new FieldProp(field));
        }
        DynamicObject head = new DynamicObject(headOnly);
        head.set("price", new BigDecimal("2.555"));
        head.set("qty", 2L);
        head.set("currency", currency(1));
        assertEquals(new BigDecimal("5.1"), material.calculate(new FormView(head), -1));
    }
}
