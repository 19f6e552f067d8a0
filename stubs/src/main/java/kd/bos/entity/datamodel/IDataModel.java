/*
 * Stand-in of the host platform: the data model of an open form.
 */
package kd.bos.entity.datamodel;

public interface IDataModel {
    /** A field of the bill head. */
    Object getValue(String field);

    /** A field of the entry that declares it, at that row. */
    Object getValue(String field, int row);
}
