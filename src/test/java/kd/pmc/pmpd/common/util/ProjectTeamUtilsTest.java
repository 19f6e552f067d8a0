/*
 * Tests ProjectTeamUtils: member ids from audited HR plans of a project, ids of enabled enterprise
 * HR records, joined members of one team, loading a whole project team, averageAssign, and
 * copyToEnterpriseHmResPo. That copy adds, updates and removes project entries in HR records so
 * they match a list of team products per project, and returns the changed records without saving
 * them. Records use fixed ids in the 7000s so that cases in the shared store do not meet.
 */
package kd.pmc.pmpd.common.util;

import static kd.pmc.TestRecords.record;
import static kd.pmc.TestRecords.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class ProjectTeamUtilsTest {
    /**
     * Two fixed dates let an updated join date be told apart from the original one.
     */
    private static final Date JOINED = new Date(1_000_000L);
    private static final Date REJOINED = new Date(2_000_000L);

    /**
     * Adds a member sub-row pointing at an HR record id; the HR record itself is not saved here.
     */
    private static DynamicObject member(DynamicObject owner, long memberId) {
        DynamicObject member = row(owner, "subentryentity");
        member.set("enterprisehmresposys", record("pmbd_enterprise_hm_res_po", memberId));
        return member;
    }

    private static DynamicObject teamMember(DynamicObject team, long memberId, String status) {
        DynamicObject member = member(team, memberId);
        member.set("memberstatus", status);
        return member;
    }

    @Test
    public void membersOnAuditedPlansOfTheProject() {
        DynamicObject plan = record("pmbd_project_hm_res_pl1", 0L);
        plan.set("billstatus", "C");
        plan.set("pmbdproduct", record("bd_project", 7100L));
        DynamicObject role = row(plan, "entryentity");
        // The audited plan of project 7100 names 7001 and 7002. The empty member row has no HR
        // record and adds nothing, and the second role repeats 7001, which the set holds once.
        member(role, 7001L);
        member(role, 7002L);
        row(role, "subentryentity");
        member(row(plan, "entryentity"), 7001L);
        // The draft (status A) and the plan of project 7101 are both left out, so 7003 and 7004
        // must not appear.
        DynamicObject draft = record("pmbd_project_hm_res_pl1", 0L);
        draft.set("billstatus", "A");
        draft.set("pmbdproduct", record("bd_project", 7100L));
        member(row(draft, "entryentity"), 7003L);
        DynamicObject other = record("pmbd_project_hm_res_pl1", 0L);
        other.set("billstatus", "C");
        other.set("pmbdproduct", record("bd_project", 7101L));
        member(row(other, "entryentity"), 7004L);
        ORM.create().save(plan, draft, other);
        assertEquals(new HashSet<>(Arrays.asList(7001L, 7002L)), ProjectTeamUtils.getUsers(7100L));
    }

    @Test
    public void enabledEnterpriseRecords() {
        DynamicObject enabled = record("pmbd_enterprise_hm_res_po", 7201L);
        enabled.set("enable", true);
        DynamicObject disabled = record("pmbd_enterprise_hm_res_po", 7202L);
        disabled.set("enable", false);
        ORM.create().save(enabled, disabled);
        Set<Long> users = ProjectTeamUtils.getUsers();
        // Only membership is checked because other tests' enabled records share the store.
        assertTrue(users.contains(7201L));
        assertFalse(users.contains(7202L));
    }

    @Test
    public void joinedMembersOfOneTeamAndTheLoadedProjectTeam() {
        DynamicObject projectTeam = record("pmpd_projectteam", 0L);
        DynamicObject team = row(projectTeam, "entryentity");
        DynamicObject main = teamMember(team, 7301L, "1");
        main.set("ismain", true);
        main.set("role", record("bos_role", 7400L));
        teamMember(team, 7302L, "2");
        teamMember(team, 7303L, "1").set("ismain", false);
        teamMember(row(projectTeam, "entryentity"), 7304L, "1");
        ORM.create().save(projectTeam);

        Map<Long, Map<String, Object>> users = ProjectTeamUtils.getUserForTeam(projectTeam.getLong("id"), team.getLong("id"));
        // Only members with status "1" in the given team count: 7302 (status "2") and 7304 (in
        // another team) are left out. The map is keyed by HR record id.
        assertEquals(new HashSet<>(Arrays.asList(7301L, 7303L)), users.keySet());
        assertEquals(true, users.get(7301L).get("entryentity.subentryentity.ismain"));
        // Values are keyed by full field path, and the role id comes back as a string.
        assertEquals("7400", users.get(7301L).get("entryentity.subentryentity.role.id"));
        assertEquals(false, users.get(7303L).get("entryentity.subentryentity.ismain"));

        DynamicObject loaded = ProjectTeamUtils.getProjectTeam(projectTeam.getLong("id"));
        DynamicObjectCollection teams = loaded.getDynamicObjectCollection("entryentity");
        assertEquals(2, teams.size());
        DynamicObject loadedMember = teams.get(0).getDynamicObjectCollection("subentryentity").get(0);
        assertEquals(7301L, loadedMember.getLong("enterprisehmresposys.id"));
        // A loaded member's parent is its team entry row, and an unknown id gives null.
        assertSame(teams.get(0), loadedMember.getParent());
        assertNull(ProjectTeamUtils.getProjectTeam(-1L));
    }

    /**
     * entries come in groups of five per project entry: sourcename, projecthmrespl,
     * teamentryentityid, addproducttime and role.
     */
    private static DynamicObject hrRecord(long id, Object... entries) {
        DynamicObject record = record("pmbd_enterprise_hm_res_po", id);
        for (int i = 0; i < entries.length; i += 5) {
            DynamicObject entry = row(record, "projectentity");
            entry.set("sourcename", entries[i]);
            entry.set("projecthmrespl", entries[i + 1]);
            entry.set("teamentryentityid", entries[i + 2]);
            entry.set("addproducttime", entries[i + 3]);
            entry.set("role", entries[i + 4]);
        }
        return record;
    }

    private static Map<String, Object> product(long productId, long memberId, long teamEntryId, Date joined, String role) {
        Map<String, Object> product = new HashMap<>();
        product.put("id", productId);
        product.put("enterprisehmresposys", memberId);
        product.put("entryentity.id", teamEntryId);
        product.put("addteamdata", joined);
        product.put("role", role);
        return product;
    }

    /**
     * Reads what the store holds, to compare it with the in-memory records the copy returns.
     */
    private static DynamicObjectCollection stored(long id) {
        return BusinessDataServiceHelper.loadSingle("pmbd_enterprise_hm_res_po", "id",
                new QFilter[]{new QFilter("id", "=", id)}).getDynamicObjectCollection("projectentity");
    }

    @Test
    public void copyAddsUpdatesAndDeletesProjectEntries() {
        // The copy stamps this user as projectcreater on added entries and as projectmodifier on
        // updated ones.
        RequestContext.get().setUserId(42L);
        // 7501 and 7503 have an entry for project 7600, 7502 has entries for 7600 and 7601, and
        // 7504 has none. 7505 has a 7600 entry with source "1001", and 7506 has a 7601 entry.
        ORM.create().save(hrRecord(7501L, "1002", 7600L, 7700L, JOINED, "r1"),
                hrRecord(7502L, "1002", 7600L, 7700L, JOINED, "r1", "1002", 7601L, 7701L, JOINED, "r1"),
                hrRecord(7503L, "1002", 7600L, 7700L, JOINED, "r1"),
                hrRecord(7504L), hrRecord(7505L, "1001", 7600L, 7700L, JOINED, "r1"),
                hrRecord(7506L, "1002", 7601L, 7701L, JOINED, "r1"));
        Map<Long, List<Map<String, Object>>> productMap = new HashMap<>();
        // For 7600, 7501 gets a new join date, 7502 a new role r2, 7504 a first entry and 7505 a
        // "1002" entry. 7503 is absent, so its entry is dropped.
        productMap.put(7600L, Arrays.asList(
                product(7600L, 7501L, 7700L, REJOINED, "r1"), product(7600L, 7502L, 7700L, JOINED, "r2"),
                product(7600L, 7504L, 7700L, JOINED, "r3"), product(7600L, 7505L, 7700L, JOINED, "r1")));
        // For 7601 only 7502 stays, so 7506's entry is dropped.
        productMap.put(7601L, Collections.singletonList(product(7601L, 7502L, 7701L, JOINED, "r1")));

        List<DynamicObject> changed = ProjectTeamUtils.copyToEnterpriseHmResPo(productMap,
                new HashSet<>(Arrays.asList(7501L, 7502L, 7504L, 7505L)));
        Map<Long, DynamicObjectCollection> entries = new HashMap<>();
        for (DynamicObject record : changed) {
            entries.put(record.getLong("id"), record.getDynamicObjectCollection("projectentity"));
        }
        // Every record whose entries changed is returned, including 7503 and 7506, which are not
        // in the member set.
        assertEquals(new HashSet<>(Arrays.asList(7501L, 7502L, 7503L, 7504L, 7505L, 7506L)), entries.keySet());
        assertEquals(REJOINED, entries.get(7501L).get(0).get("addproducttime"));
        assertEquals(42L, entries.get(7501L).get(0).get("projectmodifier"));
        assertEquals("r2", entries.get(7502L).get(0).get("role"));
        assertEquals(2, entries.get(7502L).size());
        // 7502's 7601 entry still matches its product and stays beside the updated 7600 entry.
        assertEquals(7601L, entries.get(7502L).get(1).get("projecthmrespl"));
        assertTrue(entries.get(7503L).isEmpty());
        assertTrue(entries.get(7506L).isEmpty());
        // The source "1001" entry of 7505 is kept and a "1002" entry is added, giving 2. Only
        // source "1002" entries are matched against the products.
        assertEquals(2, entries.get(7505L).size());
        DynamicObject added = entries.get(7504L).get(0);
        // An added entry copies the product's values, takes "1002" as source and records user 42
        // as creator.
        assertEquals(Arrays.asList("1002", 7600L, 7700L, JOINED, "r3", 42L), Arrays.asList(added.get("sourcename"),
                added.get("projecthmrespl"), added.get("teamentryentityid"), added.get("addproducttime"),
                added.get("role"), added.get("projectcreater")));
        // The store still holds the records as they were saved: 7504 has no entries and 7501 keeps
        // its first join date.
        assertTrue(stored(7504L).isEmpty());
        assertEquals(JOINED, stored(7501L).get(0).get("addproducttime"));
    }

    @Test
    public void copyReturnsNothingWhenNothingChanged() {
        // An empty product list for a project with no HR records changes nothing.
        assertTrue(ProjectTeamUtils.copyToEnterpriseHmResPo(Collections.singletonMap(7610L,
                Collections.<Map<String, Object>>emptyList()), new HashSet<Long>()).isEmpty());
        ORM.create().save(hrRecord(7511L, "1002", 7611L, 7711L, JOINED, "r1"));
        // A product equal to the stored entry changes nothing, so the result is empty.
        assertTrue(ProjectTeamUtils.copyToEnterpriseHmResPo(Collections.singletonMap(7611L,
                Collections.singletonList(product(7611L, 7511L, 7711L, JOINED, "r1"))), new HashSet<Long>()).isEmpty());
    }

    @Test
    public void averageAssignSplitsIntoNearEqualParts() {
        List<Integer> ten = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        // 10 into 3 gives parts of 4, 3 and 3, and 2 items into 3 gives two parts with no empty
        // one.
        assertEquals(Arrays.asList(Arrays.asList(1, 2, 3, 4), Arrays.asList(5, 6, 7), Arrays.asList(8, 9, 10)),
                ProjectTeamUtils.averageAssign(ten, 3));
        assertEquals(Arrays.asList(Arrays.asList(1), Arrays.asList(2)), ProjectTeamUtils.averageAssign(Arrays.asList(1, 2), 3));
    }
}
