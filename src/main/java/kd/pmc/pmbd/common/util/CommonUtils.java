/*
 * Shared helpers of the pmbd module; getSelects joins field keys into a select list.
 */
package kd.pmc.pmbd.common.util;

public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * 将字段标识拼接为查询字段串
     *
     * @param fields 字段标识
     * @return 以逗号分隔的字段串
     */
    public static String getSelects(String[] fields) {
        return String.join(",", fields);
    }
}
