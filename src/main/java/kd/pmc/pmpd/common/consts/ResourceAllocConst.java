/*
 * Gathers the keys for the pmpd_resource_alloc bill: header fields, the entry, sub-entry and
 * match-entry collections with their fields, and a set of operation codes. Values are plain
 * strings used as lookup keys, and several names point at different collections, so check which
 * constant you pick.
 */
package kd.pmc.pmpd.common.consts;

/**
 * 资源分配单常量类
 */
public class ResourceAllocConst {
  /**
   * Bill entity key; ENTITY further down is not the bill but its entry collection.
   */
  public static final String BILLENTITY = "pmpd_resource_alloc";

  public static final String ID = "id";
  public static final String BILLNO = "billno";
  public static final String BILLSTATUS = "billstatus";
  public static final String CREATOR = "creator";
  public static final String MODIFIER = "modifier";
  public static final String AUDITOR = "auditor";
  public static final String AUDITDATE = "auditdate";
  public static final String MODIFYTIME = "modifytime";
  public static final String CREATETIME = "createtime";
  public static final String ORG = "org";
  public static final String PROJECT = "project";
  public static final String SOURCEBILLID = "sourcebillid";
  public static final String SOURCEBILLNO = "sourcebillno";
  public static final String SOURCEBILLTYPE = "sourcebilltype";
  public static final String RESOURCEMANAGER = "resourcemanager";
  public static final String BILLID = "billid";
  public static final String EXPSTARTDATE = "expstartdate";
  public static final String EXPFINSHDATE = "expfinshdate";

  /**
   * Entry collection key, a different thing from BILLENTITY despite the name.
   */
  public static final String ENTITY = "entryentity";

  public static final String MODIFIERFIELD = "modifierfield";
  public static final String MODIFYDATEFIELD = "modifydatefield";

  public static final String PMPDPROJECTTEAMF7 = "pmpdprojectteamf7";
  public static final String SKILLDEMAND = "skilldemand";

  public static final String RESOURCEMATCH = "resourcematch";
  public static final String SUBENTRYENTITY = "subentryentity";

  public static final String MPDMMANUPERSON = "mpdmmanuperson";
  public static final String BEGINTIME= "begintime";
  public static final String ENDTIME = "endtime";

  /**
   * Match entry collection; MODIFIERFIELD1 and MODIFYDATEFIELD1 follow it, and the trailing 1
   * keeps their keys distinct from MODIFIERFIELD and MODIFYDATEFIELD above.
   */
  public static final String MATCHENTITY = "matchentryentity";
  public static final String MODIFIERFIELD1 = "modifierfield1";
  public static final String MODIFYDATEFIELD1 = "modifydatefield1";
  public static final String MATCHMANUPERSON = "matchmanuperson";
  public static final String MULSKILL = "mulskill";
  /**
   * The scores come in pairs, a qty key and a str key for each of skill, time, comprehensive and
   * resource load, so a new score needs both.
   */
  public static final String SKILLQTY = "skillqty";
  public static final String SKILLSTR = "skillstr";
  public static final String TIMEQTY = "timeqty";
  public static final String TIMESTR = "timestr";
  public static final String COMPREHENSIVEQTY = "comprehensiveqty";
  public static final String COMPREHENSIVESTR = "comprehensivestr";
  public static final String RESOURCELOADQTY = "resourceloadqty";
  public static final String RESOURCELOADSTR = "resourceloadstr";


  /**
   * Each of these four has a twin with an op suffix below (ALLOC and ALLOCOP, and so on); the two
   * sets hold different strings, so use the one the caller expects.
   */
  public static final String ALLOC = "alloc";
  public static final String FASTALLOC = "fastalloc";
  public static final String WORKQUERY = "workquery";
  public static final String SKILLDEMANDOP = "skilldemandop";
  public static final String RESOURCEMATCHOP = "resourcematchop";
  public static final String ALLOCOP = "allocop";
  public static final String FASTALLOCOP = "fastallocop";
  public static final String WORKQUERYOP = "workqueryop";

  public static final String TEAMPERSONENTRYID = "teampersonentryid";

  /**
   * Plain operation codes; UNAUDIT has no OP suffix in its name, unlike SUBMITOP and AUDITOP.
   */
  public static final String SUBMITOP = "submit";

  public static final String AUDITOP = "audit";

  public static final String UNAUDIT = "unaudit";

  public static final String RESETENTRYINFOOP = "resetentryinfoop";
}
