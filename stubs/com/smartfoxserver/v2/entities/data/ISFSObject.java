// Stand-in for the SmartFoxServer 2X keyed data object interface (com.smartfoxserver.v2.entities.data.ISFSObject).
package com.smartfoxserver.v2.entities.data;

import java.util.Set;

/**
 * Narrower than SmartFoxServer 2X's ISFSObject, which also has byte, short and typed-array
 * accessors.
 */
public interface ISFSObject {
    boolean isNull(String key);

    boolean containsKey(String key);

    boolean removeElement(String key);

    Set<String> getKeys();

    int size();

    SFSDataWrapper get(String key);

    Boolean getBool(String key);

    Integer getInt(String key);

    Long getLong(String key);

    Float getFloat(String key);

    Double getDouble(String key);

    String getUtfString(String key);

    String getText(String key);

    ISFSObject getSFSObject(String key);

    ISFSArray getSFSArray(String key);

    void putNull(String key);

    void putBool(String key, boolean value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putFloat(String key, float value);

    void putDouble(String key, double value);

    void putUtfString(String key, String value);

    void putText(String key, String value);

    void putSFSObject(String key, ISFSObject value);

    void putSFSArray(String key, ISFSArray value);

    void put(String key, SFSDataWrapper wrapper);

    String toJson();

    String getDump();
}
