/*
 * Names the pmpd_projectteam_change object and its keys on three levels. These are the header
 * fields, the member-change entry entryentity with its change user, date and team id, and the
 * subentryentity team entry. That team entry carries team fields, change types, the keys of
 * original rows and the keys of teams joined or left. Keys such as teamname, role and ismain have
 * the same text as in ProjectTeamConst and ProjectTeamChangeLogConst. Each class holds its own
 * literals, so an edit in one does not reach the others.
 */
package kd.pmc.pmpd.common.consts;

/**
 * All values are bare names without dots, unlike the entry paths in ProjectTeamConst.
 */
public class ProjectTeamChangeConst {
    //表
    public static final String ENTITY = "pmpd_projectteam_change";
    //编码
    public static final String ID = "id";
    /**
     * Static final literal constants are copied by javac into the classes that read them; after
     * changing one, recompile those classes.
     */
    public static final String BILLNO = "billno";
    //状态
    public static final String BILLSTATUS = "billstatus";
    //制单人
    public static final String CREATOR = "creator";
    //修改人
    public static final String MODIFIER = "modifier";
    //审核人
    public static final String AUDITOR = "auditor";
    //审核时间
    public static final String AUDITDATE = "auditdate";
    //修改时间
    public static final String MODIFYTIME = "modifytime";
    //创建时间
    public static final String CREATETIME = "createtime";

    //名称
    public static final String BILLNAME = "billname";
    //项目
    public static final String PMPDPROJECT = "pmpdproject";
    //变更说明
    public static final String DESC = "desc";
    //成员变动记录
    public static final String ENTRYENTITY = "entryentity";

    //变动人 成员变动记录字段（ENTRYENTITY）
    public static final String CHANGEUSER = "changeuser";

    //变动时间 成员变动记录字段（ENTRYENTITY）
    public static final String CHANGEDATE = "changedate";

    //原有团队分录编码 成员变动记录字段
    public static final String TEAMID = "teamid";

    //团队成员 团队成员分录字段
    public static final String SUBENTRYENTITY = "subentryentity";

    //团队名称 团队成员分录字段
    public static final String TEAMNAME = "teamname";

    //团队说明 团队成员分录字段
    public static final String TEAMDESC = "teamdesc";

    //项目团队人员标签树（已分配）团队成员分录字段
    public static final String TARGETTREEVIEW = "targettreeview";

    //团队管理员（人员） 团队成员分录字段
    public static final String TEAMADMINISTRATORSSYS = "teamadministratorssys";

    //团队编号 团队成员分录字段
    public static final String TEAMNUMBER = "teamnumber";

    //变动类型 团队成员分录字段
    public static final String CHANGETYPE = "changetype";

    //原有人员分录编码 团队成员分录字段
    public static final String ORGINENTRYID = "orginentryid";

    //本次加入的团队 原有人员分录编码-》成员分录字段
    public static final String ADDTEAMDATA = "addteamdata";

    //本次离开的团队 原有人员分录编码-》成员分录字段
    public static final String LEAVETEAMDATA = "leaveteamdata";

    //是主，成员变动记录 --- 成员分录编码-》成员分录字段
    public static final String ISMAIN = "ismain";

    //参加情况，成员变动记录 --- 成员分录编码-》成员分录字段
    public static final String MEMBERSTATUS = "memberstatus";

    //对内团队沟通，成员变动记录 --- 成员分录编码-》成员分录字段
    public static final String COMMUNICATE = "communicate";

    // 角色 成员变动记录 --- 成员分录编码-》成员分录字段
    public static final String ROLE = "role";

    // 企业人力资源（员工） 成员变动记录 --- 成员分录编码-》成员分录字段
    public static final String ENTERPRISEHMRESPOSYS = "enterprisehmresposys";

    // 变动类型 成员变动记录 --- 成员分录编码-》成员分录字段
    public static final String USERCHANGETYPE = "userchangetype";

    //原有人员分录编码 团队成员分录字段-》成员分录字段
    public static final String ORGINSUBID = "orginsubid";
}
