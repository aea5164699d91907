/*
 * One key plus a raw map from source inputs to target keys.
 */
package app.mapping;

import java.util.HashMap;

public final class MappingEntry {
    public int key;
    public final HashMap values = new HashMap();
}
