/*
 * Stand-in of the host platform: the database. It keeps copies of the saved head objects of each
 * entity in memory and answers a query by flattening every head into one row for each
 * combination of the entry rows that the query's fields pass through.
 */
package kd.bos.orm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.PropertyCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.orm.query.QFilter;

public class ORM {
    /**
     * Saved heads live only in this static map, which every ORM instance shares and which is lost
     * when the JVM exits, whereas the platform's ORM writes them to its database.
     */
    private static final Map<String, Map<Long, DynamicObject>> STORE = new HashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong(100000L);

    public static ORM create() {
        return new ORM();
    }

    /** Saves copies of the head objects, first giving ids to heads and entry rows that have none. */
    public void save(DynamicObject... objects) {
        for (DynamicObject object : objects) {
            assignIds(object);
            STORE.computeIfAbsent(object.getDynamicObjectType().getName(), k -> new LinkedHashMap<>())
                    .put(object.getLong("id"), copy(object));
        }
    }

    /**
     * The algoKey argument is ignored here, and rows are built from the in-memory copies rather
     * than read from the database as the platform's query does.
     */
    public DataSet queryDataSet(String algoKey, String entity, String select, QFilter[] filters) {
        return dataSet(entity, select, filters, null);
    }

    /** The flat result rows as a DataSet. */
    public static DataSet dataSet(String entity, String select, QFilter[] filters, String orderBy) {
        List<Row> rows = new ArrayList<>();
        for (Map<String, Object> values : select(entity, select, filters, orderBy)) {
            rows.add(new Row(values));
        }
        return new DataSet(rows);
    }

    /** Flat result rows: selected field, as written, to its value. */
    public static List<Map<String, Object>> select(String entity, String select, QFilter[] filters, String orderBy) {
        List<String> fields = new ArrayList<>();
        for (String field : select.split(",")) {
            fields.add(field.trim());
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Hit hit : find(entity, fields, filters, orderBy)) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String field : fields) {
                row.put(field, hit.value(field));
            }
            rows.add(row);
        }
        return rows;
    }

    /** Copies of the heads that have a flattened row meeting the filters. */
    public static DynamicObject[] load(String entity, QFilter[] filters) {
        Set<DynamicObject> heads = new LinkedHashSet<>();
        for (Hit hit : find(entity, Collections.<String>emptyList(), filters, null)) {
            heads.add(hit.head);
        }
        List<DynamicObject> copies = new ArrayList<>();
        for (DynamicObject head : heads) {
            copies.add(copy(head));
        }
        return copies.toArray(new DynamicObject[0]);
    }

    private static List<Hit> find(String entity, List<String> fields, QFilter[] filters, String orderBy) {
        List<String> paths = new ArrayList<>(fields);
        QFilter[] conditions = filters == null ? new QFilter[0] : filters;
        for (QFilter filter : conditions) {
            paths.add(filter.getProperty());
        }
        Comparator<Hit> order = (a, b) -> 0;
        for (String part : orderBy == null ? new String[0] : orderBy.split(",")) {
            String[] words = part.trim().split("\\s+");
            paths.add(words[0]);
            Comparator<Hit> byField = (a, b) -> compare(a.value(words[0]), b.value(words[0]));
            order = order.thenComparing(words.length > 1 && "desc".equalsIgnoreCase(words[1]) ? byField.reversed() : byField);
        }
        List<Hit> hits = new ArrayList<>();
        for (DynamicObject head : STORE.getOrDefault(entity, Collections.<Long, DynamicObject>emptyMap()).values()) {
            for (Map<String, DynamicObject> rows : expand(head, paths)) {
                Hit hit = new Hit(head, rows);
                boolean passes = true;
                for (QFilter filter : conditions) {
                    passes &= filter.test(hit.value(filter.getProperty()));
                }
                if (passes) {
                    hits.add(hit);
                }
            }
        }
        hits.sort(order);
        return hits;
    }

    /** Every combination of the entry rows that the paths pass through, keyed by entry. */
    private static List<Map<String, DynamicObject>> expand(DynamicObject head, List<String> paths) {
        List<Map<String, DynamicObject>> combos = new ArrayList<>();
        combos.add(new HashMap<>());
        Set<String> entered = new HashSet<>();
        for (String path : paths) {
            DynamicObjectType type = head.getDynamicObjectType();
            String owner = null;
            for (String segment : path.split("\\.")) {
                IDataEntityProperty prop = type.getProperties().get(segment);
                if (!(prop instanceof EntryProp)) {
                    break;
                }
                if (entered.add(segment)) {
                    List<Map<String, DynamicObject>> next = new ArrayList<>();
                    for (Map<String, DynamicObject> combo : combos) {
                        DynamicObject ownerRow = owner == null ? head : combo.get(owner);
                        for (DynamicObject row : ownerRow.getDynamicObjectCollection(segment)) {
                            Map<String, DynamicObject> more = new HashMap<>(combo);
                            more.put(segment, row);
                            next.add(more);
                        }
                    }
                    combos = next;
                }
                owner = segment;
                type = ((EntryProp) prop).getEntryType();
            }
        }
        return combos;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return new java.math.BigDecimal(QFilter.text(a)).compareTo(new java.math.BigDecimal(QFilter.text(b)));
        }
        return a.getClass() == b.getClass() && a instanceof Comparable ? ((Comparable) a).compareTo(b)
                : QFilter.text(a).compareTo(QFilter.text(b));
    }

    private static void assignIds(DynamicObject object) {
        if (object.getLong("id") == 0L) {
            object.set("id", NEXT_ID.getAndIncrement());
        }
        for (IDataEntityProperty prop : object.getDynamicObjectType().getProperties()) {
            if (prop instanceof EntryProp) {
                object.getDynamicObjectCollection(prop.getName()).forEach(ORM::assignIds);
            }
        }
    }

    /** A copy with its entry rows copied and its references shared. */
    private static DynamicObject copy(DynamicObject source) {
        DynamicObject target = new DynamicObject(source.getDynamicObjectType());
        for (IDataEntityProperty prop : source.getDynamicObjectType().getProperties()) {
            if (prop instanceof EntryProp) {
                for (DynamicObject row : source.getDynamicObjectCollection(prop.getName())) {
                    target.getDynamicObjectCollection(prop.getName()).add(copy(row));
                }
            } else {
                target.set(prop.getName(), source.get(prop.getName()));
            }
        }
        return target;
    }

    /** One flattened row: a head and the entry rows chosen for it. */
    private static final class Hit {
        private final DynamicObject head;
        private final Map<String, DynamicObject> rows;

        private Hit(DynamicObject head, Map<String, DynamicObject> rows) {
            this.head = head;
            this.rows = rows;
        }

        /**
         * A dotted path: entry keys, then fields, through references. A path that ends on a
         * reference gives its id, "x_id" the id of reference x, and an unset reference's id is 0.
         */
        private Object value(String path) {
            DynamicObject obj = head;
            String[] segments = path.split("\\.");
            for (int i = 0; ; i++) {
                PropertyCollection props = obj.getDynamicObjectType().getProperties();
                String segment = segments[i];
                boolean idOf = !props.containsKey(segment) && segment.endsWith("_id");
                if (idOf) {
                    segment = segment.substring(0, segment.length() - 3);
                }
                IDataEntityProperty prop = props.get(segment);
                if (prop == null) {
                    throw new IllegalArgumentException(obj.getDynamicObjectType().getName() + " has no field " + segment);
                }
                Object value = prop instanceof EntryProp ? rows.get(segment) : obj.get(segment);
                boolean last = idOf || i == segments.length - 1;
                if (value == null && prop instanceof BasedataProp
                        && (last || i == segments.length - 2 && "id".equals(segments[i + 1]))) {
                    return 0L;
                }
                if (last) {
                    return value instanceof DynamicObject ? ((DynamicObject) value).get("id") : value;
                }
                if (!(value instanceof DynamicObject)) {
                    return null;
                }
                obj = (DynamicObject) value;
            }
        }
    }
}
