/*
 * Collects the keys for the pmpd_projectteam object. These cover the header fields, the
 * entryentity team entry with team, resource, skill and tree-view tag fields, the skillproentry
 * entry, the subentryentity member entry, and list and operation keys. Many fields appear three
 * ways: as a bare key, as a path from subentryentity and as a full path from entryentity, such as
 * ismain, subentryentity.ismain and entryentity.subentryentity.ismain. Each form is a separate
 * literal, so renaming one field means editing every form of it.
 */
package kd.pmc.pmpd.common.consts;

public class ProjectTeamConst {
    public static final String ID = "id";

    public static final String PMPD_PROJECTTEAM = "pmpd_projectteam";
    public static final String BILLNO = "billno";
    public static final String BILLNAME = "billname";
    public static final String PMPDPROJECT = "pmpdproject";
    /**
     * Path from the pmpdproject reference to its id.
     */
    public static final String PMPDPROJECT_ID = "pmpdproject.id";
    public static final String BILLSTATUS = "billstatus";
    public static final String ENTRY_ENTITY = "entryentity";
    public static final String ENTRY_ENTITY_ID = "entryentity.id";
    public static final String TEAMNAME = "teamname";
    public static final String TEAMNUMBER = "teamnumber";
    public static final String TEAMDESC = "teamdesc";
    public static final String ENTRY_ENTITY_TEAMNAME = "entryentity.teamname";
    public static final String TEAMADMINISTRATORS = "teamadministratorssys";
    public static final String KEYRESDEMAND = "keyresdemand";
    public static final String RESOURCEREMARK = "resourceremark";
    public static final String DEMANDQTY = "demandqty";
    public static final String SKILLDEMAND = "skilldemand";
    public static final String TARGETTREEVIEW_TAG = "targettreeview_tag";
    public static final String TARGETTREEVIEW_TAG_INDEX = "targettreeview_tag_index";
    public static final String SKILLPROENTRY = "skillproentry";
    public static final String SKILL = "skill";
    public static final String SKILLPROCIENCY = "skillprociency";

    public static final String SKILLIMPORTANTANCE = "skillimportantance";
    public static final String SUBENTRY_ENTITY = "subentryentity";
    public static final String ENTERPRISEHMRESPO = "enterprisehmresposys";
    /**
     * Joined with an underscore, not a dot, so it is a key of its own rather than a path to a name
     * field.
     */
    public static final String ENTERPRISEHMRESPO_NAME = "enterprisehmresposys_name";
    public static final String SUBENTRY_ENTITY_ENTERPRISEHMRESPO = "subentryentity.enterprisehmresposys";
    /**
     * The value starts at enterprisehmresposys, without the subentryentity prefix the name
     * suggests. The path through subentryentity is SUBENTRY_ENTITY_ENTERPRISEHMRESPO, and the one
     * from entryentity is the constant below.
     */
    public static final String SUBENTRY_ENTITY_ENTERPRISEHMRESPO_ID = "enterprisehmresposys.id";
    public static final String ENTRY_ENTITY_SUBENTRY_ENTITY_ENTERPRISEHMRESPO_ID = "entryentity.subentryentity.enterprisehmresposys.id";
    public static final String SUBENTRY_ENTITY_ENTERPRISEHMRESPO_NUMBER = "enterprisehmresposys.number";
    /**
     * Both start at role with no entry prefix; the subentryentity and entryentity paths to the
     * same field follow.
     */
    public static final String ENTRY_ROLE = "role";
    public static final String ENTRY_ROLE_ID = "role.id";
    public static final String SUBENTRY_ENTITY_ENTRY_ROLE_ID = "subentryentity.role.id";

    public static final String SUBENTRY_ENTITY_ENTRY_ROLE = "subentryentity.role";

    /**
     * Full path through both entries to the role id; the next constant stops at the role
     * reference.
     */
    public static final String ENTRY_SUBENTRY_ENTITY_ENTRY_ROLE_ID = "entryentity.subentryentity.role.id";

    public static final String ENTRY_SUBENTRY_ENTITY_ENTRY_ROLE = "entryentity.subentryentity.role";
    public static final String ADDTEAMDATA = "addteamdata";
    public static final String SUBENTRY_ENTITY_ADDTEAMDATA = "subentryentity.addteamdata";
    public static final String LEAVETEAMDATA = "leaveteamdata";

    public static final String SUBENTRY_ENTITY_LEAVETEAMDATA = "subentryentity.leaveteamdata";
    public static final String MEMBERSTATUS = "memberstatus";
    public static final String SUBENTRY_ENTITY_MEMBERSTATUS = "subentryentity.memberstatus";
    public static final String ENTRY_ENTITY_SUBENTRY_ENTITY_MEMBERSTATUS = "entryentity.subentryentity.memberstatus";
    public static final String ISMAIN = "ismain";
    public static final String SUBENTRY_ENTITY_ISMAIN = "subentryentity.ismain";
    public static final String ENTRY_ENTITY_SUBENTRY_ENTITY_ISMAIN = "entryentity.subentryentity.ismain";
    public static final String COMMUNICATE = "communicate";
    public static final String KEY_BILLLISTAP = "billlistap";
    /**
     * Holds "newentry", while EnterpriseHumanResourcePoolConst's NEWENTRY holds "adddpt"; the same
     * name gives different keys depending on the class.
     */
    public static final String NEWENTRY = "newentry";

    public static final String NEWENTRYPEOPLE = "newentrypeople";

    public static final String IMPORTTPL = "importtpl";

    public static final String TEAMADJUSTMENT = "teamadjustment";

    public static final String TEAMCOMMUNICATE = "teamcommunicate";

    public static final String TEAMAUTHORIZE = "teamauthorize";

    public static final String SAVE = "save";

    public static final String SUBMIT = "submit";

    /**
     * The only int member; as a literal constant javac copies its value into classes that read it,
     * so changing it means rebuilding them.
     */
    public static final int count = 5000;
}
