/*
 * Holds a single shared default MapEntry with string keys and Endpoint message values, built from
 * its descriptor and the key and value defaults.
 */
package endpoint.config;

import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.Endpoint;

public abstract class EndpointMapEntries {

    public static final MapEntry endpointMapEntry = MapEntry.newDefaultInstance(
            EndpointMapDescriptors.endpointMapEntryDescriptor,WireFormat.FieldType.STRING,"",WireFormat.FieldType.MESSAGE,Endpoint.e);

}
