/*
 * Configures the shared calculation so that budgetamt equals price times qty on pmpd_budgetbill
 * rows, rounded to the precision of the currency field.
 */
package kd.pmc.pmpd.common.budget;

public class MaterialBudgetAmountCalcModel extends AbstractBudgetAmountCalcModel {

    @Override
    public String getPriceField() {
        return "price";
    }

    @Override
    public String getQtyField() {
        return "qty";
    }

    @Override
    public String getAmountField() {
        return "budgetamt";
    }

    @Override
    public String getCurrencyField() {
        return "currency";
    }

    @Override
    public String getFormId() {
        return "pmpd_budgetbill";
    }
}
