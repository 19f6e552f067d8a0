package kd.pmc.pmpd.common.consts;

/**
 * 工程项目:技能需求-> 常量
 */
public class SkillDemandConst {
  //实体
  public static final String FORMID = "pmpd_skilldemand";
}
