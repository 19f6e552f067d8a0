/*
 * Holds the string keys of the budget comparison page: its form identifier, custom parameter keys,
 * panel, label, button, chart and tab keys, summary and per-type entry fields, change-type values,
 * page-cache keys and dynamic column prefixes. All members are compile-time String constants, so
 * other classes copy the values in when they are compiled. Fields are split by budget type:
 * material, manufacturing cost and project expense each have their own entry key and a field set
 * with the prefix mat_, mfg_ or pro_. The shared comparison fields and the summary fields carry no
 * type prefix.
 */
package kd.pmc.pmpd.common.consts;

/**
 * 预算单对比页常量类
 */
public final class BudgetCmpConsts {

    /**
     * The private constructor, together with the final class, means the class is never
     * instantiated and is used only for its static members.
     */
    private BudgetCmpConsts() {}

    // ========== 表单标识 ==========
    public static final String FORM_BUDGET_CMP = "pmpd_budgetcmp";

    // ========== 自定义参数 ==========
    public static final String CUSTOM_PARAM_PROJECT_ID = "projectid";
    /**
     * CUSTOM_PARAM_PROJECT_ID holds "projectid", while FIELD_PROJECT_NO below holds "project", so
     * the parameter key and the field key are different strings.
     */
    public static final String CUSTOM_PARAM_BASE_VERSION_ID = "baseversionid";

    // ========== 面板标识 ==========
    public static final String PANEL_TOOLBAR = "toolbarpanel";
    public static final String PANEL_CONTENT = "contentpanel";
    public static final String PANEL_CMP_SETTING = "cmpsettingpanel";
    public static final String PANEL_SUMMARY = "summarypanel";
    public static final String PANEL_CMP_TABLE = "cmptablepanel";
    public static final String PANEL_DETAIL = "detailpanel";
    public static final String PANEL_CHART = "chartpanel";
    public static final String PANEL_ADJUST_DETAIL = "adjustdetailpanel";

    // ========== 对比设置字段 ==========
    public static final String FIELD_PROJECT_NO = "project";
    public static final String FIELD_BASE_VERSION = "baseversionno";
    public static final String FIELD_COMP_VERSION = "compversionno";
    public static final String BTN_START_CMP = "btnstartcmp";
    public static final String BTN_EXPORT = "btnexport";

    // ========== 汇总区字段 ==========
    public static final String PANEL_BASE_CARD = "basecardpanel";
    public static final String PANEL_ARROW = "arrowpanel";
    public static final String PANEL_COMP_CARD = "compcardpanel";
    public static final String PANEL_DIFF_CARD = "diffcardpanel";

    /**
     * The labels follow a fixed pattern: base, comp or diff, then cardtitle, cardamt or cardrate.
     * That gives three labels for each of the three card panels above, nine in all.
     */
    public static final String LABEL_BASE_CARD_TITLE = "basecardtitle";
    public static final String LABEL_BASE_CARD_AMT = "basecardamt";
    public static final String LABEL_BASE_CARD_RATE = "basecardrate";
    public static final String LABEL_COMP_CARD_TITLE = "compcardtitle";
    public static final String LABEL_COMP_CARD_AMT = "compcardamt";
    public static final String LABEL_COMP_CARD_RATE = "compcardrate";
    public static final String LABEL_DIFF_CARD_TITLE = "diffcardtitle";
    public static final String LABEL_DIFF_CARD_AMT = "diffcardamt";
    public static final String LABEL_DIFF_CARD_RATE = "diffcardrate";

    public static final String CHART_DIFF_PIE = "diffpiechart";

    // ========== 预算类型Tab页 ==========
    public static final String TAB_BUDGET_TYPE = "budgettypetab";

    // ========== 全局汇总分录 ==========
    public static final String ENTRY_CMP = "cmpentryentity";
    /**
     * Summary fields all begin with sum, which keeps them apart from the per-row fields of the
     * same meaning, such as baseamt against sumbaseamt.
     */
    public static final String CMP_FIELD_SUM_BUDGETTYPE = "sumbudgettype";
    public static final String CMP_FIELD_SUM_BASE_AMT = "sumbaseamt";
    public static final String CMP_FIELD_SUM_COMP_AMT = "sumcompamt";
    public static final String CMP_FIELD_SUM_DIFF_AMT = "sumdiffamt";
    public static final String CMP_FIELD_SUM_DIFF_RATE = "sumdiffrate";
    public static final String CMP_FIELD_SUM_REASON = "sumreason";

    // ========== 明细分录 ==========
    public static final String ENTRY_MATERIAL = "materialentry";
    /**
     * There is one detail entry per budget type, in the same material, mfgcost, projexp order as
     * the inner type constants below.
     */
    public static final String ENTRY_MFGCOST = "mfgcostentry";
    public static final String ENTRY_PROJEXP = "projexpentry";

    // ========== 对比分录字段 ==========
    public static final String CMP_FIELD_CHANGE_TYPE = "changetype";
    /**
     * The shared comparison fields have no prefix. The type-specific sets below repeat the change
     * type and the base, comp and diff amounts under a mat_, mfg_ or pro_ prefix, and only this
     * shared set has a diff rate.
     */
    public static final String CMP_FIELD_COST_ITEM_NAME = "costitemname";
    public static final String CMP_FIELD_DEPT_NAME = "deptname";
    public static final String CMP_FIELD_BASE_AMT = "baseamt";
    public static final String CMP_FIELD_COMP_AMT = "compamt";
    public static final String CMP_FIELD_DIFF_AMT = "diffamt";
    public static final String CMP_FIELD_DIFF_RATE = "diffrate";

    // ========== 材料预算专属字段 ==========
    public static final String MAT_FIELD_CHANGE_TYPE = "mat_changetype";
    /**
     * Material rows are keyed by WBS and material, while the manufacturing cost and project
     * expense sets below use cost item and department instead.
     */
    public static final String MAT_FIELD_WBS = "mat_wbs";
    public static final String MAT_FIELD_MATERIAL = "mat_material";
    public static final String MAT_FIELD_MATERIAL_NAME = "mat_materialname";
    public static final String MAT_FIELD_BASE_AMT = "mat_baseamt";
    public static final String MAT_FIELD_COMP_AMT = "mat_compamt";
    public static final String MAT_FIELD_DIFF_AMT = "mat_diffamt";

    // ========== 制造费用预算专属字段 ==========
    public static final String MFG_FIELD_CHANGE_TYPE = "mfg_changetype";
    public static final String MFG_FIELD_COST_ITEM = "mfg_costitem";
    public static final String MFG_FIELD_DEPT = "mfg_dept";
    public static final String MFG_FIELD_BASE_AMT = "mfg_baseamt";
    public static final String MFG_FIELD_COMP_AMT = "mfg_compamt";
    public static final String MFG_FIELD_DIFF_AMT = "mfg_diffamt";

    // ========== 项目期间费用预算专属字段 ==========
    public static final String PRO_FIELD_CHANGE_TYPE = "pro_changetype";
    public static final String PRO_FIELD_COST_ITEM = "pro_costitem";
    public static final String PRO_FIELD_DEPT = "pro_dept";
    public static final String PRO_FIELD_BASE_AMT = "pro_baseamt";
    public static final String PRO_FIELD_COMP_AMT = "pro_compamt";
    public static final String PRO_FIELD_DIFF_AMT = "pro_diffamt";

    // ========== 变更类型 ==========
    public static final String CHANGE_TYPE_MODIFY = "modify";
    /**
     * Change types are lower-case words, whereas ADJUST_TYPE_ADD, ADJUST_TYPE_MODIFY and
     * ADJUST_TYPE_DELETE in BudgetBillConsts are upper case, so a case-sensitive comparison
     * between the two sets never matches.
     */
    public static final String CHANGE_TYPE_ADD = "add";
    public static final String CHANGE_TYPE_DELETE = "delete";
    /** 变更类型：未变更 */
    public static final String CHANGE_TYPE_NONE = "none";

    // ========== 币别字段 ==========
    public static final String FIELD_CURRENCY = "currencyfield";

    // 对比表字段
    public static final String CMP_TABLE_FIELD_BUDGET_TYPE_NAME = "budgettypename";
    /**
     * The comparison table prefixes only its two amounts with table, and it names the difference
     * change rather than diff as the entries do.
     */
    public static final String CMP_TABLE_FIELD_BASE_AMT = "tablebaseamt";
    public static final String CMP_TABLE_FIELD_COMP_AMT = "tablecompamt";
    public static final String CMP_TABLE_FIELD_CHANGE_AMT = "changeamt";
    public static final String CMP_TABLE_FIELD_CHANGE_RATE = "changerate";
    public static final String CMP_TABLE_FIELD_CHANGE_REASON = "changereason";

    // ========== 页面缓存Key ==========
    public static final String CACHE_BASE_BILL_ID = "cmp_base_bill_id";
    /**
     * Both page-cache keys share the cmp_ prefix and differ only by base and comp, so one slot
     * stores each side's bill ID.
     */
    public static final String CACHE_COMP_BILL_ID = "cmp_comp_bill_id";

    // ========== 预算类型内部类型标识 ==========
    /** 材料预算单内部类型 */
    public static final String INNER_TYPE_MATERIAL = "pmpd_materialbudget";
    /** 制造费用预算单内部类型 */
    public static final String INNER_TYPE_MFGCOST = "pmpd_mfgcostbudget";
    /** 项目期间费用预算单内部类型 */
    public static final String INNER_TYPE_PROJEXP = "pmpd_projexpbudget";

    // ========== 动态列名前缀 ==========
    public static final String COL_FEE_PREFIX = "fee_";
    /**
     * COL_MATERIAL_PREFIX holds "mat_", the prefix the MAT_FIELD keys already carry; for example
     * "mat_" + "wbs" gives "mat_wbs", the value of MAT_FIELD_WBS.
     */
    public static final String COL_MATERIAL_PREFIX = "mat_";
}
