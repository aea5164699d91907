// Stand-in for the SmartFoxServer 2X keyed data object (com.smartfoxserver.v2.entities.data.SFSObject).
// Each key keeps its value with a type tag, so the typed getters answer after a trip over the
// stand-in's JSON wire (see DefaultSFSDataSerializer).
package com.smartfoxserver.v2.entities.data;

import com.smartfoxserver.v2.protocol.serialization.DefaultSFSDataSerializer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps tagged values by key in insertion order; getDump gives the stub's typed JSON rather than
 * SmartFoxServer 2X's indented text dump.
 */
public class SFSObject implements ISFSObject {
    private final Map<String, SFSDataWrapper> data = new LinkedHashMap<>();

    public SFSObject() {
    }

    public static SFSObject newInstance() {
        return new SFSObject();
    }

    /** Builds an object from plain JSON; numbers become INT, LONG or DOUBLE by their value. */
    public static ISFSObject newFromJsonData(String json) {
        return DefaultSFSDataSerializer.getInstance().json2object(json);
    }

    @Override
    public synchronized boolean isNull(String key) {
        SFSDataWrapper wrapper = data.get(key);
        return wrapper == null || wrapper.getTypeId() == SFSDataType.NULL;
    }

    @Override
    public synchronized boolean containsKey(String key) {
        return data.containsKey(key);
    }

    @Override
    public synchronized boolean removeElement(String key) {
        return data.remove(key) != null;
    }

    @Override
    public synchronized Set<String> getKeys() {
        return new java.util.LinkedHashSet<>(data.keySet());
    }

    @Override
    public synchronized int size() {
        return data.size();
    }

    @Override
    public synchronized SFSDataWrapper get(String key) {
        return data.get(key);
    }

    private Object value(String key) {
        SFSDataWrapper wrapper = get(key);
        return wrapper == null ? null : wrapper.getObject();
    }

    @Override
    public Boolean getBool(String key) {
        Object value = value(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    @Override
    public Integer getInt(String key) {
        Object value = value(key);
        // Any stored Number is converted and any other value gives null, while SmartFoxServer 2X
        // casts the stored object, so a wrong type there throws ClassCastException.
        return value instanceof Number ? ((Number) value).intValue() : null;
    }

    @Override
    public Long getLong(String key) {
        Object value = value(key);
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    @Override
    public Float getFloat(String key) {
        Object value = value(key);
        return value instanceof Number ? ((Number) value).floatValue() : null;
    }

    @Override
    public Double getDouble(String key) {
        Object value = value(key);
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    @Override
    public String getUtfString(String key) {
        Object value = value(key);
        return value instanceof String ? (String) value : null;
    }

    @Override
    public String getText(String key) {
        return getUtfString(key);
    }

    @Override
    public ISFSObject getSFSObject(String key) {
        Object value = value(key);
        return value instanceof ISFSObject ? (ISFSObject) value : null;
    }

    @Override
    public ISFSArray getSFSArray(String key) {
        Object value = value(key);
        return value instanceof ISFSArray ? (ISFSArray) value : null;
    }

    @Override
    public void putNull(String key) {
        put(key, new SFSDataWrapper(SFSDataType.NULL, null));
    }

    @Override
    public void putBool(String key, boolean value) {
        put(key, new SFSDataWrapper(SFSDataType.BOOL, value));
    }

    @Override
    public void putInt(String key, int value) {
        put(key, new SFSDataWrapper(SFSDataType.INT, value));
    }

    @Override
    public void putLong(String key, long value) {
        put(key, new SFSDataWrapper(SFSDataType.LONG, value));
    }

    @Override
    public void putFloat(String key, float value) {
        put(key, new SFSDataWrapper(SFSDataType.FLOAT, value));
    }

    @Override
    public void putDouble(String key, double value) {
        put(key, new SFSDataWrapper(SFSDataType.DOUBLE, value));
    }

    @Override
    public void putUtfString(String key, String value) {
        put(key, new SFSDataWrapper(value == null ? SFSDataType.NULL : SFSDataType.UTF_STRING, value));
    }

    @Override
    public void putText(String key, String value) {
        put(key, new SFSDataWrapper(value == null ? SFSDataType.NULL : SFSDataType.TEXT, value));
    }

    @Override
    public void putSFSObject(String key, ISFSObject value) {
        put(key, new SFSDataWrapper(value == null ? SFSDataType.NULL : SFSDataType.SFS_OBJECT, value));
    }

    @Override
    public void putSFSArray(String key, ISFSArray value) {
        put(key, new SFSDataWrapper(value == null ? SFSDataType.NULL : SFSDataType.SFS_ARRAY, value));
    }

    @Override
    public synchronized void put(String key, SFSDataWrapper wrapper) {
        if (key == null) throw new IllegalArgumentException("SFSObject key can't be null");
        data.put(key, wrapper == null ? new SFSDataWrapper(SFSDataType.NULL, null) : wrapper);
    }

    @Override
    public String toJson() {
        return DefaultSFSDataSerializer.getInstance().object2json(this);
    }

    @Override
    public String getDump() {
        return DefaultSFSDataSerializer.getInstance().object2typedJson(this).toString();
    }

    @Override
    public String toString() {
        return "SFSObject" + getDump();
    }
}
