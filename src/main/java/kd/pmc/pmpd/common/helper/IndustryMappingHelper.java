/*
 * Builds a two-key lookup from records of pmpd_professiona_relation whose billstatus is C. It
 * queries on every call and keeps no state between calls.
 */
package kd.pmc.pmpd.common.helper;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * 所属行业映射关系处理类
 */
public class IndustryMappingHelper {
    /**
     * Each result row adds one cell: row key professionalone_id, column key
     * workareas.fbasedataid_id, value professionaltwo_id. A second row with the same pair replaces
     * the earlier value, so the last one read wins.
     */
    public static Table<Long, Long, Long> getMappingFromCache() {
        //key专业一:{key:专业适用部门,value:专业二}
        HashBasedTable<Long, Long, Long> map = HashBasedTable.create();
        String selectFields = "professionalone_id, workareas.fbasedataid_id, professionaltwo_id";
        QFilter[] filters = {new QFilter("billstatus", "=", "C")};
        // The try-with-resources closes the DataSet even if reading a row throws.
        try (DataSet ds = QueryServiceHelper.queryDataSet("queryrelation", "pmpd_professiona_relation", selectFields, filters, null)) {
            for (Row row : ds) {
                long industryOneId = row.getLong("professionalone_id");
                long industryTwoId = row.getLong("professionaltwo_id");
                Long workAreaId = row.getLong("workareas.fbasedataid_id");
                map.put(industryOneId,workAreaId,industryTwoId);
            }
        }
        return map;
    }
}
