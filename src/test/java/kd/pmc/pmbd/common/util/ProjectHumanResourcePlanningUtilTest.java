/*
 * Tests ProjectHumanResourcePlanningUtil on unsaved plans of pmbd_project_hm_res_pl1. The cases
 * cover authority (plan creator or role administrator), which role rows a user administers, the
 * check that a role's required head count is not below its assigned count, and splitting a list
 * into near-equal parts. Every plan is built in memory through roleRow.
 */
package kd.pmc.pmbd.common.util;

import static kd.pmc.TestRecords.record;
import static kd.pmc.TestRecords.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;

public class ProjectHumanResourcePlanningUtilTest {

    /**
     * Adds one role row. required goes into requirementnumber, assigned adds that many empty
     * member sub-rows (only their count matters), and each administrator id becomes a
     * roleadministrators row pointing at that bos_user. Every role shares id 6900 and differs only
     * by name.
     */
    private static DynamicObject roleRow(DynamicObject plan, String roleName, int required, int assigned, long... administrators) {
        DynamicObject roleRow = row(plan, "entryentity");
        DynamicObject role = record("bos_role", 6900L);
        role.set("name", roleName);
        roleRow.set("role", role);
        roleRow.set("requirementnumber", required);
        for (int i = 0; i < assigned; i++) {
            row(roleRow, "subentryentity");
        }
        for (long administrator : administrators) {
            row(roleRow, "roleadministrators").set("fbasedataid", record("bos_user", administrator));
        }
        return roleRow;
    }

    @Test
    public void creatorAndRoleAdministratorAuthority() {
        DynamicObject plan = record("pmbd_project_hm_res_pl1", 0L);
        plan.set("creator", record("bos_user", 6001L));
        roleRow(plan, "Lead", 1, 0, 6002L, 6003L);
        roleRow(plan, "Tester", 1, 0, 6003L);
        roleRow(plan, "Engineer", 1, 0, 6004L, 6002L);
        // The user id is given as a string and compared with the given user record: 6001 is the
        // creator, 6002 is not.
        assertTrue(ProjectHumanResourcePlanningUtil.isAuthority("6001", plan.getDynamicObject("creator")));
        assertFalse(ProjectHumanResourcePlanningUtil.isAuthority("6002", plan.getDynamicObject("creator")));
        DynamicObject lead = plan.getDynamicObjectCollection("entryentity").get(0);
        // With a collection, authority holds when any administrator row names the user; 6004
        // administers only Engineer, not Lead.
        assertTrue(ProjectHumanResourcePlanningUtil.isAuthority("6002", lead.getDynamicObjectCollection("roleadministrators")));
        assertFalse(ProjectHumanResourcePlanningUtil.isAuthority("6004", lead.getDynamicObjectCollection("roleadministrators")));
        // The result holds 0-based row indexes: 6002 administers Lead (0) and Engineer (2) but not
        // Tester (1).
        assertEquals(new HashSet<>(Arrays.asList(0, 2)),
                ProjectHumanResourcePlanningUtil.getIsRoleAdministrators(plan.getDynamicObjectCollection("entryentity"), "6002"));
    }

    @Test
    public void firstRoleWithFewerRequiredThanAssignedFails() {
        DynamicObject plan = record("pmbd_project_hm_res_pl1", 0L);
        roleRow(plan, "Lead", 2, 2);
        // Equal counts (2 required, 2 assigned) pass, which gives null rather than a map.
        assertNull(ProjectHumanResourcePlanningUtil.checkSubentryEntity(plan.getDynamicObjectCollection("entryentity")));
        roleRow(plan, "Engineer", 2, 3);
        roleRow(plan, "Tester", 0, 1);
        // Engineer (2 < 3) and Tester (0 < 1) both fail, but only the first failing role is
        // reported, as a single false-to-message entry.
        assertEquals(Collections.singletonMap(false, "角色信息中，角色“Engineer”需求人数小于分配人数，不允许保存。"),
                ProjectHumanResourcePlanningUtil.checkSubentryEntity(plan.getDynamicObjectCollection("entryentity")));
        DynamicObject empty = record("pmbd_project_hm_res_pl1", 0L);
        assertNull(ProjectHumanResourcePlanningUtil.checkSubentryEntity(empty.getDynamicObjectCollection("entryentity")));
    }

    @Test
    public void averageAssignSplitsIntoNearEqualParts() {
        List<Integer> ten = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        // 10 split into 3 gives 10 / 3 = 3 with 1 left over, and the leftover goes to the first
        // part: sizes 4, 3 and 3.
        assertEquals(Arrays.asList(Arrays.asList(1, 2, 3, 4), Arrays.asList(5, 6, 7), Arrays.asList(8, 9, 10)),
                ProjectHumanResourcePlanningUtil.averageAssign(ten, 3));
        // Two items cannot fill three parts, so the result has two parts and no empty ones.
        assertEquals(Arrays.asList(Arrays.asList(1), Arrays.asList(2)),
                ProjectHumanResourcePlanningUtil.averageAssign(Arrays.asList(1, 2), 3));
    }
}
