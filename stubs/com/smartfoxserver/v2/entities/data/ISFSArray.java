// Stand-in for the SmartFoxServer 2X data array interface (com.smartfoxserver.v2.entities.data.ISFSArray).
package com.smartfoxserver.v2.entities.data;

/**
 * Narrower than SmartFoxServer 2X's ISFSArray, which also has byte, short and typed-array
 * accessors.
 */
public interface ISFSArray extends Iterable<SFSDataWrapper> {
    int size();

    SFSDataWrapper get(int index);

    Object getElementAt(int index);

    boolean isNull(int index);

    Boolean getBool(int index);

    Integer getInt(int index);

    Long getLong(int index);

    Float getFloat(int index);

    Double getDouble(int index);

    String getUtfString(int index);

    String getText(int index);

    ISFSObject getSFSObject(int index);

    ISFSArray getSFSArray(int index);

    void addNull();

    void addBool(boolean value);

    void addInt(int value);

    void addLong(long value);

    void addFloat(float value);

    void addDouble(double value);

    void addUtfString(String value);

    void addText(String value);

    void addSFSObject(ISFSObject value);

    void addSFSArray(ISFSArray value);

    void add(SFSDataWrapper wrapper);

    String toJson();

    String getDump();
}
