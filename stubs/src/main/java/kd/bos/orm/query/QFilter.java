/*
 * Stand-in of the host platform: one query condition, a field path compared with "=" or "in".
 * Values compare as a database would: numbers by value, booleans as 1 / 0, anything else by text.
 */
package kd.bos.orm.query;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class QFilter {
    private final String property;
    private final String cp;
    private final Object value;

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public String getProperty() {
        return property;
    }

    /** Whether a row whose field reads actual meets this condition. */
    public boolean test(Object actual) {
        if ("=".equals(cp)) {
            return same(actual, value);
        }
        if (!"in".equalsIgnoreCase(cp)) {
            throw new UnsupportedOperationException("compare type " + cp);
        }
        Collection<?> members = value instanceof Collection ? (Collection<?>) value
                : value instanceof Object[] ? Arrays.asList((Object[]) value) : Collections.singleton(value);
        for (Object member : members) {
            if (same(actual, member)) {
                return true;
            }
        }
        return false;
    }

    private static boolean same(Object a, Object b) {
        return a == null || b == null ? a == b : text(a).equals(text(b));
    }

    /** The database's view of a value: a number without trailing zeros, a boolean as 1 or 0. */
    public static String text(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        if (value instanceof Number) {
            return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
        }
        return value.toString();
    }
}
