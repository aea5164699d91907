/*
 * One parser class for many message types: each instance is created with an int kind and, on every
 * call to parsePartialFrom, constructs the message type that kind selects from the stream and
 * registry. Since AbstractParser builds its other parse methods on parsePartialFrom, one instance
 * serves as a full parser for its single type. Kinds 0 to 28 each name one type; any other value
 * yields ClusterCollection.
 */
package xds.parsers;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.WeightedCluster;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.AccessLog;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.AccessLogFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.AndFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.ComparisonFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.DurationFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.ExtensionFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.GrpcStatusFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.HeaderFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.MetadataFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.NotHealthCheckFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.OrFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.ResponseFlagFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.RuntimeFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.StatusCodeFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.TraceableFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Admin;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Bootstrap;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.ClusterManager;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.CustomInlineHeader;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.FatalAction;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.LayeredRuntime;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.RuntimeLayer;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Watchdog;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Watchdogs;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.aggregate.v2alpha.ClusterConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.CircuitBreakers;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.ClusterCollection;

public final class EnvoyMessageParser extends AbstractParser {

   /**
    * The message kind
    */
   public final int kind;

   public EnvoyMessageParser(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object parsePartialFrom(CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Each case hands input and extensionRegistry to the chosen type's constructor and returns
      // the result, so what is read and any InvalidProtocolBufferException come from that
      // constructor.
      switch (kind) {
         case 0:
            // Kind 0 is WeightedCluster from the api.v2 route package, the only type here outside
            // the config packages.
            return new WeightedCluster(input, extensionRegistry);
         case 1:
            // Kinds 1 to 15 are the accesslog v3 types: AccessLog, AccessLogFilter and the
            // thirteen filter types that follow.
            return new AccessLog(input, extensionRegistry);
         case 2:
            return new AccessLogFilter(input, extensionRegistry);
         case 3:
            return new AndFilter(input, extensionRegistry);
         case 4:
            return new ComparisonFilter(input, extensionRegistry);
         case 5:
            return new DurationFilter(input, extensionRegistry);
         case 6:
            return new ExtensionFilter(input, extensionRegistry);
         case 7:
            return new GrpcStatusFilter(input, extensionRegistry);
         case 8:
            return new HeaderFilter(input, extensionRegistry);
         case 9:
            return new MetadataFilter(input, extensionRegistry);
         case 10:
            return new NotHealthCheckFilter(input, extensionRegistry);
         case 11:
            return new OrFilter(input, extensionRegistry);
         case 12:
            return new ResponseFlagFilter(input, extensionRegistry);
         case 13:
            return new RuntimeFilter(input, extensionRegistry);
         case 14:
            return new StatusCodeFilter(input, extensionRegistry);
         case 15:
            return new TraceableFilter(input, extensionRegistry);
         case 16:
            // Kinds 16 to 25 are bootstrap v3 types, from Admin to Watchdogs.
            return new Admin(input, extensionRegistry);
         case 17:
            return new Bootstrap(input, extensionRegistry);
         case 18:
            return new ClusterManager(input, extensionRegistry);
         case 19:
            return new CustomInlineHeader(input, extensionRegistry);
         case 20:
            return new FatalAction(input, extensionRegistry);
         case 21:
            return new LayeredRuntime(input, extensionRegistry);
         case 22:
            // Fully qualified because the simple name Runtime, with no import for it, would
            // resolve to java.lang.Runtime.
            return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Runtime(input, extensionRegistry);
         case 23:
            return new RuntimeLayer(input, extensionRegistry);
         case 24:
            return new Watchdog(input, extensionRegistry);
         case 25:
            return new Watchdogs(input, extensionRegistry);
         case 26:
            // Kind 26 is ClusterConfig from the aggregate v2alpha package; kinds 27 and 28 are
            // cluster v3 types.
            return new ClusterConfig(input, extensionRegistry);
         case 27:
            return new CircuitBreakers(input, extensionRegistry);
         case 28:
            return new Cluster(input, extensionRegistry);
         default:
            // No case names ClusterCollection: every kind not listed above, such as 29 or -1, ends
            // here, so an unexpected kind yields a ClusterCollection parse rather than an error.
            return new ClusterCollection(input, extensionRegistry);
      }
   }
}
