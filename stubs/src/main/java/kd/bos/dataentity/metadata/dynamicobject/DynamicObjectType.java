/*
 * Stand-in of the host platform: the type of a DynamicObject, a name and its properties.
 */
package kd.bos.dataentity.metadata.dynamicobject;

import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.PropertyCollection;

public class DynamicObjectType implements IDataEntityType {
    private final String name;
    private final PropertyCollection properties = new PropertyCollection();

    public DynamicObjectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public PropertyCollection getProperties() {
        return properties;
    }
}
