/*
 * Stand-in of the host platform: entity metadata, built from metadata/<entity number>.json on the
 * class path and cached. A field maps to "" (plain), to an entity number (base data) or to an
 * object (an entry, whose fields nest the same way); every entity and entry has an id.
 */
package kd.bos.entity;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.ObjectMapper;

import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.property.FieldProp;

public class EntityMetadataCache {
    private static final Map<String, MainEntityType> CACHE = new ConcurrentHashMap<>();
    private static final ObjectMapper JSON = new ObjectMapper();

    private EntityMetadataCache() {
    }

    /** The entity's head type, or null when no metadata file exists for it. */
    public static MainEntityType getDataEntityType(String number) {
        MainEntityType type = CACHE.get(number);
        if (type != null) {
            return type;
        }
        try (InputStream in = EntityMetadataCache.class.getResourceAsStream("/metadata/" + number + ".json")) {
            if (in == null) {
                return null;
            }
            type = new MainEntityType(number);
            addFields(type, JSON.readValue(in, LinkedHashMap.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CACHE.put(number, type);
        return type;
    }

    private static void addFields(EntityType type, Map<?, ?> fields) {
        type.getProperties().add(new FieldProp("id"));
        for (Map.Entry<?, ?> field : fields.entrySet()) {
            String name = (String) field.getKey();
            Object kind = field.getValue();
            if (kind instanceof Map) {
                EntityType entryType = new EntityType(name);
                addFields(entryType, (Map<?, ?>) kind);
                type.getProperties().add(new EntryProp(name, entryType));
            } else if ("".equals(kind)) {
                type.getProperties().add(new FieldProp(name));
            } else {
                type.getProperties().add(new BasedataProp(name, (String) kind));
            }
        }
    }
}
