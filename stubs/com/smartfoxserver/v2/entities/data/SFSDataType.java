// Stand-in for the SmartFoxServer 2X data type tags (com.smartfoxserver.v2.entities.data.SFSDataType).
// Only the types the app's objects carry; the tag name is written on the stand-in's JSON wire.
// CLASS is an object of a named class: its value is an SFSObject of the fields plus "$class", the class
// name, and the receiving side's flattenObject gives an instance of that class.
package com.smartfoxserver.v2.entities.data;

public enum SFSDataType {
    NULL,
    BOOL,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    UTF_STRING,
    TEXT,
    SFS_ARRAY,
    SFS_OBJECT,
    CLASS
}
