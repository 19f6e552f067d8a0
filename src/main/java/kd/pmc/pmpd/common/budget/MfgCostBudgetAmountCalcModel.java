/*
 * Configures the shared calculation so that budgetamt equals rate times stdhours on
 * pmpd_budgetbill rows, rounded to the precision of the currency field.
 */
package kd.pmc.pmpd.common.budget;

public class MfgCostBudgetAmountCalcModel extends AbstractBudgetAmountCalcModel {

    @Override
    public String getPriceField() {
        return "rate";
    }

    @Override
    public String getQtyField() {
        return "stdhours";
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
