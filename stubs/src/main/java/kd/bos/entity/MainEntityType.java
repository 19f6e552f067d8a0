/*
 * Stand-in of the host platform: the head type of an entity, which also lists its entries.
 */
package kd.bos.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.property.EntryProp;

public class MainEntityType extends EntityType {

    public MainEntityType(String name) {
        super(name);
    }

    /** Entry key to entry type for every entry, nested ones too; the head is not included. */
    public Map<String, EntityType> getAllEntities() {
        Map<String, EntityType> entities = new LinkedHashMap<>();
        addEntries(this, entities);
        return entities;
    }

    private static void addEntries(EntityType type, Map<String, EntityType> entities) {
        for (IDataEntityProperty prop : type.getProperties()) {
            if (prop instanceof EntryProp) {
                EntityType entryType = ((EntryProp) prop).getEntryType();
                entities.put(prop.getName(), entryType);
                addEntries(entryType, entities);
            }
        }
    }
}
