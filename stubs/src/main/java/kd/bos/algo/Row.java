/*
 * Stand-in of the host platform: one row of a DataSet, read by the selected field's name as
 * written.
 */
package kd.bos.algo;

import java.util.Date;
import java.util.Map;

public class Row {
    private final Map<String, Object> values;

    public Row(Map<String, Object> values) {
        this.values = values;
    }

    public Long getLong(String field) {
        Object value = values.get(field);
        return value == null ? null : Long.valueOf(((Number) value).longValue());
    }

    public String getString(String field) {
        Object value = values.get(field);
        return value == null ? null : value.toString();
    }

    public Boolean getBoolean(String field) {
        Object value = values.get(field);
        return value == null ? null : "1".equals(kd.bos.orm.query.QFilter.text(value));
    }

    public Date getDate(String field) {
        return (Date) values.get(field);
    }
}
