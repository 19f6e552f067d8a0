/*
 * Builds a list of field keys that names every property of a form entity, so the list can be used
 * as a select list. Main-entity properties are added by name. Each entry entity adds its
 * properties as "entryKey.name", plus its seq and pid keys. Every base-data property also adds its
 * own sub-properties one level deep. Keys are appended to the caller's list, and duplicates are
 * not removed.
 */
package kd.pmc.pmpd.common.util;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.EntityType;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;

/**
 * 将指定单据实体下的全部属性转换为字符串集合
 *
 */
public class PreparePropertysUtils {

    private PreparePropertysUtils() {
    }

    /**
     * 将指定单据实体下的全部属性转换为字符串集合
     *
     * @param fieldKeys
     * @param entityNumber
     */
    public static void addEntityAllProperties(List<String> fieldKeys, String entityNumber) {

        // An unknown entity number returns at once and leaves the caller's list unchanged.
        MainEntityType entityType = EntityMetadataCache.getDataEntityType(entityNumber);
        if (entityType == null) {
            return;
        }
        for (IDataEntityProperty prop : entityType.getProperties()) {
            fieldKeys.add(prop.getName());
            if (prop instanceof BasedataProp) {
                addBasedataSubProperties(fieldKeys, (BasedataProp) prop, null);

            }
        }

        // allEntities包含主单下的全部表体数据实体类型，键值为表体数据标识
        Map<String, EntityType> allEntities = entityType.getAllEntities();
        if (allEntities == null) {
            return;
        }

        // Each entry property is prefixed with its entry key: a base-data field "role" in entry
        // "entryentity" gives "entryentity.role", and its sub-property "name" gives
        // "entryentity.role.name".
        for (Map.Entry<String, EntityType> entry : allEntities.entrySet()) {
            String entryKey = entry.getKey();// 表体数据标识
            EntityType subType = entry.getValue();
            for (IDataEntityProperty prop : subType.getProperties()) {
                fieldKeys.add(entryKey + '.' + prop.getName());
                if (prop instanceof BasedataProp) {
                    addBasedataSubProperties(fieldKeys, (BasedataProp) prop, entryKey);

                }
            }
            // 添加单据体的序号，父级编号
            fieldKeys.add(entryKey + ".seq");
            // seq and pid are added by hand for every entry, because they are not among the
            // properties listed above.
            fieldKeys.add(entryKey + ".pid");
        }

    }

    /**
     * 将基础资料属性的子属性放入集合
     *
     * @param fieldKeys        字段名集合
     * @param basedataProp     基础资料属性
     * @param entryKey         当前基础资料属性的单据体标识，如果当前基础资料属性是表体属性，则表体标识不为空
     */
    private static void addBasedataSubProperties(List<String> fieldKeys, BasedataProp basedataProp, String entryKey) {

        // A null entryKey marks a main-entity field, so the prefix is just the field name.
        String prefix = entryKey != null ? entryKey + '.' + basedataProp.getName() : basedataProp.getName();

        // 支持动态复杂属性
        DynamicObjectType refType = basedataProp.getDynamicComplexPropertyType();
        // When the property carries its own dynamic type, only that type's properties are used,
        // and the base entity metadata is never looked up.
        if (refType != null) {
            for (IDataEntityProperty subProp : refType.getProperties()) {
                // 排除是基础资料字段的子属性
                if (!(subProp instanceof BasedataProp)) {
                    fieldKeys.add(prefix + '.' + subProp.getName());
                }
            }
            return;
        }

        String baseEntityId = basedataProp.getBaseEntityId();
        if (baseEntityId == null) {
            return;
        }

        MainEntityType baseType = EntityMetadataCache.getDataEntityType(baseEntityId);
        if (baseType == null) {
            // 不适用缺少实体类型的字段属性
            return;
        }
        // Sub-properties that are themselves base data are skipped, so the walk stops after one
        // level and cannot recurse into a cycle of references.
        for (IDataEntityProperty subProp : baseType.getProperties()) {
            // 排除是基础资料字段的子属性
            if (!(subProp instanceof BasedataProp)) {
                fieldKeys.add(prefix + '.' + subProp.getName());
            }
        }

    }

}
