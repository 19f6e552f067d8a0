/*
 * Stand-in of the host platform: an entity type, read through its properties.
 */
package kd.bos.dataentity.metadata;

public interface IDataEntityType {
    PropertyCollection getProperties();
}
