/*
 * Exposes one static MapEntry prototype, built from a RouteOuterClass descriptor, with a string
 * key and a message value defaulting to the default Struct instance.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.MapEntry;
import com.google.protobuf.Struct;
import com.google.protobuf.WireFormat;

import xds.parsers.RouteOuterClass;

public abstract class b1_2 {
   // Default entry of a string-to-Struct map field.
   public static final MapEntry a = MapEntry.newDefaultInstance(RouteOuterClass.structMapEntryDescriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Struct.getDefaultInstance());
}
