/*
 * Tests PreparePropertysUtils.addEntityAllProperties, which appends select keys for an entity's
 * fields to the caller's list, and the fixed field lists of ProjectTeamChangeUtils. The expected
 * lists show the key order and how far base data is expanded.
 */
package kd.pmc.pmpd.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FieldKeysTest {

    @Test
    public void allFieldKeysOfTheProjectTeam() {
        // Keys already in the list stay first; the call only appends.
        List<String> keys = new ArrayList<>(Arrays.asList("given"));
        PreparePropertysUtils.addEntityAllProperties(keys, "pmpd_projectteam");
        // Head fields come first. Each entry is followed by its own fields, prefixed with the
        // entry name, and ends with seq and pid. Base data adds an id key and its plain
        // sub-fields, and nested entries use their own name as prefix rather than the full path.
        assertEquals(Arrays.asList("given", "id", "billstatus", "entryentity", "entryentity.id", "entryentity.teamnumber",
                "entryentity.teamname", "entryentity.teamdesc", "entryentity.teamadministratorssys",
                "entryentity.subentryentity", "entryentity.seq", "entryentity.pid", "teamadministratorssys.id",
                "teamadministratorssys.fbasedataid", "teamadministratorssys.fbasedataid.id", "teamadministratorssys.seq",
                "teamadministratorssys.pid", "subentryentity.id", "subentryentity.enterprisehmresposys",
                "subentryentity.enterprisehmresposys.id", "subentryentity.enterprisehmresposys.name",
                "subentryentity.enterprisehmresposys.enable", "subentryentity.enterprisehmresposys.projectentity",
                "subentryentity.role", "subentryentity.role.id", "subentryentity.role.name", "subentryentity.ismain",
                "subentryentity.memberstatus", "subentryentity.addteamdata", "subentryentity.leaveteamdata",
                "subentryentity.seq", "subentryentity.pid"), keys);
    }

    @Test
    public void headBaseDataAddsItsPlainSubFieldsOnlyAndUnknownEntityAddsNothing() {
        List<String> keys = new ArrayList<>();
        PreparePropertysUtils.addEntityAllProperties(keys, "pmts_wbs");
        // The parent node adds its plain fields, but its own base data (parent, projectnum) is not
        // followed further.
        assertTrue(keys.containsAll(Arrays.asList("parent", "parent.id", "parent.number", "parent.level", "projectnum.id")));
        assertFalse(keys.contains("parent.parent"));
        assertFalse(keys.contains("parent.projectnum"));
        PreparePropertysUtils.addEntityAllProperties(keys, "pmpd_nosuchform");
        // The unknown entity adds nothing, so the 21 keys from pmts_wbs remain.
        assertEquals(21, keys.size());
    }

    @Test
    public void teamChangeFieldLists() {
        assertEquals(Arrays.asList("teamnumber", "teamname", "teamdesc", "teamadministratorssys"),
                ProjectTeamChangeUtils.getEntryFieldList());
        // The order of these lists is part of what is checked.
        assertEquals(Arrays.asList("addteamdata", "leaveteamdata", "ismain", "memberstatus", "role", "enterprisehmresposys"),
                ProjectTeamChangeUtils.getSubFieldList());
    }
}
