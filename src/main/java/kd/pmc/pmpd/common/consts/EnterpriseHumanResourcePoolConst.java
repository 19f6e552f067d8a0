/*
 * Holds the keys for the pmbd_enterprise_hm_res_po object and its bos_org_structure link. It
 * covers the header fields and the work-history entry (entryentity). It also covers contactentity,
 * roleentity, projectentity and qualificationentity, the list key, and the operation and
 * row-action keys. Dotted values join an entry or reference key to a field key. They are written
 * out as literals, not built from the plain constants, so renaming a key means editing every
 * literal that contains it. Most members are static constants; the localized operation names and
 * messages are instance fields, set when an instance is built.
 */
package kd.pmc.pmpd.common.consts;

import kd.bos.dataentity.resource.ResManager;

/**
 * Static final fields set from literals are constant expressions that javac copies into the
 * classes reading them, so after a value changes those classes need recompiling or they keep the
 * old text.
 */
public class EnterpriseHumanResourcePoolConst {
    public static final String ID = "id";
    public static final String VIEW = "view";
    /**
     * The only numeric member; as a long it cannot stand in for a string key.
     */
    public static final long SCHEMA_ADMINORG_ID = 1L;
    public static final String ORG = "org";
    /**
     * Path from the org reference to its id; it repeats ORG's text rather than being built from
     * it.
     */
    public static final String ORG_ID = "org.id";
    public static final String BOS_ORG_STRUCTURE = "bos_org_structure";
    public static final String PMBD_ENTERPRISE_HM_RES_PO = "pmbd_enterprise_hm_res_po";
    public static final String NUMBER = "number";
    public static final String NAME = "name";
    public static final String USERTYPE = "usertype";
    public static final String PICTUREFIELD = "picturefield";
    public static final String GENDER = "gender";
    public static final String CREATOR = "creator";
    public static final String CREATETIME = "createtime";

    public static final String STATUS = "status";
    public static final String ENABLE = "enable";

    public static final String DATASOURCES = "datasources";

    public static final String DATASOURCES_ID = "datasourcesid";

    // 工作中心
    public static final String WORKCENTER = "workcenter";
    // 工作经历
    public static final String ENTRY_ENTITY = "entryentity";

    /**
     * Holds the same text as ORGSTRUCTURE below, so either name addresses the same key; changing
     * only one would split the code that uses them.
     */
    public static final String ENTITY_ORG_STRUCTURE = "orgstructure";

    public static final String DPT = "dpt";
    /**
     * The entryentity paths below each spell out the entry key and a field key, e.g.
     * "entryentity.dpt" plus ".id" for the dpt id.
     */
    public static final String ENTRY_ENTITY_DPT_ID = "entryentity.dpt.id";
    public static final String ORGSTRUCTURE = "orgstructure";
    public static final String POSITION = "position";
    public static final String ISINCHARGE = "isincharge";
    public static final String SUPERIOR = "superior";
    public static final String ENTRY_ENTITY_DPT = "entryentity.dpt";
    public static final String ENTRY_ENTITY_ORGSTRUCTURE = "entryentity.orgstructure";
    public static final String ENTRY_ENTITY_POSITION = "entryentity.position";
    public static final String ENTRY_ENTITY_ISINCHARGE = "entryentity.isincharge";
    public static final String ENTRY_ENTITY_SUPERIOR = "entryentity.superior";
    public static final String IS_PARTJOB = "ispartjob";
    public static final String ENTRY_ENTITY_IS_PARTJOB = "entryentity.ispartjob";

    // 联系方式
    public static final String CONTACT_ENTITY = "contactentity";
    public static final String IS_DEFAULT = "isdefault";
    public static final String CONTACT_TYPE = "contacttype";
    public static final String CONTACT = "contact";
    /**
     * Contact paths follow the same pattern with the contactentity prefix.
     */
    public static final String CONTACT_ENTITY_IS_DEFAULT = "contactentity.isdefault";
    public static final String CONTACT_ENTITY_CONTACT_TYPE = "contactentity.contacttype";
    public static final String CONTACT_ENTITY_CONTACT = "contactentity.contact";

    // 角色和技能
    public static final String ROLE_ENTITY = "roleentity";

    public static final String MAIN_ROLE = "mainrole";
    public static final String PROJECTENTITY = "projectentity";
    public static final String PROJECTHMRESPL = "projecthmrespl";
    public static final String PROJECTHMRESPLNUMBER = "projecthmresplnumber";
    public static final String PROJECTENTITY_PROJECTHMRESPL = "projectentity.projecthmrespl";
    public static final String TEAMENTRYENTITYID = "teamentryentityid";

    public static final String PROJECTENTITY_TEAMENTRYENTITYID = "projectentity.teamentryentityid";
    public static final String PRODUCTNUMBER = "productnumber";
    public static final String PRODUCTNAME = "productname";
    public static final String ROLE = "role";
    public static final String PROJECTENTITY_ROLE = "projectentity.role";
    /**
     * Starts at role with no entry prefix, unlike PROJECTENTITY_ROLE above.
     */
    public static final String ROLE_ID = "role.id";
    public static final String ADDPRODUCTTIME = "addproducttime";
    public static final String PROJECTENTITY_ADDPRODUCTTIME = "projectentity.addproducttime";
    public static final String PROJECTMODIFIER = "projectmodifier";
    public static final String PROJECTMODIFYDATE = "projectmodifydate";
    public static final String PROJECTENTITY_PROJECTMODIFIER = "projectentity.projectmodifier";
    public static final String PROJECTENTITY_PROJECTMODIFYDATE = "projectentity.projectmodifydate";
    /**
     * 资质证书
     */
    public static final String QUALIFICATIONENTITY = "qualificationentity";
    public static final String WORKTYPE = "worktype";
    public static final String GRADELEVEL = "gradelevel";
    public static final String ISDEFWORKTYPE = "isdefworktype";
    public static final String QUALIFICATIONS = "qualifications";
    public static final String CRENUMBER = "crenumber";
    public static final String EFFECTIVEDATE = "effectivedate";
    public static final String CLOSINGDATE = "closingdate";
    public static final String VERIDATE = "veridate";
    public static final String REMARK = "remark";
    public static final String SOURCENAME = "sourcename";
    public static final String PROJECTENTITY_SOURCENAME = "projectentity.sourcename";
    public static final String PROJECTCREATER = "projectcreater";
    public static final String PROJECTCREATEDATE = "projectcreatedate";
    public static final String PROJECTENTITY_PROJECTCREATER = "projectentity.projectcreater";
    public static final String PROJECTENTITY_PROJECTCREATEDATE = "projectentity.projectcreatedate";
    /**
     * These two codes are Strings, so a check against them must compare text with equals, not
     * numbers.
     */
    public final static String SOURCENAME_VALUE = "1001";
    public final static String SOURCENAME_VALUE_TEAM = "1002";

    // 列表
    public static final String KEY_BILLLISTAP = "billlistap";

    public static final String OPERATION_COOPERATION = "cooperation";
    // 引入系统人员
    public static final String OPERATION_BOSUSERIMPORT = "bosuserimport";
    /**
     * Not static: every new instance calls ResManager.loadKDString with this resource id and the
     * mmc-pmpd-common project, passing the Chinese text along, so the name is reached only through
     * an object.
     */
    public final String OPERATION_BOSUSERIMPORT_NAME = ResManager.loadKDString("引入系统人员", "EnterpriseHumanResourcePoolConst_0", "mmc-pmpd-common");
    public static final String OPERATION_BOSUSERUPDATE = "bosuserupdate";
    public final String OPERATION_BOSUSERUPDATE_NAME = ResManager.loadKDString("更新系统人员", "EnterpriseHumanResourcePoolConst_1", "mmc-pmpd-common");
    public static final String OPERATION_MMCUSERIMPORT = "mmcuserimport";
    public final String OPERATION_MMCUSERIMPORT_NAME = ResManager.loadKDString("引入制造人员", "EnterpriseHumanResourcePoolConst_2", "mmc-pmpd-common");
    public static final String OPERATION_MMCUSERUPDATE = "mmcuserupdate";
    public final String OPERATION_MMCUSERUPDATE_NAME = ResManager.loadKDString("更新制造人员", "EnterpriseHumanResourcePoolConst_3", "mmc-pmpd-common");

    /**
     * String.format puts "," into the single %s, so with the Chinese text given here the result is
     * “,”已存在，不再更新引入。. A localized text without %s comes back unchanged, because the extra argument
     * is ignored. ERROR_UPDATE below is built the same way.
     */
    public final String ERROR_IMPORT = String.format(ResManager.loadKDString("“%s”已存在，不再更新引入。", "EnterpriseHumanResourcePoolConst_4", "mmc-pmpd-common"), ",");
    public final String ERROR_UPDATE = String.format(ResManager.loadKDString("“%s”不符合更新条件。", "EnterpriseHumanResourcePoolConst_5", "mmc-pmpd-common"), ",");

    // 工作经历
    public static final String NEWENTRY = "adddpt";
    public static final String DELETEENTRY = "deldpt";
    // 联系方式
    public static final String ADDCONTACT = "addcontact";
    public static final String DELCONTACT = "delcontact";
    // 资质证书
    public static final String QUALIFICATIONADDROW = "qualificationaddrow";
    public static final String QUALIFICATIONDELETEROW = "qualificationdeleterow";
}
