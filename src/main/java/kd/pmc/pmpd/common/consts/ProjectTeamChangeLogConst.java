/*
 * Names the pmpd_proteam_changelog object, its changebill reference and its keys on three levels.
 * These are the header fields with project, change date and change user, the entryentity change
 * data with team fields, and the subentryentity person change data. Most entry and field keys
 * repeat the text used in ProjectTeamChangeConst, with datatype and userdatatype added here. Each
 * class keeps its own literals, so matching them is done by hand.
 */
package kd.pmc.pmpd.common.consts;

/**
 * All keys are bare names without dots; none is a path through an entry.
 */
public class ProjectTeamChangeLogConst {
    //表
    public static final String ENTITY = "pmpd_proteam_changelog";
    //编码
    public static final String ID = "id";
    /**
     * CHANGEUSER and CHANGEDATE below hold the same text as in ProjectTeamChangeConst, where the
     * comments place them in the member-change entry; here they are commented as project team
     * entry fields.
     */
    public static final String BILLNO = "billno";
    //团队变动记录
    public static final String CHANGEBILL = "changebill";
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
    //项目 项目团队分录
    public static final String PMPDPROJECT = "pmpdproject";
    //收集时间 项目团队分录
    public static final String CHANGEDATE = "changedate";
    //收集人 项目团队分录
    public static final String CHANGEUSER = "changeuser";
    //变动数据 项目团队分录
    public static final String ENTRYENTITY = "entryentity";
    //变动类型 变动数据
    public static final String CHANGETYPE = "changetype";
    //团队编号 变动数据
    public static final String TEAMNUMBER = "teamnumber";
    //团队名称 变动数据
    public static final String TEAMNAME = "teamname";
    //团队管理员 变动数据
    public static final String TEAMADMINISTRATORSSYS = "teamadministratorssys";
    //团队说明 变动数据
    public static final String TEAMDESC = "teamdesc";
    //人员变动数据 变动数据
    public static final String SUBENTRYENTITY = "subentryentity";
    //变动行数据 人员变动数据
    public static final String DATATYPE = "datatype";
    //人员变动类型 人员变动数据
    public static final String USERCHANGETYPE = "userchangetype";
    //人员 人员变动数据
    public static final String ENTERPRISEHMRESPOSYS = "enterprisehmresposys";
    //是主 人员变动数据
    public static final String ISMAIN = "ismain";
    //角色 人员变动数据
    public static final String ROLE = "role";
    //参加状态 人员变动数据
    public static final String MEMBERSTATUS = "memberstatus";
    //本次加入的团队 人员变动数据
    public static final String ADDTEAMDATA = "addteamdata";
    //本次离开的团队 人员变动数据
    public static final String LEAVETEAMDATA = "leaveteamdata";
    //变动数据类型 人员变动数据
    public static final String USERDATATYPE = "userdatatype";
}
