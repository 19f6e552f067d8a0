/*
 * Static helpers for a human-resource planning bill. The two isAuthority overloads compare a user
 * id with a creator object or with each entry of an administrators collection.
 * getIsRoleAdministrators collects the indices of the role entry rows whose administrators include
 * the user. averageAssign splits a list into at most n consecutive, near-equal sublists, and
 * checkSubentryEntity rejects a role row whose required headcount is below its number of assigned
 * sub-rows. The methods share no state and can be called in any order.
 */
package kd.pmc.pmbd.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;

/**
 * 项目人力规划工具类
 *
 */
public class ProjectHumanResourcePlanningUtil {

    /**
     * 该操作单据管理员
     *
     * @param userId
     * @param creator 操作单据创建人
     * @return
     */
    public static boolean isAuthority(String userId, DynamicObject creator) {
        // Matches only when the creator's id, read as a string, equals userId exactly; userId must
        // be non-null because equals is called on it.
        if (userId.equals(creator.getString("id"))) {
            return true;
        }
        return false;
    }

    /**
     * 该角色管理员
     *
     * @param userId
     * @param administrators
     * @return
     */
    public static boolean isAuthority(String userId, DynamicObjectCollection administrators) {
        for (DynamicObject administrator : administrators) {
            // Each multi-select row is compared by the id of the base data it references; the
            // first match returns true, and an empty collection gives false.
            if (userId.equals(administrator.getString("fbasedataid.id"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当前操作人是否是选中单据角色管理员
     *
     * @param roleEntityColl 角色分录实体行集合
     * @param userId         当前操作人ID
     * @return
     */
    public static Set<Integer> getIsRoleAdministrators(DynamicObjectCollection roleEntityColl, String userId) {
        // Holds zero-based row positions, so a set of {0, 2} means the first and third role rows;
        // a row that lists the user twice is added only once.
        Set<Integer> rowIndexes = new HashSet<>(10);
        for (int i = 0; i < roleEntityColl.size(); i++) {
            DynamicObjectCollection roleAdministrators =
                    (DynamicObjectCollection) roleEntityColl.get(i).get("roleadministrators");
            for (DynamicObject roleAdministrator : roleAdministrators) {
                // Unlike isAuthority, this comparison ignores case.
                if (StringUtils.equalsIgnoreCase(userId, roleAdministrator.getString("fbasedataid.id"))) {
                    rowIndexes.add(i);
                }
            }
        }
        return rowIndexes;
    }

    /**
     * 分割
     *
     * @param source 原来的数组
     * @param n      拆分数组的个数
     * @param <T>
     * @return {@link List}<{@link List}<{@link T}>>
     */
    public static <T> List<List<T>> averageAssign(List<T> source, int n) {
        List<List<T>> result = new ArrayList<>();
        //（先计算出余数）
        int remainder = source.size() % n;
        //然后是商
        int number = source.size() / n;
        int offset = 0;
        // Example: 7 items and n=3 give remainder 1 and quotient 2, so iteration 0 takes indices
        // 0..2 and sets offset to 1, and iterations 1 and 2 take 3..4 and 5..6. Each of the first
        // remainder parts gets one extra item, and offset shifts later start points by the number
        // of extra items handed out so far.
        for (int i = 0; i < n; i++) {
            List<T> value = null;
            if (remainder > 0) {
                value = source.subList(i * number + offset, (i + 1) * number + offset + 1);
                remainder--;
                offset++;
            } else {
                value = source.subList(i * number + offset, (i + 1) * number + offset);
            }
            // When n exceeds the list size the quotient is 0, so every part after the remainder
            // ones is empty and skipped. For example, 2 items with n=3 return two single-item
            // lists.
            if (value != null && value.size() > 0) {
                result.add(value);
            }
        }
        return result;
    }

    /**
     * 检查子分录实体
     *
     * @param roleEntityColl 角色分录实体行集合
     * @return
     */
    public static Map<Boolean, String> checkSubentryEntity(DynamicObjectCollection roleEntityColl) {
        // Returns null both for an empty collection and when every row passes, so callers must
        // treat null as no error. A non-null map always holds the single key false, mapped to the
        // message for the first failing row.
        if (!roleEntityColl.isEmpty()) {
            Map<Boolean, String> map = new HashMap<>(1);
            for (DynamicObject roleObj : roleEntityColl) {
                DynamicObjectCollection subRowObjs = roleObj.getDynamicObjectCollection("subentryentity");
                int requirementNumber = roleObj.getInt("requirementnumber");
                // Example: a requirementnumber of 2 with three sub-rows fails; equal counts pass.
                if (requirementNumber < subRowObjs.size()) {
                    map.put(false, String.format(
                            ResManager.loadKDString("角色信息中，角色“%s”需求人数小于分配人数，不允许保存。",
                                    "ProjectHumanResourcePlanningUtil_0", "mmc-pmpd-common", new Object[0]), roleObj.getString("role.name")));
                    return map;
                }
            }
        }
        return null;
    }
}
