/*
 * Holds the prototype map entry, with a string key and a ContextParams message value, described by
 * ConfigCoreProto.stringContextParamsEntryDescriptor.
 */
package xds.config.builders;

import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

import io.grpc.xds.shaded.com.github.xds.core.v3.ContextParams;

public abstract class StringContextParamsMapEntry {
    public static final MapEntry defaultEntry = MapEntry.newDefaultInstance(ConfigCoreProto.stringContextParamsEntryDescriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, ContextParams.c);
}
