/*
 * Tests MfgrateFillBackHelper. findCosttypeIdByOrg takes only cost types of the given creating org
 * that are enabled and in status C, prefers type "1" over smaller ids of other types, and falls
 * back to the smallest id; it gives null when nothing matches. getResourceIdFromCostitem reads the
 * id of a cost item's resource.
 */
package kd.pmc.pmpd.common.budget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static kd.pmc.TestRecords.record;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.ORM;

public class MfgrateFillBackHelperTest {

    private static void saveCostType(long id, long orgId, String type, boolean enable, String status) {
        DynamicObject costType = record("cad_costtype", id);
        costType.set("createorg", record("bos_org", orgId));
        costType.set("type", type);
        costType.set("enable", enable);
        costType.set("status", status);
        ORM.create().save(costType);
    }

    @Test
    public void simulatedCostTypeWinsOverSmallerId() {
        // For org 9100, 9101 is disabled and 9104 is in status A, so the type "1" candidates are
        // 9105 and 9103; 9103 wins over 9102 of type "2" despite the larger id. 9001 belongs to
        // another org.
        saveCostType(9105L, 9100L, "1", true, "C");
        saveCostType(9103L, 9100L, "1", true, "C");
        saveCostType(9102L, 9100L, "2", true, "C");
        saveCostType(9101L, 9100L, "1", false, "C");
        saveCostType(9104L, 9100L, "1", true, "A");
        saveCostType(9001L, 9000L, "1", true, "C");
        assertEquals(Long.valueOf(9103L), MfgrateFillBackHelper.findCosttypeIdByOrg(9100L));
    }

    @Test
    public void smallestIdWithoutSimulatedCostTypeAndNullWithoutAny() {
        saveCostType(9205L, 9200L, "2", true, "C");
        saveCostType(9203L, 9200L, "2", true, "C");
        saveCostType(9201L, 9200L, "1", true, "B");
        // 9201 is type "1" but in status B, so only type "2" remains and the smallest id, 9203, is
        // picked. Org 9300 has no cost types and gives null.
        assertEquals(Long.valueOf(9203L), MfgrateFillBackHelper.findCosttypeIdByOrg(9200L));
        assertNull(MfgrateFillBackHelper.findCosttypeIdByOrg(9300L));
    }

    @Test
    public void resourceIdOfCostItem() {
        DynamicObject costItem = record("pmpd_expenseitem", 9400L);
        // A cost item without a resource, or no cost item at all, gives null.
        assertNull(MfgrateFillBackHelper.getResourceIdFromCostitem(costItem));
        assertNull(MfgrateFillBackHelper.getResourceIdFromCostitem(null));
        costItem.set("resource", record("cad_resource", 9401L));
        assertEquals(Long.valueOf(9401L), MfgrateFillBackHelper.getResourceIdFromCostitem(costItem));
    }
}
