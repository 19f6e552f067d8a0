/*
 * Lists the keys for the pmpd_proteampredefine object. These are its header fields, including
 * createorg, useorg, ctrlstrategy and the source and index fields. They also include the
 * predifineentry entry with team, demand and resource fields, the skillproficiencyentry entry, and
 * the keys projectnewentry, newskillentry, delete and preauthorize. The class holds only static
 * string literals with no logic, so each value must stay character-for-character identical to the
 * key it names.
 */
package kd.pmc.pmpd.common.consts;

public class ProTeamPreDefineConst {

    public static final String ENTITY = "pmpd_proteampredefine";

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

    public static final String PREDIFINEENTRY = "predifineentry";
    /**
     * Path from the predifineentry entry to its row id, written out in full rather than built from
     * PREDIFINEENTRY.
     */
    public static final String PREDIFINEENTRY_ID = "predifineentry.id";
    public static final String AUDITOR = "auditor";
    public static final String AUDITTIME = "audittime";
    public static final String PROJECTCATEORY = "projectcateory";
    /**
     * Same text as PREDIFINEENTRY, so both names reach one entry key.
     */
    public static final String PREDIFINEEDENTITY = "predifineentry";
    public static final String TEAMNAME = "teamname";
    public static final String TEAMNUMBER = "teamnumber";
    public static final String DEMANDQTY = "demandqty";
    public static final String RESOURCEREMARK = "resourceremark";
    public static final String RESOURCEMANAGER = "resourcemanager";
    public static final String SKILLPROFICIENCYENTRY = "skillproficiencyentry";
    /**
     * Same text as SKILLPROFICIENCYENTRY; the two names are interchangeable.
     */
    public static final String SKILLENTITY = "skillproficiencyentry";
    public static final String SKILL = "skill";
    public static final String SKILLIMPORTANTANCE = "skillimportantance";
    public static final String SKILLPROFICIENCY = "skillproficiency";

    public static final String PROJECTNEWENTRY = "projectnewentry";

    public static final String NEWSKILLENTRY = "newskillentry";

    public static final String DELETE = "delete";

    public static final String PREAUTHORIZE = "preauthorize";



}
