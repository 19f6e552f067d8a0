/*
 * Reads cost-object WBS records for one project and turns each into a plain map with fixed keys.
 * queryWbsByProjectId does the query and the mapping. queryWbsMapByProjectId wraps that result in
 * a map keyed by WBS id. Callers read the row values through the public KEY_ constants.
 */
package kd.pmc.pmpd.common.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class WbsQueryHelper {
    private static final Log LOG = LogFactory.getLog(WbsQueryHelper.class);
    private static final String WBS_ENTITY = "pmts_wbs";
    private static final String SELECT_FIELDS = "id,number,name,level,isleaf,parent.id,projectnum.id";
    private static final String ENABLE_YES = "1";
    private static final String COST_OBJ_YES = "1";
    private static final String STATUS_AUDITED = "C";
    private static final long VERSION_ID_DEFAULT = 0L;
    /**
     * Public keys of each row map, shared with callers; renaming one changes what callers must
     * read.
     */
    public static final String KEY_WBS_ID = "fwbsid";
    public static final String KEY_WBS_NO = "fwbsno";
    public static final String KEY_WBS_NAME = "fwbsname";
    public static final String KEY_WBS_LEVEL = "fwbslevel";
    public static final String KEY_IS_LEAF = "fisleaf";
    public static final String KEY_PARENT_WBS_ID = "parentWbsId";
    public static final String KEY_SORT_ORDER = "fsortorder";

    private WbsQueryHelper() {
    }

    /**
     * A projectId of zero or less returns an empty list before any query runs. Otherwise rows must
     * match the project, enable 1, costobj 1, status C and version.id 0, and come back ordered by
     * level and then number.
     */
    public static List<Map<String, Object>> queryWbsByProjectId(long projectId) {
        if (projectId <= 0L) {
            LOG.warn("queryWbsByProjectId: invalid projectId={}", projectId);
            return new ArrayList<Map<String, Object>>(0);
        }
        QFilter projectFilter = new QFilter("projectnum", "=", projectId);
        QFilter enableFilter = new QFilter("enable", "=", "1");
        QFilter costObjFilter = new QFilter("costobj", "=", "1");
        QFilter statusFilter = new QFilter("status", "=", "C");
        QFilter versionFilter = new QFilter("version.id", "=", 0L);
        DynamicObjectCollection wbsColl = QueryServiceHelper.query("pmts_wbs", "id,number,name,level,isleaf,parent.id,projectnum.id", new QFilter[]{projectFilter, enableFilter, costObjFilter, statusFilter, versionFilter}, "level,number");
        // Both a null and an empty result give a new empty list, so callers never receive null.
        if (wbsColl == null || wbsColl.isEmpty()) {
            return new ArrayList<Map<String, Object>>(0);
        }
        ArrayList<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>(wbsColl.size());
        // fsortorder follows the query order and starts at 1; three rows at levels 1, 1 and 2 get
        // 1, 2 and 3.
        int seq = 1;
        for (DynamicObject wbs : wbsColl) {
            Object parentObj;
            // Capacity 8 fits the seven entries put below.
            HashMap<String, Object> rowData = new HashMap<String, Object>(8);
            long wbsId = wbs.getLong("id");
            rowData.put("fwbsid", wbsId);
            rowData.put("fwbsno", wbs.getString("number"));
            rowData.put("fwbsname", wbs.getString("name"));
            rowData.put("fwbslevel", wbs.getInt("level"));
            rowData.put("fisleaf", wbs.getBoolean("isleaf"));
            rowData.put("fsortorder", seq);
            // Only a Long parent id is kept; any other value, including a missing one, becomes 0,
            // so 0 stands for having no usable parent.
            long parentWbsId = (parentObj = wbs.get("parent.id")) instanceof Long ? (Long) parentObj : 0L;
            rowData.put("parentWbsId", parentWbsId);
            resultList.add(rowData);
            ++seq;
        }
        return resultList;
    }

    /**
     * The LinkedHashMap keeps the list's level-and-number order. A repeated id replaces the
     * earlier row but keeps the first one's position, and an invalid projectId yields an empty
     * map.
     */
    public static Map<Long, Map<String, Object>> queryWbsMapByProjectId(long projectId) {
        List<Map<String, Object>> wbsList = WbsQueryHelper.queryWbsByProjectId(projectId);
        LinkedHashMap<Long, Map<String, Object>> resultMap = new LinkedHashMap<Long, Map<String, Object>>(wbsList.size());
        for (Map<String, Object> row : wbsList) {
            Long wbsId = (Long) row.get("fwbsid");
            resultMap.put(wbsId, row);
        }
        return resultMap;
    }
}
