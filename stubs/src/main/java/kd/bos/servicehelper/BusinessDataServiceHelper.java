/*
 * Stand-in of the host platform: loads whole head objects, as copies, from the stand-in database
 * (ORM); the select list is not needed to build them.
 */
package kd.bos.servicehelper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

    private BusinessDataServiceHelper() {
    }

    public static DynamicObject[] load(String entity, String select, QFilter[] filters) {
        return ORM.load(entity, filters);
    }

    public static DynamicObject loadSingle(String entity, String select, QFilter[] filters) {
        DynamicObject[] objects = ORM.load(entity, filters);
        return objects.length == 0 ? null : objects[0];
    }
}
