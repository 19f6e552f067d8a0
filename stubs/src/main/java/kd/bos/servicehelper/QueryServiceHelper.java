/*
 * Stand-in of the host platform: read-only queries over the stand-in database (ORM).
 */
package kd.bos.servicehelper;

import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.property.FieldProp;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    private QueryServiceHelper() {
    }

    public static DataSet queryDataSet(String algoKey, String entity, String select, QFilter[] filters, String orderBy) {
        return ORM.dataSet(entity, select, filters, orderBy);
    }

    /** Flat objects whose type has one property per selected field, named as written. */
    public static DynamicObjectCollection query(String entity, String select, QFilter[] filters, String orderBy) {
        DynamicObjectType type = new DynamicObjectType(entity);
        DynamicObjectCollection result = new DynamicObjectCollection(type, null);
        for (Map<String, Object> row : ORM.select(entity, select, filters, orderBy)) {
            DynamicObject object = new DynamicObject(type);
            for (Map.Entry<String, Object> field : row.entrySet()) {
                if (!type.getProperties().containsKey(field.getKey())) {
                    type.getProperties().add(new FieldProp(field.getKey()));
                }
                object.set(field.getKey(), field.getValue());
            }
            result.add(object);
        }
        return result;
    }
}
