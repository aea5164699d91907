// Stand-in for the SmartFoxServer 2X data array (com.smartfoxserver.v2.entities.data.SFSArray).
// Each element keeps its type tag, like SFSObject.
package com.smartfoxserver.v2.entities.data;

import com.smartfoxserver.v2.protocol.serialization.DefaultSFSDataSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Typed values in a list; getDump gives the stub's typed JSON, not SmartFoxServer 2X's indented
 * text dump.
 */
public class SFSArray implements ISFSArray {
    private final List<SFSDataWrapper> data = new ArrayList<>();

    public SFSArray() {
    }

    public static SFSArray newInstance() {
        return new SFSArray();
    }

    @Override
    public synchronized int size() {
        return data.size();
    }

    @Override
    public synchronized SFSDataWrapper get(int index) {
        return data.get(index);
    }

    @Override
    public Object getElementAt(int index) {
        return get(index).getObject();
    }

    @Override
    public boolean isNull(int index) {
        return get(index).getTypeId() == SFSDataType.NULL;
    }

    @Override
    public Boolean getBool(int index) {
        Object value = getElementAt(index);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    @Override
    public Integer getInt(int index) {
        // Any stored Number is converted and any other value gives null, while SmartFoxServer 2X
        // casts the stored object, so a wrong type there throws ClassCastException.
        Object value = getElementAt(index);
        return value instanceof Number ? ((Number) value).intValue() : null;
    }

    @Override
    public Long getLong(int index) {
        Object value = getElementAt(index);
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    @Override
    public Float getFloat(int index) {
        Object value = getElementAt(index);
        return value instanceof Number ? ((Number) value).floatValue() : null;
    }

    @Override
    public Double getDouble(int index) {
        Object value = getElementAt(index);
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    @Override
    public String getUtfString(int index) {
        Object value = getElementAt(index);
        return value instanceof String ? (String) value : null;
    }

    @Override
    public String getText(int index) {
        return getUtfString(index);
    }

    @Override
    public ISFSObject getSFSObject(int index) {
        Object value = getElementAt(index);
        return value instanceof ISFSObject ? (ISFSObject) value : null;
    }

    @Override
    public ISFSArray getSFSArray(int index) {
        Object value = getElementAt(index);
        return value instanceof ISFSArray ? (ISFSArray) value : null;
    }

    @Override
    public void addNull() {
        add(new SFSDataWrapper(SFSDataType.NULL, null));
    }

    @Override
    public void addBool(boolean value) {
        add(new SFSDataWrapper(SFSDataType.BOOL, value));
    }

    @Override
    public void addInt(int value) {
        add(new SFSDataWrapper(SFSDataType.INT, value));
    }

    @Override
    public void addLong(long value) {
        add(new SFSDataWrapper(SFSDataType.LONG, value));
    }

    @Override
    public void addFloat(float value) {
        add(new SFSDataWrapper(SFSDataType.FLOAT, value));
    }

    @Override
    public void addDouble(double value) {
        add(new SFSDataWrapper(SFSDataType.DOUBLE, value));
    }

    @Override
    public void addUtfString(String value) {
        add(new SFSDataWrapper(value == null ? SFSDataType.NULL : SFSDataType.UTF_STRING, value));
    }

    @Override
    public void addText(String value) {
        add(new SFSDataWrapper(value == null ? SFSDataType.NULL : SFSDataType.TEXT, value));
    }

    @Override
    public void addSFSObject(ISFSObject value) {
        add(new SFSDataWrapper(value == null ? SFSDataType.NULL : SFSDataType.SFS_OBJECT, value));
    }

    @Override
    public void addSFSArray(ISFSArray value) {
        add(new SFSDataWrapper(value == null ? SFSDataType.NULL : SFSDataType.SFS_ARRAY, value));
    }

    @Override
    public synchronized void add(SFSDataWrapper wrapper) {
        data.add(wrapper == null ? new SFSDataWrapper(SFSDataType.NULL, null) : wrapper);
    }

    @Override
    public synchronized Iterator<SFSDataWrapper> iterator() {
        return new ArrayList<>(data).iterator();
    }

    @Override
    public String toJson() {
        return DefaultSFSDataSerializer.getInstance().array2json(this);
    }

    @Override
    public String getDump() {
        return DefaultSFSDataSerializer.getInstance().array2typedJson(this).toString();
    }

    @Override
    public String toString() {
        return "SFSArray" + getDump();
    }
}
