/*
 * Parses one of 30 message types from a coded input stream, chosen by the integer given at
 * construction. Because messageType is final, a given instance always yields the same type.
 * parsePartialFrom only calls that type's constructor taking the stream and the extension
 * registry, and that constructor does the reading. The result is returned as Object, so a caller
 * must cast it to the type that matches the index the parser was built with.
 */
package builders;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.EventServiceConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Extension;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.GrpcProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.GrpcService;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderMap;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValue;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOption;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HealthCheck;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http1ProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HttpProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HttpUri;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Locality;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Metadata;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Node;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Pipe;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RateLimitSettings;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RemoteDataSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RetryPolicy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RuntimeDouble;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RuntimeFeatureFlag;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RuntimeFractionalPercent;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RuntimeUInt32;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.SelfConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.SocketAddress;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.SocketOption;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.TcpKeepalive;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.TcpProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.TransportSocket;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.UpstreamHttpProtocolOptions;

/**
 * AbstractParser builds its other parse entry points on parsePartialFrom, so this single override
 * serves all of them.
 */
public final class ProtocolMessageParser extends AbstractParser {
   /**
    * Indices 0 through 28 each pick one type. Every other value, negative or above 28, picks
    * UpstreamHttpProtocolOptions through the default branch.
    */
   public final int messageType;

   /**
    * No range check is made, so an out-of-range index is accepted here and only shows up as
    * UpstreamHttpProtocolOptions results at parse time.
    */
   public ProtocolMessageParser(int messageType) {
      super();
      this.messageType = messageType;
   }

   @Override
   public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // For example, messageType 1 returns new Extension(stream, extensionRegistry), 28 returns a
      // TransportSocket, and both 29 and -1 reach the default branch.
      switch(this.messageType) {
         case 0:
            // Each index maps to one fixed type. Parsers already constructed with an index depend
            // on this mapping, so renumbering a case changes what those parsers return.
            return new EventServiceConfig(stream, extensionRegistry);
         case 1:
            return new Extension(stream, extensionRegistry);
         case 2:
            return new GrpcProtocolOptions(stream, extensionRegistry);
         case 3:
            return new GrpcService(stream, extensionRegistry);
         case 4:
            return new HeaderMap(stream, extensionRegistry);
         case 5:
            return new HeaderValue(stream, extensionRegistry);
         case 6:
            return new HeaderValueOption(stream, extensionRegistry);
         case 7:
            return new HealthCheck(stream, extensionRegistry);
         case 8:
            return new Http1ProtocolOptions(stream, extensionRegistry);
         case 9:
            return new Http2ProtocolOptions(stream, extensionRegistry);
         case 10:
            return new HttpProtocolOptions(stream, extensionRegistry);
         case 11:
            return new HttpUri(stream, extensionRegistry);
         case 12:
            return new Locality(stream, extensionRegistry);
         case 13:
            return new Metadata(stream, extensionRegistry);
         case 14:
            return new Node(stream, extensionRegistry);
         case 15:
            return new Pipe(stream, extensionRegistry);
         case 16:
            return new RateLimitSettings(stream, extensionRegistry);
         case 17:
            return new RemoteDataSource(stream, extensionRegistry);
         case 18:
            return new RetryPolicy(stream, extensionRegistry);
         case 19:
            return new RuntimeDouble(stream, extensionRegistry);
         case 20:
            return new RuntimeFeatureFlag(stream, extensionRegistry);
         case 21:
            return new RuntimeFractionalPercent(stream, extensionRegistry);
         case 22:
            return new RuntimeUInt32(stream, extensionRegistry);
         case 23:
            return new SelfConfigSource(stream, extensionRegistry);
         case 24:
            return new SocketAddress(stream, extensionRegistry);
         case 25:
            return new SocketOption(stream, extensionRegistry);
         case 26:
            return new TcpKeepalive(stream, extensionRegistry);
         case 27:
            return new TcpProtocolOptions(stream, extensionRegistry);
         case 28:
            return new TransportSocket(stream, extensionRegistry);
         default:
            // The default branch catches every index not listed above, not only 29.
            return new UpstreamHttpProtocolOptions(stream, extensionRegistry);
      }
   }
}
