/*
 * Holds keys for the pmbd_project_hm_res_pl1 object, its entryentity entry and the subentryentity
 * entry nested in it.
 */
package kd.pmc.pmpd.common.consts;

public class ProjectHmResPlConst {
    public static final String ID = "id";
    public static final String PMBD_PROJECT_HM_RES_PL = "pmbd_project_hm_res_pl1";
    public static final String PMBDPRODUCT = "pmbdproduct";
    public static final String BILLSTATUS = "billstatus";
    public static final String ENTRY_ENTITY = "entryentity";
    public static final String SUBENTRY_ENTITY = "entryentity.subentryentity";
    public static final String SUBENTRY_ENTITY_ENTERPRISEHMRESPO = "enterprisehmresposys";
    /**
     * Path from entryentity through subentryentity to the id of enterprisehmresposys;
     * SUBENTRY_ENTITY holds its first two parts.
     */
    public static final String SUBENTRY_ENTITY_ENTERPRISEHMRESPO_ID = "entryentity.subentryentity.enterprisehmresposys.id";


}
