/*
 * Stand-in of the host platform: the properties of a type, in declaration order, also found by
 * name.
 */
package kd.bos.dataentity.metadata;

import java.util.ArrayList;

public class PropertyCollection extends ArrayList<IDataEntityProperty> {
    private static final long serialVersionUID = 1L;

    /** The property of that name, or null when the type does not declare it. */
    public IDataEntityProperty get(String name) {
        for (IDataEntityProperty prop : this) {
            if (prop.getName().equals(name)) {
                return prop;
            }
        }
        return null;
    }

    public boolean containsKey(String name) {
        return get(name) != null;
    }
}
