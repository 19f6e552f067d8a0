/*
 * Holds the string keys for the pmpd_projpermctrlsch entity, its header fields and its entry rows,
 * so callers can name fields without repeating literals; nothing here holds state or runs logic.
 */
package kd.pmc.pmpd.common.consts;

/**
 * 工程项目权限控制表常量
 */
public class ProjpermctrlschConst {
    /**
     * Entity key for the header; every other top-level constant names a header field of this
     * entity, except ENTRYENTITY.
     */
    public static final String ENTITY = "pmpd_projpermctrlsch";
    public static final String ID = "id";
    public static final String NUMBER = "number";
    public static final String NAME = "name";
    public static final String STATUS = "status";
    public static final String CREATOR = "creator";
    public static final String MODIFIER = "modifier";
    public static final String ENABLE = "enable";
    public static final String CREATETIME = "createtime";
    public static final String MODIFYTIME = "modifytime";
    public static final String MASTERID = "masterid";
    public static final String CREATEORG = "createorg";
    public static final String ORG = "org";
    public static final String USEORG = "useorg";
    public static final String CTRLSTRATEGY = "ctrlstrategy";
    public static final String SOURCEDATA = "sourcedata";
    public static final String BITINDEX = "bitindex";
    public static final String SRCINDEX = "srcindex";
    public static final String SRCCREATEORG = "srccreateorg";
    public static final String AUDITOR = "auditor";
    public static final String AUDITDATE = "auditdate";
    /**
     * Same value as EntryentityConst.ENTITY, so either constant reaches the same entry collection,
     * and the two must change together.
     */
    public static final String ENTRYENTITY = "entryentity";
    public static final String PJTYPE = "pjtype";
    public static final String ISPERMCTRL = "ispermctrl";
    public static final String ISRESPONSIBILITY = "isresponsibility";
    public static final String DISABLEUSER = "disableuser";
    public static final String DISABLETIME = "disabletime";

    /**
     * 分录实体字段    
     */
    public static class EntryentityConst {
        /**
         * Field keys in this nested class belong to each row of the entry collection, not to the
         * header, so read them from the row objects of that collection.
         */
        public static final String ENTITY = "entryentity";
        public static final String ID = "id";
        public static final String SEQ = "seq";
        public static final String MAINENTITY = "mainentity";
        public static final String MAINAPP = "mainapp";
        public static final String PROJECTNUM = "projectnum";
        public static final String WBSNUM = "wbsnum";
    }
}
