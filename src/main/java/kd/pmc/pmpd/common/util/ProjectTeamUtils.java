/*
 * Reads project-team and enterprise-HR records and keeps the HR records' project entries in step
 * with team membership. copyToEnterpriseHmResPo drives the sync in three steps. It loads the
 * existing HR entries that came from project teams. It sorts the team members into add, update and
 * delete lists by matching on project id, HR record id and team entry id. It then applies those
 * lists to the loaded HR records. The lists are shared and emptied as items are consumed. The
 * changed DynamicObjects are returned and are not saved here. averageAssign splits a list into
 * near-equal chunks.
 */
package kd.pmc.pmpd.common.util;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.pmc.pmbd.common.util.CommonUtils;
import kd.pmc.pmpd.common.consts.EnterpriseHumanResourcePoolConst;
import kd.pmc.pmpd.common.enums.ProjectTeamEnum;

public class ProjectTeamUtils {

    /**
     * Collects the distinct, non-zero HR member ids from the sub-entries of plan bills with this
     * pmbdproduct whose billstatus is 'C'.
     */
    public static Set<Long> getUsers(Long projectId) {
        Set<Long> users = new HashSet<>(16);
        String selectFields = CommonUtils.getSelects(new String[]{"entryentity.subentryentity.enterprisehmresposys.id"});
        QFilter idFilter = new QFilter("pmbdproduct", "=", projectId);
        QFilter statusFilter = new QFilter("billstatus", "=", 'C');
        // try-with-resources closes the DataSet even when row reading fails.
        try (DataSet ds = QueryServiceHelper.queryDataSet("getEnterpriseHmResPoForProject",
                "pmbd_project_hm_res_pl1", selectFields, new QFilter[]{idFilter, statusFilter}, null)) {
            for (Row row : ds) {
                // Zero ids are skipped, so rows without a linked member add nothing.
                if (row.getLong("entryentity.subentryentity.enterprisehmresposys.id") != 0) {
                    users.add(row.getLong("entryentity.subentryentity.enterprisehmresposys.id"));
                }
            }
        }

        return users;
    }

    /**
     * Returns the ids of all enabled enterprise-HR records; the result is a set, so repeated ids
     * collapse.
     */
    public static Set<Long> getUsers() {
        Set<Long> users = new HashSet<>(16);
        String selectFields = CommonUtils.getSelects(new String[]{"id"});
        QFilter enableFilter = new QFilter("enable", "=", true);
        try (DataSet ds = QueryServiceHelper.queryDataSet("getEnterpriseHmResPo", "pmbd_enterprise_hm_res_po",
                selectFields, new QFilter[]{enableFilter}, null)) {
            for (Row row : ds) {
                if (row.getLong("id") != 0) {
                    users.add(row.getLong("id"));
                }
            }
        }

        return users;
    }

    /**
     * 通过项目团队id和项目团队子单据id查询人员信息
     *
     * @param projectTeamId
     * @param teamId
     * @return
     */
    public static Map<Long, Map<String, Object>> getUserForTeam(Long projectTeamId, Long teamId) {
        // Maps each active member to its ismain flag and role id; if the same member id appears in
        // several rows, the last row read wins.
        Map<Long, Map<String, Object>> users = new HashMap<>(16);
        String selectFields = CommonUtils.getSelects(new String[]{"entryentity.subentryentity.enterprisehmresposys.id",
                "entryentity.subentryentity.ismain", "entryentity.subentryentity.role.id"});
        QFilter idFilter = new QFilter("id", "=", projectTeamId);
        QFilter teamidFilter = new QFilter("entryentity.id", "=", teamId);
        // Only sub-entry rows whose memberstatus equals ProjectTeamEnum.ADD's value are returned,
        // so members with any other status are left out.
        QFilter memberStatusFilter = new QFilter("entryentity.subentryentity.memberstatus", "=", ProjectTeamEnum.ADD.getValue());

        try (DataSet ds = QueryServiceHelper.queryDataSet("getProjectTeam", "pmpd_projectteam", selectFields,
                new QFilter[]{idFilter, teamidFilter, memberStatusFilter}, null)) {
            for (Row row : ds) {
                Map<String, Object> map = new HashMap<>(2);
                map.put("entryentity.subentryentity.ismain", row.getBoolean("entryentity.subentryentity.ismain"));
                map.put("entryentity.subentryentity.role.id", row.getString("entryentity.subentryentity.role.id"));
                if (row.getLong("entryentity.subentryentity.enterprisehmresposys.id") != 0) {
                    users.put(row.getLong("entryentity.subentryentity.enterprisehmresposys.id"), map);
                }
            }
        }

        return users;
    }

    public static DynamicObject getProjectTeam(Long id) {

        // Loads one project team with its team entries and member sub-entries in a single call,
        // selecting only the fields listed here.
        String selectFields = CommonUtils.getSelects(
                new String[]{"id", "entryentity", "entryentity.id", "billstatus", "subentryentity",
                        "subentryentity.enterprisehmresposys", "subentryentity.memberstatus", "subentryentity.addteamdata",
                        "subentryentity.memberstatus", "subentryentity.ismain", "subentryentity.leaveteamdata",
                        "subentryentity.role", "role.id"});
        QFilter idFilter = new QFilter("id", "=", id);
        return BusinessDataServiceHelper.loadSingle("pmpd_projectteam", selectFields,
                new QFilter[]{idFilter});

    }

    /**
     * 将项目团队里的人员信息转换及映射后复制到企业人力项目团队
     *
     * @param productMap 产品团队树层结构结构
     * @param userSet    项目团队关联到的人员,以此找出关联的企业人力项目团队
     * @return
     */
    public static List<DynamicObject> copyToEnterpriseHmResPo(Map<Long, List<Map<String, Object>>> productMap,
            Set<Long> userSet) {

        // Four working lists: existing HR entries, then the ones to add, update and delete. Each
        // product map is expected to carry the keys id, enterprisehmresposys, entryentity.id,
        // addteamdata and role.
        List<Map<String, Object>> selectEnterpriseHmResPoList = new ArrayList<>(10);
        List<Map<String, Object>> addEnterpriseHmResPo = new ArrayList<>(10);
        List<Map<String, Object>> updateEnterpriseHmResPo = new ArrayList<>(10);
        List<Map<String, Object>> deleteEnterpriseHmResPo = new ArrayList<>(10);

        // Also adds the ids of HR records that already hold matching entries to userSet, so the
        // caller's set grows and records needing deletes are loaded too.
        getEnterpriseHmResPo(productMap.keySet(), selectEnterpriseHmResPoList, userSet);

        // With no member ids at all, nothing can be loaded, so an empty list is returned.
        if (userSet.isEmpty()) {
            return new ArrayList<>(1);
        }
        analysisEnterpriseHmResPo(productMap, addEnterpriseHmResPo, updateEnterpriseHmResPo,
                deleteEnterpriseHmResPo, selectEnterpriseHmResPoList);

        // No differences means no HR record needs loading, so an empty list is returned.
        if (addEnterpriseHmResPo.isEmpty() && updateEnterpriseHmResPo.isEmpty() && deleteEnterpriseHmResPo.isEmpty()) {
            return new ArrayList<>(1);
        }

        String selectFields = CommonUtils.getSelects(
                new String[]{"id", "projectentity", "projectentity.sourcename", "projectentity.projecthmrespl",
                        "projectentity.role", "projectentity.addproducttime", "projectentity.projectcreater",
                        "projectentity.projectcreatedate", "projectentity.projectmodifier",
                        "projectentity.projectmodifydate", "projectentity.teamentryentityid"});
        QFilter idsFilter = new QFilter("id", "in", userSet);

        DynamicObject[] dynObjs = BusinessDataServiceHelper.load("pmbd_enterprise_hm_res_po", selectFields,
                new QFilter[]{idsFilter});

        // updateEnterpriseHmResPo empties the three lists as it applies them, so they cannot be
        // reused after this call.
        return updateEnterpriseHmResPo(dynObjs, addEnterpriseHmResPo, updateEnterpriseHmResPo,
                deleteEnterpriseHmResPo);

    }

    /**
     * 查询项目团队里包含的人，是否存在企业人力项目团队的项目团队子单据中
     *
     * @param productSet
     * @param selectEnterpriseHmResPoList 已存在的数据集合
     * @param userSet
     */
    private static void getEnterpriseHmResPo(Set<Long> productSet,
            List<Map<String, Object>> selectEnterpriseHmResPoList, Set<Long> userSet) {

        String selectFields = CommonUtils
                .getSelects(new String[]{"id", "projectentity", "projectentity.projecthmrespl", "projectentity.role",
                        "projectentity.addproducttime", "projectentity.teamentryentityid"});
        // Only entries pointing at one of the given products are read.
        QFilter projectHmResPlIdFilter = new QFilter("projectentity.projecthmrespl", "in", productSet);
        // Source code 1002 is the value the add path writes, so only entries created from project
        // teams take part in the comparison.
        QFilter sourceNameFilter = new QFilter("projectentity.sourcename", "=",
                EnterpriseHumanResourcePoolConst.SOURCENAME_VALUE_TEAM);

        try (DataSet ds = ORM.create()
                .queryDataSet("getEnterpriseHmResPo", "pmbd_enterprise_hm_res_po", selectFields,
                        new QFilter[]{projectHmResPlIdFilter, sourceNameFilter})) {
            for (Row row : ds) {
                // Entries without a product reference are ignored and can never be deleted.
                if (row.getLong("projectentity.projecthmrespl") == 0) {
                    continue;
                }
                Map<String, Object> map = new HashMap<>(5);
                map.put("id", row.getLong("id"));
                map.put("projecthmrespl", row.getLong("projectentity.projecthmrespl"));
                map.put("role", row.getString("projectentity.role"));
                map.put("addproducttime", row.getDate("projectentity.addproducttime"));
                map.put("teamentryentityid", row.getLong("projectentity.teamentryentityid"));
                selectEnterpriseHmResPoList.add(map);
                userSet.add(row.getLong("id"));
            }
        }
    }

    /**
     * 比对产品和项目团队涉及项目、项目成员相关信息，得出需要新增、修改、删除的项目团队
     *
     * @param productMap                  产品团队树层结构结构
     * @param addEnterpriseHmResPo
     * @param updateEnterpriseHmResPo
     * @param deleteEnterpriseHmResPo
     * @param selectEnterpriseHmResPoList
     */
    private static void analysisEnterpriseHmResPo(Map<Long, List<Map<String, Object>>> productMap,
            List<Map<String, Object>> addEnterpriseHmResPo, List<Map<String, Object>> updateEnterpriseHmResPo,
            List<Map<String, Object>> deleteEnterpriseHmResPo, List<Map<String, Object>> selectEnterpriseHmResPoList) {

        // Each product row is compared against the remaining existing entries. Matched entries are
        // removed from that list, so whatever is left at the end becomes the delete list.
        for (Map.Entry<Long, List<Map<String, Object>>> entrySet : productMap.entrySet()) {
            List<Map<String, Object>> productList = entrySet.getValue();

            for (Map<String, Object> product : productList) {

                boolean isAdd = true;
                Iterator<Map<String, Object>> it = selectEnterpriseHmResPoList.iterator();
                while (it.hasNext()) {

                    Map<String, Object> selectMap = it.next();//项目成员
                    // An entry matches a product row only when the product id, the HR record id
                    // and the team entry id are all equal.
                    if (product.get("id").equals(selectMap.get("projecthmrespl"))
                            && selectMap.get("id").equals(product.get("enterprisehmresposys"))
                            && product.get("entryentity.id").equals(selectMap.get("teamentryentityid"))) {

                        // The entry is updated when a date appears where there was none, or when
                        // both dates exist and differ; otherwise the role is compared. For
                        // example, an old date of null with a new date of null is not updated,
                        // even if the role changed.
                        Date oldDate = (Date) selectMap.get("addproducttime");
                        Date newDate = (Date) product.get("addteamdata");
                        if (oldDate == null) {
                            if (newDate != null) {
                                updateEnterpriseHmResPo.add(product);
                            }
                        } else if (newDate != null && oldDate.getTime() != newDate.getTime()) {
                            updateEnterpriseHmResPo.add(product);
                        } else if (!selectMap.get("role").equals(product.get("role"))) {
                            updateEnterpriseHmResPo.add(product);
                        }
                        isAdd = false;
                        it.remove();
                    }

                }
                // A row that matched no existing entry becomes a new entry.
                if (isAdd) {
                    addEnterpriseHmResPo.add(product);
                }
            }
        }
        // Whatever entries survived the matching are the ones to remove.
        deleteEnterpriseHmResPo.addAll(selectEnterpriseHmResPoList);

    }

    /**
     * Applies the add, update and delete lists to each loaded HR record, and returns only the
     * records that changed.
     */
    private static List<DynamicObject> updateEnterpriseHmResPo(DynamicObject[] dynObjs,
            List<Map<String, Object>> addEnterpriseHmResPo, List<Map<String, Object>> updateEnterpriseHmResPo,
            List<Map<String, Object>> deleteEnterpriseHmResPo) {

        List<DynamicObject> updateDynObjs = new ArrayList<>(10);

        for (DynamicObject dynObj : dynObjs) {
            Iterator<Map<String, Object>> addit = addEnterpriseHmResPo.iterator();
            boolean isUpdate = false;
            DynamicObjectCollection dynObjColl = (DynamicObjectCollection) dynObj.get("projectentity");
            while (addit.hasNext()) {
                Map<String, Object> addMap = addit.next();
                // The boxed Long is unboxed, so the ids are compared by value; one HR record can
                // receive several new entries.
                if (dynObj.getLong("id") == (Long) addMap.get("enterprisehmresposys")) {
                    DynamicObject productEntryObj = new DynamicObject(dynObjColl.getDynamicObjectType());
                    productEntryObj.set("sourcename", EnterpriseHumanResourcePoolConst.SOURCENAME_VALUE_TEAM); //数据来源 项目团队
                    productEntryObj.set("projecthmrespl", addMap.get("id"));
                    productEntryObj.set("role", addMap.get("role"));
                    productEntryObj.set("addproducttime", addMap.get("addteamdata"));
                    productEntryObj.set("projectcreater", RequestContext.get().getUserId());
                    productEntryObj.set("projectcreatedate", new Date());
                    productEntryObj.set("teamentryentityid", addMap.get("entryentity.id")); //来源的项目团队子单据ID
                    dynObjColl.add(productEntryObj);
                    // Consumed add maps are removed, so each map creates exactly one entry.
                    addit.remove();
                    isUpdate = true;
                }

            }

            Iterator<Map<String, Object>> updateit = updateEnterpriseHmResPo.iterator();
            while (updateit.hasNext()) {
                Map<String, Object> updateMap = updateit.next();
                for (DynamicObject updateDynObj : dynObjColl) {
                    // Only entries with a product reference can be updated, and all three ids must
                    // match, as in the matching step.
                    if (updateDynObj.getLong("projecthmrespl") != 0
                            && updateDynObj.getLong("projecthmrespl") == (Long) updateMap.get("id")
                            && dynObj.getLong("id") == (Long) updateMap.get("enterprisehmresposys")
                            && updateDynObj.getLong("teamentryentityid") == (Long) updateMap.get("entryentity.id")) {
                        updateDynObj.set("addproducttime", updateMap.get("addteamdata"));
                        updateDynObj.set("projectmodifier", RequestContext.get().getUserId());
                        updateDynObj.set("projectmodifydate", new Date());
                        updateDynObj.set("role", updateMap.get("role"));
                        updateit.remove();
                        isUpdate = true;
                    }
                }
            }
            Iterator<Map<String, Object>> deleteit = deleteEnterpriseHmResPo.iterator();
            // Rows to delete are collected first and removed after the loop, so dynObjColl is not
            // changed while it is being iterated.
            DynamicObjectCollection deleteDynObjColl = new DynamicObjectCollection();
            while (deleteit.hasNext()) {
                Map<String, Object> deleteMap = deleteit.next();
                Iterator<DynamicObject> dynObjIt = dynObjColl.iterator();
                while (dynObjIt.hasNext()) {
                    DynamicObject deleteDynObj = dynObjIt.next();
                    // The delete map's id is the HR record id, because these maps come from the
                    // existing-entry query, not from product rows.
                    if (deleteDynObj.getLong("projecthmrespl") != 0
                            && deleteDynObj.getLong("projecthmrespl") == (Long) deleteMap.get("projecthmrespl")
                            && deleteMap.get("teamentryentityid").equals(deleteDynObj.get("teamentryentityid"))
                            && dynObj.getLong("id") == (Long) deleteMap.get("id")) {
                        deleteDynObjColl.add(deleteDynObj);

                        isUpdate = true;
                        deleteit.remove();
                    }
                }
            }

            if (!deleteDynObjColl.isEmpty()) {
                dynObjColl.removeAll(deleteDynObjColl);
            }

            // Unchanged records are not returned, so the caller only has to save what differs.
            if (isUpdate) {
                dynObj.set("projectentity", dynObjColl);
                updateDynObjs.add(dynObj);
            }

        }
        return updateDynObjs;

    }

    /**
     * 将一个list均分成n个list
     *
     * @param source
     * @param n
     * @return
     */
    public static <T> List<List<T>> averageAssign(List<T> source, int n) {
        // n must be positive; when it is zero, the % below throws ArithmeticException.
        List<List<T>> result = new ArrayList<>();
        // The first remainder chunks each get one extra item; offset moves the later start points
        // forward by the extra items already handed out.
        int remainder = source.size() % n; //(先计算出余数)
        int number = source.size() / n; //然后是商
        int offset = 0;//偏移量
        for (int i = 0; i < n; i++) {
            List<T> value = null;
            if (remainder > 0) {
                // Example: with 10 items and n=3, remainder=1 and number=3, giving subList(0,4),
                // then (4,7), then (7,10), so the sizes are 4, 3 and 3.
                value = source.subList(i * number + offset, (i + 1) * number + offset + 1);
                remainder--;
                offset++;
            } else {
                value = source.subList(i * number + offset, (i + 1) * number + offset);
            }
            // Empty chunks are dropped, so fewer than n lists come back when source has fewer than
            // n items. The chunks are subList views backed by source.
            if (value != null && value.size() > 0) {
                result.add(value);
            }
        }
        return result;
    }

}
