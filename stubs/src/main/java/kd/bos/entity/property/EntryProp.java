/*
 * Stand-in of the host platform: an entry property, whose value is a collection of rows of its
 * entry type.
 */
package kd.bos.entity.property;

import kd.bos.entity.EntityType;

public class EntryProp extends FieldProp {
    private final EntityType entryType;

    public EntryProp(String name, EntityType entryType) {
        super(name);
        this.entryType = entryType;
    }

    public EntityType getEntryType() {
        return entryType;
    }
}
