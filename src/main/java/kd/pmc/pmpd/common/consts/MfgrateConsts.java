/*
 * Holds the string keys for the pmpd_mfgrate form and its fields. It also holds the identifiers
 * and field keys of cal_bd_costtypeorg, cad_subelemententry, pmpd_expenseitem, cad_costtype and
 * cad_subelement. The private constructor leaves no way to build an instance from outside, so only
 * the static members are used.
 */
package kd.pmc.pmpd.common.consts;

public final class MfgrateConsts {

    private MfgrateConsts() {
    }

    /**
     * 制造费率
     */
    public static final String FORM_MFGRATE = "pmpd_mfgrate";

    public static final String FIELD_CREATEORG = "createorg";

    public static final String FIELD_DEPTID = "deptid";

    public static final String FIELD_COSTTYPE = "costtype";

    public static final String FIELD_CURRENCY = "currency";

    public static final String FIELD_RATEVALUE = "ratevalue";

    public static final String FIELD_STATUS = "status";

    public static final String FIELD_ENABLE = "enable";

    public static final String FIELD_ACCTORG = "acctorg";

    public static final String FIELD_COSTITEMID = "costitemid";

    public static final String FIELD_SUBELEMENT = "subelement";

    public static final String FIELD_RESOURCE = "resource";

    public static final String FORM_COSTTYPE_ORG = "cal_bd_costtypeorg";

    public static final String FORM_SUBELEMENT_ENTRY = "cad_subelemententry";

    /**
     * 业务状态：审核通过
     */
    public static final String BIZSTATUS_CONFIRM = "1";

    public static final String COSTTYPEORG_FIELD_CALORG = "calorg";

    public static final String COSTTYPEORG_FIELD_BIZSTATUS = "bizstatus";

    public static final String FORM_EXPENSEITEM = "pmpd_expenseitem";

    public static final String SUBELEMENTENTRY_FIELD_EXPENSEITEM = "expenseitem";

    /**
     * Same text as FIELD_COSTTYPE; the two names keep the cad_subelemententry key apart from the
     * pmpd_mfgrate one although both read "costtype".
     */
    public static final String SUBELEMENTENTRY_FIELD_COSTTYPE = "costtype";

    public static final String ENTITY_COSTTYPE = "cad_costtype";

    public static final String ENTITY_SUBELEMENT = "cad_subelement";

}
