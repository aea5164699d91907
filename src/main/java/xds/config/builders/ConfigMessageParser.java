/*
 * Builds one of a fixed set of protobuf message types from a coded input stream, choosing the type
 * by an integer given at construction. The protobuf AbstractParser base class supplies the public
 * parse entry points and routes them to parsePartialFrom. Each case passes the stream and
 * extension registry unchanged to that message class's constructor. The new object is returned as
 * Object, so callers cast it to the type they expect from the selector they chose.
 */
package xds.config.builders;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The final selector is the only state here, so a given instance yields the same message type on
 * every call.
 */
public final class ConfigMessageParser extends AbstractParser {
  // Selects which message type this parser builds.
  public final int parserType;

  /**
   * Accepts any int without checking it. Values 0 through 28 pick a specific type, and every other
   * value, negative or larger, reaches the default case.
   */
  public ConfigMessageParser(int pt) {
    super();
    this.parserType = pt;
  }

  /**
   * The base class's parseFrom methods call this and then add their own completeness check on the
   * result. Here nothing beyond the chosen constructor runs, so any parse failure surfaces from
   * that constructor.
   */
  @Override
  public final Object parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Example: a parser built with 7 returns a Locality, and one built with 28 returns a
    // SubstitutionFormatString.
    switch (parserType) {
      case 0: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet(input, extensionRegistry);
      case 1: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http1ProtocolOptions(input, extensionRegistry);
      case 2: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http2ProtocolOptions(input, extensionRegistry);
      case 3: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http3ProtocolOptions(input, extensionRegistry);
      case 4: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpProtocolOptions(input, extensionRegistry);
      case 5: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpUri(input, extensionRegistry);
      case 6: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.KeepaliveSettings(input, extensionRegistry);
      case 7: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Locality(input, extensionRegistry);
      case 8: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Metadata(input, extensionRegistry);
      case 9: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Node(input, extensionRegistry);
      case 10: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.PathConfigSource(input, extensionRegistry);
      case 11: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Pipe(input, extensionRegistry);
      case 12: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ProxyProtocolConfig(input, extensionRegistry);
      case 13: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.QueryParameter(input, extensionRegistry);
      case 14: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.QuicKeepAliveSettings(input, extensionRegistry);
      case 15: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.QuicProtocolOptions(input, extensionRegistry);
      case 16: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RateLimitSettings(input, extensionRegistry);
      case 17: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RemoteDataSource(input, extensionRegistry);
      case 18: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RetryPolicy(input, extensionRegistry);
      case 19: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeDouble(input, extensionRegistry);
      case 20: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFeatureFlag(input, extensionRegistry);
      case 21: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent(input, extensionRegistry);
      case 22: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimePercent(input, extensionRegistry);
      case 23: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeUInt32(input, extensionRegistry);
      case 24: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SchemeHeaderTransformation(input, extensionRegistry);
      case 25: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SelfConfigSource(input, extensionRegistry);
      case 26: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress(input, extensionRegistry);
      case 27: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOption(input, extensionRegistry);
      case 28: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SubstitutionFormatString(input, extensionRegistry);
      // Reached for 29 and above and for negatives, so an out-of-range selector raises no error
      // here but yields a TcpKeepalive. A new type needs its own case placed before this default.
      default: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TcpKeepalive(input, extensionRegistry);
    }
  }
}
