/*
 * Names the pmpd_projpermctrlsch object with its header fields, the pjtype, ispermctrl and
 * isresponsibility keys, and the entryentity entry with mainentity, mainapp, projectnum and
 * wbsnum.
 */
package kd.pmc.pmpd.common.consts;

public class ProjectPermCtrlScheConst {

    public static final String ENTITY = "pmpd_projpermctrlsch";

    public static final String ID = "id";

    public static final String CREATEORG = "createorg";

    public static final String NUMBER = "number";

    public static final String NAME = "name";

    public static final String STATUS = "status";

    public static final String ENABLE = "enable";

    public static final String PJTYPE = "pjtype";

    public static final String ISPERMCTRL= "ispermctrl";

    public static final String ISRESPONSIBILITY = "isresponsibility";

    public static final String ENTRYENTITY = "entryentity";

    public static final String MAINENTITY = "mainentity";

    public static final String MAINAPP = "mainapp";

    public static final String PROJECTNUM = "projectnum";

    /**
     * The key text is "wbsnum", shorter than the WBSNUMBER name; only the text is matched.
     */
    public static final String WBSNUMBER = "wbsnum";
}
