/*
 * Member status values of a project team's member sub-entry (memberstatus).
 */
package kd.pmc.pmpd.common.enums;

public enum ProjectTeamEnum {
    /**
     * 已加入
     */
    ADD("1");

    private final String value;

    ProjectTeamEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
