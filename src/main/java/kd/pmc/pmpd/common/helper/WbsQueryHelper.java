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
            return new ArrayList<>(0);
        }
        QFilter projectFilter = new QFilter("projectnum", "=", projectId);
        QFilter enableFilter = new QFilter("enable", "=", ENABLE_YES);
        QFilter costObjFilter = new QFilter("costobj", "=", COST_OBJ_YES);
        QFilter statusFilter = new QFilter("status", "=", STATUS_AUDITED);
        QFilter versionFilter = new QFilter("version.id", "=", VERSION_ID_DEFAULT);
        DynamicObjectCollection wbsColl = QueryServiceHelper.query(WBS_ENTITY, SELECT_FIELDS, new QFilter[]{projectFilter, enableFilter, costObjFilter, statusFilter, versionFilter}, "level,number");
        // Both a null and an empty result give a new empty list, so callers never receive null.
        if (wbsColl == null || wbsColl.isEmpty()) {
            return new ArrayList<>(0);
        }
        List<Map<String, Object>> resultList = new ArrayList<>(wbsColl.size());
        // fsortorder follows the query order and starts at 1; three rows at levels 1, 1 and 2 get
        // 1, 2 and 3.
        int seq = 1;
        for (DynamicObject wbs : wbsColl) {
            // Capacity 8 fits the seven entries put below.
            Map<String, Object> rowData = new HashMap<>(8);
            rowData.put(KEY_WBS_ID, wbs.getLong("id"));
            rowData.put(KEY_WBS_NO, wbs.getString("number"));
            rowData.put(KEY_WBS_NAME, wbs.getString("name"));
            rowData.put(KEY_WBS_LEVEL, wbs.getInt("level"));
            rowData.put(KEY_IS_LEAF, wbs.getBoolean("isleaf"));
            rowData.put(KEY_SORT_ORDER, seq);
            // Only a Long parent id is kept; any other value, including a missing one, becomes 0,
            // so 0 stands for having no usable parent.
            Object parentObj = wbs.get("parent.id");
            rowData.put(KEY_PARENT_WBS_ID, parentObj instanceof Long ? (Long) parentObj : 0L);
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
        List<Map<String, Object>> wbsList = queryWbsByProjectId(projectId);
        Map<Long, Map<String, Object>> resultMap = new LinkedHashMap<>(wbsList.size());
        for (Map<String, Object> row : wbsList) {
            Long wbsId = (Long) row.get(KEY_WBS_ID);
            resultMap.put(wbsId, row);
        }
        return resultMap;
    }
}
