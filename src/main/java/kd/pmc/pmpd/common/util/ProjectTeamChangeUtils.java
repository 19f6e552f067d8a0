/*
 * Returns fixed lists of field keys for team entry rows and for member sub-entry rows; each call
 * builds a new mutable list.
 */
package kd.pmc.pmpd.common.util;

import java.util.ArrayList;
import java.util.List;

public class ProjectTeamChangeUtils {

    public static List<String> getEntryFieldList() {
        List<String> fieldList = new ArrayList<>(16);
        fieldList.add("teamnumber");
        fieldList.add("teamname");
        fieldList.add("teamdesc");
        fieldList.add("teamadministratorssys");
        return fieldList;

    }

    /**
     * Member-level fields, as they appear on sub-entry rows under a team entry.
     */
    public static List<String> getSubFieldList() {
        List<String> fieldList = new ArrayList<>(16);
        fieldList.add("addteamdata");
        fieldList.add("leaveteamdata");
        fieldList.add("ismain");
        fieldList.add("memberstatus");
        fieldList.add("role");
        fieldList.add("enterprisehmresposys");
        return fieldList;

    }
}
