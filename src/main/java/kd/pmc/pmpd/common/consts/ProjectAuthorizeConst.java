/*
 * Names the pmpd_projectauthorize form and the keys of its projectteam and project fields, the
 * source and target tree views, the add-node, delete-node and OK buttons, and the content panel.
 */
package kd.pmc.pmpd.common.consts;

public class ProjectAuthorizeConst {

    public static final String FORMID = "pmpd_projectauthorize";

    public static final String PROJECTTEAM = "projectteam";

    public static final String PROJECT = "project";

    public static final String SOURCETREEVIEWAP = "sourcetreeviewap";

    public static final String TARGETTREEVIEWAP = "targettreeviewap";

    public static final String BTN_ADDNODE = "btn_addnode";

    public static final String BTN_DELNODE = "btn_delnode";

    public static final String BTNOK = "btnok";

    public static final String CONTENTPANEL = "contentpanel";
}
