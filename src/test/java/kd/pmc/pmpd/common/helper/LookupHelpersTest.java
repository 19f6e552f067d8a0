/*
 * Tests two lookups over saved records. IndustryMappingHelper builds a table from first industry
 * and work area to second industry out of audited relations. WbsQueryHelper lists a project's
 * enabled cost-object WBS nodes in status C that have no version, as maps keyed by its KEY_
 * constants and ordered by level and then number, and can also return them keyed by id.
 */
package kd.pmc.pmpd.common.helper;

import static kd.pmc.TestRecords.record;
import static kd.pmc.TestRecords.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.google.common.collect.Table;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.ORM;

public class LookupHelpersTest {

    /**
     * Saves one relation per call, and each work area becomes a multi-base row; a relation without
     * work areas adds no cells.
     */
    private static void saveRelation(String billstatus, long one, long two, long... workAreas) {
        DynamicObject relation = record("pmpd_professiona_relation", 0L);
        relation.set("billstatus", billstatus);
        relation.set("professionalone", record("bd_industry", one));
        relation.set("professionaltwo", record("bd_industry", two));
        for (long workArea : workAreas) {
            row(relation, "workareas").set("fbasedataid", record("bos_org", workArea));
        }
        ORM.create().save(relation);
    }

    @Test
    public void industryMappingOfAuditedRelations() {
        saveRelation("C", 8101L, 8201L, 8301L, 8302L);
        saveRelation("C", 8102L, 8202L, 8301L);
        saveRelation("B", 8103L, 8203L, 8301L);
        saveRelation("C", 8104L, 8204L);
        Table<Long, Long, Long> mapping = IndustryMappingHelper.getMappingFromCache();
        // Relation 8101 has two work areas, so it yields one cell per area, both mapping to 8201.
        assertEquals(Long.valueOf(8201L), mapping.get(8101L, 8301L));
        assertEquals(Long.valueOf(8201L), mapping.get(8101L, 8302L));
        assertEquals(Long.valueOf(8202L), mapping.get(8102L, 8301L));
        // 8103 is not audited (status B) and 8104 has no work areas, so neither gives a row.
        assertFalse(mapping.containsRow(8103L));
        assertFalse(mapping.containsRow(8104L));
    }

    /**
     * Builds an unsaved node that passes every query condition; nodes below level 1 are leaves.
     */
    private static DynamicObject wbs(long project, String number, int level, DynamicObject parent) {
        DynamicObject wbs = record("pmts_wbs", 0L);
        wbs.set("projectnum", record("bd_project", project));
        wbs.set("number", number);
        wbs.set("name", "WBS " + number);
        wbs.set("level", level);
        wbs.set("isleaf", level > 1);
        wbs.set("parent", parent);
        wbs.set("enable", true);
        wbs.set("costobj", "1");
        wbs.set("status", "C");
        return wbs;
    }

    @Test
    public void costObjectWbsOfAProjectInLevelAndNumberOrder() {
        DynamicObject root = wbs(8500L, "B", 1, null);
        // The root is saved first so the children can point to its id.
        ORM.create().save(root);
        DynamicObject child = wbs(8500L, "B.2", 2, root);
        // Each hidden node fails exactly one condition: disabled, not a cost object, status B, a
        // version set, or another project.
        DynamicObject[] hidden = {wbs(8500L, "X1", 1, null), wbs(8500L, "X2", 1, null), wbs(8500L, "X3", 1, null),
                wbs(8500L, "X4", 1, null), wbs(8501L, "X5", 1, null)};
        hidden[0].set("enable", false);
        hidden[1].set("costobj", "0");
        hidden[2].set("status", "B");
        hidden[3].set("version", record("pmts_version", 8599L));
        // "A" is saved last but comes first, which shows the order comes from the query, not from
        // saving.
        ORM.create().save(child, wbs(8500L, "B.1", 2, root), wbs(8500L, "A", 1, null));
        ORM.create().save(hidden);

        List<Map<String, Object>> list = WbsQueryHelper.queryWbsByProjectId(8500L);
        List<Object> numbers = new ArrayList<>();
        List<Object> sortOrders = new ArrayList<>();
        for (Map<String, Object> wbs : list) {
            numbers.add(wbs.get(WbsQueryHelper.KEY_WBS_NO));
            sortOrders.add(wbs.get(WbsQueryHelper.KEY_SORT_ORDER));
        }
        assertEquals(Arrays.asList("A", "B", "B.1", "B.2"), numbers);
        // The sort order is the 1-based position in the ordered list.
        assertEquals(Arrays.asList(1, 2, 3, 4), sortOrders);
        // A node without a parent reports 0 as its parent id.
        assertEquals(0L, list.get(1).get(WbsQueryHelper.KEY_PARENT_WBS_ID));
        assertEquals(root.getLong("id"), list.get(3).get(WbsQueryHelper.KEY_PARENT_WBS_ID));
        assertEquals(2, list.get(3).get(WbsQueryHelper.KEY_WBS_LEVEL));
        assertEquals(true, list.get(3).get(WbsQueryHelper.KEY_IS_LEAF));
        assertEquals("WBS B.2", list.get(3).get(WbsQueryHelper.KEY_WBS_NAME));

        Map<Long, Map<String, Object>> byId = WbsQueryHelper.queryWbsMapByProjectId(8500L);
        // The map's keys keep the list order, so iterating it gives nodes by level and number.
        assertEquals(Arrays.asList(list.get(0).get(WbsQueryHelper.KEY_WBS_ID), root.get("id"),
                list.get(2).get(WbsQueryHelper.KEY_WBS_ID), child.get("id")), new ArrayList<>(byId.keySet()));
    }

    @Test
    public void invalidProjectIdGivesEmptyResults() {
        // An id of zero, a negative id or an unknown project each give empty results.
        assertTrue(WbsQueryHelper.queryWbsByProjectId(0L).isEmpty());
        assertTrue(WbsQueryHelper.queryWbsMapByProjectId(-3L).isEmpty());
        assertTrue(WbsQueryHelper.queryWbsByProjectId(8999L).isEmpty());
    }
}
