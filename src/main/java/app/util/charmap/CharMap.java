/*
 * Marker Map subtype; CharObjectHashMap.equals only compares against maps of this type.
 */
package app.util.charmap;

import java.util.Map;

public interface CharMap extends Map {
}
