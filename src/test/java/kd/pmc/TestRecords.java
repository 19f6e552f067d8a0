package kd.pmc;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.EntityMetadataCache;

/** Builds records of the entities in metadata/, as a caller fills them before saving. */
public final class TestRecords {

    private TestRecords() {
    }

    /** A head record of the entity; an id of 0 leaves it to the store. */
    public static DynamicObject record(String entity, long id) {
        DynamicObject record = new DynamicObject(EntityMetadataCache.getDataEntityType(entity));
        if (id != 0L) {
            record.set("id", id);
        }
        return record;
    }

    /** A new row added to the owner's entry. */
    public static DynamicObject row(DynamicObject owner, String entry) {
        DynamicObjectCollection rows = owner.getDynamicObjectCollection(entry);
        DynamicObject row = new DynamicObject(rows.getDynamicObjectType());
        rows.add(row);
        return row;
    }
}
