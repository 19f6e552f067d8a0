/*
 * Stand-in of the host platform: base-data control. An organization may use the records it
 * created.
 */
package kd.bos.servicehelper.basedata;

import kd.bos.orm.query.QFilter;

public class BaseDataServiceHelper {

    private BaseDataServiceHelper() {
    }

    /** The filter on the records the organization may use; null for a null organization. */
    public static QFilter getBaseDataFilter(String entity, Long orgId) {
        return orgId == null ? null : new QFilter("createorg", "=", orgId);
    }
}
