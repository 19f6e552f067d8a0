/*
 * Plays a caller of the library against the stand-in host: saves a budget bill, a project team,
 * its members' enterprise HR records and a few WBS nodes, then prints what the library returns.
 */
package example;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.form.FormView;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.pmc.pmpd.common.budget.MaterialBudgetAmountCalcModel;
import kd.pmc.pmpd.common.budget.MfgCostBudgetAmountCalcModel;
import kd.pmc.pmpd.common.helper.WbsQueryHelper;
import kd.pmc.pmpd.common.util.ProjectTeamUtils;

/**
 * Runs three scenarios in order against the store: budget amounts of a saved bill, the WBS list of
 * one project, and copying a team's members into their enterprise HR records. Each step saves what
 * the next read needs.
 */
public class Example {
    /**
     * One project id shared by the WBS nodes (through the project record) and the product maps
     * given to copyToEnterpriseHmResPo, so both results refer to the same project.
     */
    private static final long PROJECT_ID = 1L;

    /**
     * Builds an empty record typed by the entity's metadata with no id set, so the store assigns
     * one on save; getLong("id") is only read after a save.
     */
    private static DynamicObject record(String entity) {
        return new DynamicObject(EntityMetadataCache.getDataEntityType(entity));
    }

    /**
     * The row is added to the owner's collection before it is returned, so callers fill it in
     * place and saving the owner also saves the row.
     */
    private static DynamicObject row(DynamicObject owner, String entry) {
        DynamicObjectCollection rows = owner.getDynamicObjectCollection(entry);
        DynamicObject row = new DynamicObject(rows.getDynamicObjectType());
        rows.add(row);
        return row;
    }

    public static void main(String[] args) {
        // The copy at the end stamps new project entries with the current user id, so the printed
        // "created by" value comes from here.
        RequestContext.get().setUserId(1001L);

        DynamicObject currency = record("bd_currency");
        // Amount precision 2 sets the scale of both amounts: 12.345 × 3 = 37.035 is printed as
        // 37.04, and 7.5 × 2 = 15 as 15.00.
        currency.set("amtprecision", 2);
        DynamicObject bill = record("pmpd_budgetbill");
        bill.set("currency", currency);
        DynamicObject materialRow = row(bill, "entryentity");
        materialRow.set("price", new BigDecimal("12.345"));
        materialRow.set("qty", new BigDecimal("3"));
        // Each row fills only one model's pair of fields (price and qty, or rate and stdhours), so
        // each row gives an amount only for its own model.
        DynamicObject costRow = row(bill, "entryentity");
        costRow.set("rate", new BigDecimal("7.5"));
        costRow.set("stdhours", new BigDecimal("2"));
        ORM.create().save(bill);
        // The bill is reloaded with only id and entryentity selected, as a caller holds it, yet
        // the amounts still follow the saved bill's currency precision.
        DynamicObject stored = BusinessDataServiceHelper.loadSingle("pmpd_budgetbill", "id,entryentity",
                new QFilter[]{new QFilter("id", "=", bill.getLong("id"))});
        DynamicObjectCollection rows = stored.getDynamicObjectCollection("entryentity");
        System.out.println("material amount of stored row 0: " + new MaterialBudgetAmountCalcModel().calculate(rows.get(0)));
        System.out.println("mfg cost amount of stored row 1: " + new MfgCostBudgetAmountCalcModel().calculate(rows.get(1)));
        // The same stored bill is wrapped in a form view, and rows are addressed by index into its
        // entry instead of being passed as objects.
        FormView view = new FormView(stored);
        System.out.println("material amount of form row 0: " + new MaterialBudgetAmountCalcModel().calculate(view, 0));
        System.out.println("mfg cost amount of form row 1: " + new MfgCostBudgetAmountCalcModel().calculate(view, 1));

        // The project is never saved; it only supplies the id that the WBS nodes point to.
        DynamicObject project = record("bd_project");
        project.set("id", PROJECT_ID);
        DynamicObject root = null;
        // The first node becomes the level 1 root with no parent and is not a leaf; the next two
        // are level 2 leaves under it.
        for (String number : new String[]{"P1", "P1.1", "P1.2"}) {
            DynamicObject wbs = record("pmts_wbs");
            wbs.set("projectnum", project);
            wbs.set("number", number);
            wbs.set("name", "WBS " + number);
            wbs.set("level", root == null ? 1 : 2);
            wbs.set("isleaf", root != null);
            wbs.set("parent", root);
            wbs.set("enable", true);
            // Only enabled nodes in status C that are marked as cost objects are returned by the
            // WBS query, so these three values keep the nodes visible.
            wbs.set("costobj", "1");
            wbs.set("status", "C");
            ORM.create().save(wbs);
            // The root is saved in the first pass, so it already has an id when the children name
            // it as parent.
            root = root == null ? wbs : root;
        }
        // Nodes are listed by level and then by number: P1, P1.1, P1.2.
        System.out.println("WBS of the project: " + WbsQueryHelper.queryWbsByProjectId(PROJECT_ID));

        DynamicObject projectTeam = record("pmpd_projectteam");
        DynamicObject team = row(projectTeam, "entryentity");
        team.set("teamname", "Design");
        // Collects the store-assigned ids of the HR records, which copyToEnterpriseHmResPo takes
        // as its member set.
        Set<Long> members = new HashSet<>();
        for (String name : new String[]{"Li Lei", "Han Meimei"}) {
            DynamicObject person = record("pmbd_enterprise_hm_res_po");
            person.set("name", name);
            person.set("enable", true);
            // The person is saved first so that its id exists for the member set and for the
            // member row that points at it.
            ORM.create().save(person);
            members.add(person.getLong("id"));
            DynamicObject member = row(team, "subentryentity");
            member.set("enterprisehmresposys", person);
            // "1" is the ProjectTeamEnum.ADD value, marking the member as joined.
            member.set("memberstatus", "1");
            member.set("addteamdata", new Date());
        }
        // The team must be saved before its entry id is read below.
        ORM.create().save(projectTeam);

        // Each product map describes one member in the keys that copyToEnterpriseHmResPo reads:
        // project id, HR record id, team entry id, join date and role.
        List<Map<String, Object>> products = new ArrayList<>();
        for (DynamicObject member : ProjectTeamUtils.getProjectTeam(projectTeam.getLong("id"))
                .getDynamicObjectCollection("entryentity").get(0).getDynamicObjectCollection("subentryentity")) {
            Map<String, Object> product = new HashMap<>();
            product.put("id", PROJECT_ID);
            product.put("enterprisehmresposys", member.getLong("enterprisehmresposys.id"));
            product.put("entryentity.id", team.getLong("id"));
            product.put("addteamdata", member.get("addteamdata"));
            product.put("role", member.getString("role.id"));
            products.add(product);
        }
        // The map is keyed by project id. The returned HR records hold changed project entries
        // that the call does not write back, so the loop prints what is held in memory.
        for (DynamicObject changed : ProjectTeamUtils.copyToEnterpriseHmResPo(
                Collections.singletonMap(PROJECT_ID, products), members)) {
            for (DynamicObject entry : changed.getDynamicObjectCollection("projectentity")) {
                System.out.println("changed HR record " + changed.getString("name") + ": project "
                        + entry.get("projecthmrespl") + ", team entry " + entry.get("teamentryentityid")
                        + ", source " + entry.get("sourcename") + ", created by " + entry.get("projectcreater"));
            }
        }
    }
}
