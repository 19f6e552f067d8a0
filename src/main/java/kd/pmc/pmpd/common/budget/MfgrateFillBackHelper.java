/*
 * Stateless lookups: findCosttypeIdByOrg queries the cad_costtype records visible to a cost
 * accounting organization and picks a single id. getResourceIdFromCostitem follows a cost item's
 * resource reference to that resource's id. Both return null when nothing is found.
 */
package kd.pmc.pmpd.common.budget;

import java.util.ArrayList;
import java.util.List;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.basedata.BaseDataServiceHelper;

public final class MfgrateFillBackHelper {

    private MfgrateFillBackHelper() {

    }

    /**
     * 根据核算组织找到成本类型
     * 1、根据核算组织控制策略找到成本类型过滤条件(成本类型的基础资料控制策略)，同时根据有效、状态过滤成本类型。
     * 2、多个成本类型时，返回类型为模拟成本的，如果没有返回id最小的。
     *
     * @param acctorgId 成本核算组织
     * @return
     */
    public static Long findCosttypeIdByOrg(Long acctorgId) {
        // The organization's base data control filter may be null, in which case only the enable
        // and status conditions apply.
        QFilter ctrlFilter = BaseDataServiceHelper.getBaseDataFilter("cad_costtype", acctorgId);
        QFilter enableF = new QFilter("enable", "=", true);
        QFilter statusF = new QFilter("status", "=", "C");
        List<QFilter> filterList = new ArrayList<>(4);
        filterList.add(enableF);
        filterList.add(statusF);
        if (ctrlFilter != null) {
            filterList.add(ctrlFilter);
        }
        String select = "id,type";
        // Ordering by ascending id makes the first row seen the smallest id, so keeping only the
        // first match of each kind gives the lowest ids.
        String orderby = "id asc";
        // 模拟成本
        long simulateId = -1L;
        // id最小的成本类型
        long minId = -1L;
        try (DataSet ds = QueryServiceHelper.queryDataSet(
                MfgrateFillBackHelper.class.getName(), "cad_costtype", select,
                filterList.toArray(new QFilter[]{}), orderby)) {
            for (Row row : ds) {
                long id = row.getLong("id");
                String type = row.getString("type");
                // 1=模拟成本
                if ("1".equals(type)) {
                    if (simulateId == -1L) {
                        simulateId = id;
                    }
                }
                if (minId == -1L) {
                    minId = id;
                }
            }
        }
        // Example: rows with id 5 (type 2) and id 8 (type 1) return 8, because a simulated cost
        // type wins over a smaller id; with no rows the result is null.
        Long result = null;
        if (simulateId != -1L) {
            result = simulateId;
        } else if (minId != -1L) {
            result = minId;
        }
        return result;
    }

    /**
     * 获取成本项目关联资源的ID
     *
     * @param costitemidObj 成本项目
     */
    public static Long getResourceIdFromCostitem(DynamicObject costitemidObj) {
        if (costitemidObj == null) {
            return null;
        }
        DynamicObject resourceObj = costitemidObj.getDynamicObject("resource");
        if (resourceObj == null) {
            return null;
        }
        // Returns the referenced resource's id only when both the cost item and its resource are
        // set.
        return resourceObj.getLong("id");
    }
}
