/*
 * Names the pmpd_projectteam_adjm form and keys for its team fields and the entryentity and
 * addentryentity entries. It also names the person, role and main-flag fields, their id paths, and
 * the add, delete and save controls.
 */
package kd.pmc.pmpd.common.consts;

public class ProjectTeamAdjustmentConst {
    public static final String FORMID = "pmpd_projectteam_adjm";

    public static final String ID = "id";

    public static final String TEAMID = "teamId";

    public static final String TEAMBILLNO = "teambillno";

    public static final String TEAMBILLNAME = "teambillname";

    public static final String PMPDPROJECT = "pmpdproject";

    public static final String TEAMNAME = "teamname";

    public static final String ENTRY_ENTITY = "entryentity";

    public static final String ADD_ENTRY_ENTITY = "addentryentity";

    public static final String ENTERPRISEHMRESPO = "enterprisehmresposys";

    public static final String ADDNAME = "addname";

    public static final String ADDNAME_ID = "addname.id";

    public static final String ISMAIN = "ismain";

    public static final String ROLE = "role";

    public static final String ROLE_ID = "role.id";

    /**
     * Holds "addnode", while ProjectAuthorizeConst's BTN_ADDNODE holds "btn_addnode"; the names
     * match but the keys differ, so the import decides which key is used.
     */
    public static final String BTN_ADDNODE = "addnode";

    public static final String BTN_DELNODE = "delnode";

    public static final String BTN_SAVE = "save";

    public static final String BAR_SAVE = "bar_save";











}
