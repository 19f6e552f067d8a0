/*
 * Holds the string keys shared by the budget bill, the budget adjustment bill and their detail
 * forms. These cover form and entity identifiers, field names, parameter and page-cache keys,
 * operation, button and callback keys, and the fixed option values stored in status, phase, effect
 * and adjust-type fields. Every member except ADD_TYPE_EDITABLE_FIELDS is a compile-time String
 * constant, so other classes copy the value in when they are compiled and see a change only after
 * they are recompiled. Several names hold the same string, so any code that matches by value
 * treats them as one key. The class holds no state and has no behaviour.
 */
package kd.pmc.pmpd.common.consts;

/**
 * 预算单常量类
 */
public final class BudgetBillConsts {

    /**
     * The private constructor and the final class modifier mean this type is never instantiated or
     * subclassed; it is reached only through its static members.
     */
    private BudgetBillConsts() {}

    // ========== 表单标识 ==========
    public static final String FORM_DTL = "pmpd_budgetbill_dtl";
    /** 预算调整单明细表单 */
    public static final String FORM_ADJUST_DTL = "pmpd_xbudgetbill_dtl";
    public static final String KEY_TAB = "tabap";
    public static final String TAB_DEPT_VIEW = "tabpageap1";
    /**
     * Each adjustment identifier inserts an x after the pmpd_ prefix of its budget bill
     * counterpart: pmpd_budgetbill becomes pmpd_xbudgetbill, and FORM_DTL becomes FORM_ADJUST_DTL
     * in the same way.
     */
    public static final String FORM_BUDGET_BILL = "pmpd_budgetbill";
    public static final String FORM_BUDGET_ADJUST = "pmpd_xbudgetbill";
    public static final String FORM_INTBUDGET_TPL = "pmpd_intbudget_tpl";
    public static final String FORM_BUDGET_TYPE = "pmpd_budgettype";

    // ========== 参数 ==========
    public static final String FIELD_INNERBILLTYPE = "innerbillentityid";
    /**
     * Differs from FIELD_INNERBILLTYPE only in letter case ("innerBillEntityId" against
     * "innerbillentityid"); Java string comparison is case-sensitive, so the parameter key and the
     * field key are two distinct keys.
     */
    public static final String PARAM_INNERBILLTYPE = "innerBillEntityId";
    /**
     * Holds the same string "wbsIds" as PARAM_WBS_IDS_SET further down, so a value stored under
     * either name is found under the other.
     */
    public static final String PARAM_WBS_IDS = "wbsIds";
    public static final String PARAM_CURRENCY_ID = "currencyId";

    // ========== 表单参数 ==========
    /** 预算单ID参数 */
    public static final String PARAM_BUDGET_BILL_ID = "budgetBillId";
    /** 主表单ID参数 */
    public static final String PARAM_MAIN_FORM_ID = "mainFormId";
    /** WBS 节点标签参数 */
    public static final String PARAM_WBS_NODE_LABEL = "wbsNodeLabel";
    /** 组织ID参数 */
    public static final String PARAM_ORG_ID = "orgId";

    // ========== WBS实体与字段 ==========
    public static final String ENTITY_WBS = "wbsentryentity";
    /**
     * FIELD_WBS_ID and FIELD_DEPT_ID are also entries of ADD_TYPE_EDITABLE_FIELDS, so renaming
     * either value changes which fields that array lists; FIELD_WBS_DISPLAY_ID differs from
     * FIELD_WBS_ID only by a leading w.
     */
    public static final String FIELD_WBS_ID = "wbsid";
    public static final String FIELD_WBS_DISPLAY_ID = "wwbsid";
    public static final String FIELD_DEPT_ID = "deptid";

    // ========== 树控件 ==========
    public static final String KEY_TREE_VIEW = "treeviewap";
    /**
     * Each of these strings is one slot key in the page cache; CACHE_WBS_BEFORE_IDS and
     * CACHE_FETCHPRICE_ENTRY_IDS below belong to the same family, and all of them hold distinct
     * values.
     */
    public static final String CACHE_WBS_SELECTED_IDS = "wbs_selected_ids";
    public static final String CACHE_LOADED_TABS = "budget_loaded_tabs";
    public static final String CACHE_WBS_SELECTED_NODE_ID = "wbs_selected_node_id";

    // 树选择变更前的WBS ID
    public static final String CACHE_WBS_BEFORE_IDS = "before_wbs_ids";

    /** 取价涉及的分录ID缓存Key */
    public static final String CACHE_FETCHPRICE_ENTRY_IDS = "fetchprice_entry_ids";

    // ========== 是否包含下级 / EPM编号 ==========
    /** 是否包含下级 */
    public static final String FIELD_ISCONTAINLOWER = "iscontainlower";

    /** EPM编号 */
    public static final String FIELD_REPORT_EPM_NUMBER = "reportepmnumber";

    /** 范围分录 */
    public static final String ENTITY_SCOPE = "scopeentryentity";

    /** 范围分录-预算类型 */
    public static final String FIELD_SCOPE_BUDGET_TYPE = "scopebudgeteneityid";

    /** 范围分录-预算状态 */
    public static final String FIELD_SCOPE_BUDGET_STATUS = "scopebudgetstatus";

    /** 范围分录-下游预算单号 */
    public static final String FIELD_SCOPE_SUB_BILL_NO = "scopesubbillno";

    /** 范围分录-下游预算单ID */
    public static final String FIELD_SCOPE_SUB_BILL_ID = "scopesubbillid";

    /** WBS根节点ID */
    public static final String WBS_ROOT_NODE_ID = "0";

    // ========== 成本项目明细 - 主表字段 ==========
    public static final String FIELD_PROJECT_ID = "project";  // 项目
    /**
     * Differs from PARAM_CURRENCY_ID ("currencyId") only in letter case, so the field key and the
     * parameter key are distinct strings.
     */
    public static final String FIELD_CURRENCY_ID = "currencyid";

    // ========== 成本项目明细 - 分录 ==========
    public static final String ENTITY_ENTRY = "entryentity";
    /**
     * Holds the same string "budgetamt" as FIELD_BUDGETAMT further down, so either name reads the
     * same entry field.
     */
    public static final String FIELD_BUDGET_AMT = "budgetamt";
    public static final String FIELD_MATERIAL_TOTAL = "materialtotal";  // 材料（单据头汇总字段）
    public static final String FIELD_COST_TOTAL = "costtotal";          // 费用（单据头汇总字段）
    public static final String FIELD_EXPENSE_TOTAL = "expensetotal";    // 期间费用（单据头汇总字段）
    /**
     * ENTITY_ENTRY_V equals ENTITY_ENTRY plus DTL_FIELD_SUFFIX: "entryentity" + "_v" gives
     * "entryentity_v". A display field key built the same way from FIELD_BUDGETAMT would be
     * "budgetamt_v".
     */
    public static final String FIELD_BUDGET_GRAND_TOTAL = "budgetgrandtotal";  // 总额（单据头汇总字段）

    // ========== 预算类型标识 ==========
    public static final String INNERBILLTYPE_MATERIAL = "pmpd_materialbudget";
    /**
     * These values are identical to INNER_TYPE_MATERIAL, INNER_TYPE_MFGCOST and INNER_TYPE_PROJEXP
     * in BudgetCmpConsts, so a type value read through one class matches the other.
     */
    public static final String INNERBILLTYPE_MFGCOST = "pmpd_mfgcostbudget";
    public static final String INNERBILLTYPE_PROJEXP = "pmpd_projexpbudget";

    // ========== 项目单据头预算状态字段 ==========
    public static final String FIELD_MATERIAL_BUDGET_STATUS = "materialbudgetstatus";
    /**
     * There is one status field per budget type, in the same order as the inner bill types above:
     * material, manufacturing cost, then project expense.
     */
    public static final String FIELD_MFGCOST_BUDGET_STATUS = "mfgcostbudgetstatus";
    public static final String FIELD_PROJEXP_BUDGET_STATUS = "projexpbudgetstatus";

    // ========== 业务规则 ID ==========
    // 物料预算规则
    public static final String RULE_ID_MATERIAL = "2478454388457223168";
    // 制造费用预算规则
    public static final String RULE_ID_MFGCOST = "2478455965976900608";
    // 项目期间费用预算规则
    public static final String RULE_ID_PROJEXP = "2478555449994013696";
    /** 升格规则ID */
    public static final String RULE_ID_UPGRADE = "2479966869520408576";

    /** 材料预算升格规则ID */
    public static final String RULE_ID_UPGRADE_MATERIAL = "2490063073436547072";
    /** 制造费用预算升格规则ID */
    public static final String RULE_ID_UPGRADE_MFGCOST = "2490065679709944832";
    /** 项目期间费用预算升格规则ID */
    public static final String RULE_ID_UPGRADE_PROJEXP = "2490070674765297664";

    // ========== 升格目标字段 ==========
    /** 目标单据归属预算单ID字段名 */
    public static final String TARGET_FIELD_BUDGET_BILL_ID = "budgetbillid";
    /** 目标单据归属预算WBS分录ID字段名 */
    public static final String TARGET_FIELD_BUDGET_WBS_ENTRY_ID = "budgetwbsentryid";
    /** 目标单据WBS父WBS字段名 */
    public static final String TARGET_FIELD_PARENT_WBS_ID = "parentwbsid";
    /** WBS 实体 - 父WBS字段名 */
    public static final String FIELD_WBS_PARENT_WBS_ID = "parentwbsid";
    /** 目标单据 WBS 分录标识 */
    public static final String TARGET_ENTITY_WBS = "wbsentryentity";
    /** 目标单据编号字段名 */
    public static final String TARGET_FIELD_BILLNO = "billno";
    /** 目标单据状态字段名 */
    public static final String TARGET_FIELD_BILLSTATUS = "billstatus";

    // ========== 单据状态 ==========
    public static final String BILLSTATUS_DRAFT = "A";
    /**
     * Bill status codes are the single letters A to D. The letters A to C are also the
     * SCOPE_BUDGET_STATUS values, so a code means something only together with the field it was
     * read from.
     */
    public static final String BILLSTATUS_SUBMITTED = "B";
    public static final String BILLSTATUS_APPROVED = "C";
    public static final String BILLSTATUS_ISSUED = "D";

    // ========== 预算阶段 ==========
    /** 预算阶段字段名 */
    public static final String FIELD_BUDGET_PHASE = "budgetphase";
    // 预算阶段值
    public static final String PHASE_INITIATE = "INITIATE";             // 立项
    /**
     * Phase values are upper-case words stored in FIELD_BUDGET_PHASE, not single letters like the
     * bill status codes.
     */
    public static final String PHASE_INTERNAL = "INTERNAL";     // 内部
    public static final String PHASE_ADJUST = "ADJUST";         // 调整
    public static final String PHASE_APPROVED = "APPROVED";             // 核定

    // ========== 范围分录预算状态 ==========
    public static final String SCOPE_BUDGET_STATUS_EMPTY = "A";       // 未下达
    /**
     * These values apply to FIELD_SCOPE_BUDGET_STATUS in the scope entry; EMPTY holds "A" and is
     * the not-yet-issued state named in its comment.
     */
    public static final String SCOPE_BUDGET_STATUS_ISSUED = "B";      // 已下达
    public static final String SCOPE_BUDGET_STATUS_COMPLETED = "C";  // 已完成

    // ========== 预算驳回记录（pmpd_budgetrejectrecord） ==========
    public static final String FORM_REJECT_RECORD = "pmpd_budgetrejectrecord";
    /**
     * The fill and view variants append _f and _v to FORM_REJECT_RECORD. The _v here is part of a
     * fixed form identifier and is not built from DTL_FIELD_SUFFIX.
     */
    public static final String FORM_REJECT_RECORD_FILL = "pmpd_budgetrejectrecord_f";
    public static final String FORM_REJECT_RECORD_VIEW = "pmpd_budgetrejectrecord_v";
    /** 内嵌单据类型实体参数 */
    public static final String PARAM_INNER_BILL_TYPE_ENTITY = "innerBillTypeEntity";
    /** 驳回记录-内嵌单据ID（目标单据ID） */
    public static final String FIELD_REJECT_INNER_BILL_ID = "innerbillid";
    /** 目标单据-驳回标记字段名 */
    public static final String TARGET_FIELD_IS_REJECTED = "isrejected";
    // 预算明细单按钮/操作ID
    public static final String KEY_BTN_SAVE_DTL = "save";
    /**
     * A button key can equal an operation key: KEY_BTN_SAVE_DTL above holds "save", the same value
     * as OP_SAVE.
     */
    public static final String KEY_BTN_REJECT_DTL = "sentback";
    public static final String KEY_BTN_NEW_ENTRY = "bar_add";
    public static final String KEY_BTN_DELETE_ENTRY = "baritemap3";
    // 正式预算单/调整单按钮/操作ID
    public static final String KEY_BTN_MODIFY_BUDGET = "bar_adjust";
    public static final String KEY_BTN_DELETE_BUDGET = "bar_delete";
    /**
     * CALLBACK_REJECT, CALLBACK_MODIFY_BUDGET and CALLBACK_DELETE_BUDGET hold different strings,
     * so a confirmation result can be told apart by its callback identifier alone.
     */
    public static final String CALLBACK_REJECT = "reject_callback";
    // 驳回记录按钮
    public static final String KEY_BTN_REJECT_RECORD = "btnrejectrecord";


    // ==================== 版本管理 ====================
    public static final String FORM_VERSION_DEF = "pmpd_versiondef";   // 版本定义
    /**
     * The effect status field holds IS_EFFECT_YES or IS_EFFECT_NO, which are the words EFFECTIVE
     * and INEFFECTIVE, not a boolean.
     */
    public static final String FIELD_IS_EFFECT = "effectstatus";        // 生效状态字段名
    public static final String FIELD_VERSION_ID = "versionid";         // 业务版本号
    public static final String FIELD_VERSION_PARENT = "parent";
    public static final String FIELD_SOURCE_BILL_ID = "sourcebillid";
    public static final String FIELD_SOURCE_BILL_NO = "sourcebillno";
    /**
     * FIELD_BUDGET_BILL_ID holds "budgetid", which is a different key from
     * TARGET_FIELD_BUDGET_BILL_ID ("budgetbillid") and PARAM_BUDGET_BILL_ID ("budgetBillId");
     * FIELD_BUDGET_ID on the next line holds "srcbudgetid".
     */
    public static final String FIELD_BUDGET_BILL_ID = "budgetid";
    public static final String FIELD_BUDGET_ID = "srcbudgetid";
    public static final String FIELD_SOURCE_ENTRY_ID = "srcbudgetentryid";
    /** 调整单分录表名 */
    public static final String TABLE_BUDGET_ADJUST_ENTRY = "T_PMPD_XBUDGET_ENTRY";
    /** 调整单-调整单号字段名 */
    public static final String FIELD_ADJ_BILL_NO = "adjustbillno";

    /** 调整确认回调标识 */
    public static final String CALLBACK_MODIFY_BUDGET = "adjust_callback";
    /** 预算单-删除确认回调标识 */
    public static final String CALLBACK_DELETE_BUDGET = "delete_callback";

    // ========== 引用关联字段 ==========
    /** 内嵌单据ID */
    public static final String FIELD_INNERBILLID = "innerbillid";
    /** 内嵌单据分录ID */
    public static final String FIELD_INNERBILLENTRYID = "innerbillentryid";

    // ========== 明细字段 ==========
    /** 取价来源字段名 */
    public static final String FIELD_PRICESOURCE = "pricesource";
    /** 来源单据类型 */
    public static final String FIELD_SRCBILLTYPE = "srcbilltype";
    /** 来源单据编号 */
    public static final String FIELD_SRCBILLNO = "srcbillno";
    /** 明细-单位 */
    public static final String FIELD_UNITID      = "unitid";
    /** 明细 - 预算金额 */
    public static final String FIELD_BUDGETAMT   = "budgetamt";
    /** 明细 - 单价 */
    public static final String FIELD_PRICE       = "price";
    /** 明细 - 数量 */
    public static final String FIELD_QTY         = "qty";
    /** 明细 - 汇率 */
    public static final String FIELD_RATE        = "rate";
    /** 明细 - 工时定额 */
    public static final String FIELD_STD_HOURS   = "stdhours";
    /** 明细展示分录 */
    public static final String ENTITY_ENTRY_V = "entryentity_v";
    /** 明细展示字段后缀 */
    public static final String DTL_FIELD_SUFFIX = "_v";

    // ==================== org 基础字段 ====================
    /** 组织字段名 */
    public static final String FIELD_ORG = "org";

    // ==================== 调整单变更字段（调整前值 vs 变更值）====================
    /** 调整前数量 */
    public static final String FIELD_BEFORE_QTY          = "beforeqty";
    /** 调整前单价 */
    public static final String FIELD_BEFORE_PRICE        = "beforeprice";
    /** 调整前汇率 */
    public static final String FIELD_BEFORE_RATE         = "beforerate";
    /** 调整前工时定额 */
    public static final String FIELD_BEFORE_STD_HOURS    = "beforestdhours";
    /** 调整前预算金额 */
    public static final String FIELD_BEFORE_BUDGET_AMT   = "beforebudgetamt";
    /** 调整净额 */
    public static final String FIELD_NET_ADJUST          = "netadjust";
    /** 调整类型 ADD/MODIFY/DELETE */
    public static final String FIELD_ADJUST_TYPE         = "adjusttype";
    /** 调整类型：新增 */
    public static final String ADJUST_TYPE_ADD = "ADD";
    /** 调整类型：修改 */
    public static final String ADJUST_TYPE_MODIFY = "MODIFY";
    /** 调整类型：删除 */
    public static final String ADJUST_TYPE_DELETE = "DELETE";

    // ==================== 操作常量 ====================

    // 预算单-基础操作常量
    public static final String OP_SAVE = "save";
    public static final String OP_SUBMIT = "submit";
    public static final String OP_AUDIT = "audit";
    public static final String OP_UNSUBMIT = "unsubmit";
    public static final String OP_UNAUDIT = "unaudit";

    /**
     * OP_FETCHPRICE below holds "quoteop" rather than a string containing fetchprice, so tracing
     * its use means searching by that value.
     */
    public static final String OP_ISSUE = "issue";
    public static final String OP_TRANSMIT = "transmit";  // 传递
    /**
     * "untransmit" undoes OP_TRANSMIT and follows the un- prefix that OP_UNSUBMIT and OP_UNAUDIT
     * use for their forward operations.
     */
    public static final String OP_RECALL = "untransmit";
    /** 预算单-取价 */
    public static final String OP_FETCHPRICE = "quoteop";
    /** 预算单-刷新WBS结构 */
    public static final String OP_REFRESH_WBS = "refreshwbsstruct";
    /** 预算单-生效 */
    public static final String OP_EFFECT = "effect";
    /** 预算单-版本对比 */
    public static final String OP_VERSION_COMPARE = "versioncompare";


    /** 生效状态选项：生效 */
    public static final String IS_EFFECT_YES = "EFFECTIVE";
    /** 生效状态选项：失效 */
    public static final String IS_EFFECT_NO = "INEFFECTIVE";

    // 生效人
    public static final String FIELD_EFFECTOR = "effector";

    // 生效时间
    public static final String FIELD_EFFECT_DATE = "effectdate";


    /**
     * 新增类型时允许编辑的字段列表
     */
    public static final String[] ADD_TYPE_EDITABLE_FIELDS = {
            FIELD_WBS_ID, "materialid", "costitemid",
            FIELD_UNITID, "pricesource", FIELD_DEPT_ID, "year"
    };

    /** 部门汇总弹窗表单ID */
    public static final String FORM_DEPT_SUMMARY_POPUP = "pmpd_budgetdeptsummary";
    // 部门面板
    public static final String KEY_DEPT_PANEL = "deptpanel";
    // 部门汇总弹窗参数：WBS ID集合
    public static final String PARAM_WBS_IDS_SET = "wbsIds";
    // 部门汇总弹窗参数：费用项目数据
    public static final String PARAM_EXPENSE_ITEMS = "expenseItems";
    // 部门汇总弹窗参数：部门名称列表
    public static final String PARAM_DEPT_NAMES = "deptNames";

}
