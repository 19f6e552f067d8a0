/*
 * Holds the createorg field key for skill definitions.
 */
package kd.pmc.pmpd.common.consts;

/**
 * 项目人员技能常量
 */
public class SkillDefineConst {
  public static final String CREATEORG = "createorg";
}
