/*
 * Provides one parser class that covers many message types, chosen by an integer fixed when the
 * parser is constructed. parsePartialFrom maps each id from 0 to 28 to one message class and hands
 * the input stream and extension registry to that class's stream constructor, which reads the
 * message. Any other id falls through to RouteConfiguration. Since it extends AbstractParser, the
 * inherited parseFrom variants route through parsePartialFrom and then check initialization, while
 * parsePartialFrom alone skips that check.
 */
package cel.expr.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.Expr;
import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr;
import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.Reference;
import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.SourceInfo;
import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.SourcePosition;
import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.Type;
import io.grpc.xds.shaded.envoy.annotations.Resource$ResourceAnnotation;
import io.grpc.xds.shaded.io.envoyproxy.envoy.admin.v3.BootstrapConfigDump;
import io.grpc.xds.shaded.io.envoyproxy.envoy.admin.v3.ClustersConfigDump;
import io.grpc.xds.shaded.io.envoyproxy.envoy.admin.v3.ConfigDump;
import io.grpc.xds.shaded.io.envoyproxy.envoy.admin.v3.EndpointsConfigDump;
import io.grpc.xds.shaded.io.envoyproxy.envoy.admin.v3.ListenersConfigDump;
import io.grpc.xds.shaded.io.envoyproxy.envoy.admin.v3.RoutesConfigDump;
import io.grpc.xds.shaded.io.envoyproxy.envoy.admin.v3.ScopedRoutesConfigDump;
import io.grpc.xds.shaded.io.envoyproxy.envoy.admin.v3.SecretsConfigDump;
import io.grpc.xds.shaded.io.envoyproxy.envoy.admin.v3.UpdateFailureState;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.CdsDummy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.Cluster;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ClusterLoadAssignment;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DeltaDiscoveryRequest;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DeltaDiscoveryResponse;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DiscoveryRequest;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DiscoveryResponse;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.EdsDummy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.LdsDummy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.Listener;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.LoadBalancingPolicy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.RdsDummy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.Resource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.RouteConfiguration;

/**
 * Keeps no state other than the type id, so one instance can be shared as a parser constant.
 */
public final class ExprMessageParser extends AbstractParser {
   // Selects which message type this parser produces.
   public final int messageType;

   /**
    * Accepts any int. Only 0 to 28 select a type of their own, and every other value, including
    * negative ones, parses as RouteConfiguration.
    */
   public ExprMessageParser(int id) {
      super();
      this.messageType = id;
   }

   /**
    * Builds a new message per call and keeps no reference to it. Malformed input shows up as
    * InvalidProtocolBufferException thrown from the selected constructor.
    */
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      switch (this.messageType) {
         case 0:
            return new Expr(input, extensionRegistry);
         case 1:
            return new ParsedExpr(input, extensionRegistry);
         case 2:
            return new Reference(input, extensionRegistry);
         case 3:
            return new SourceInfo(input, extensionRegistry);
         case 4:
            return new SourcePosition(input, extensionRegistry);
         case 5:
            return new Type(input, extensionRegistry);
         // Ids 6 to 28 come from annotation, admin and api packages, not only from expression
         // types, so the mapping covers unrelated messages.
         case 6:
            return new Resource$ResourceAnnotation(input, extensionRegistry);
         case 7:
            return new BootstrapConfigDump(input, extensionRegistry);
         case 8:
            return new ClustersConfigDump(input, extensionRegistry);
         case 9:
            return new ConfigDump(input, extensionRegistry);
         case 10:
            return new EndpointsConfigDump(input, extensionRegistry);
         case 11:
            return new ListenersConfigDump(input, extensionRegistry);
         case 12:
            return new RoutesConfigDump(input, extensionRegistry);
         case 13:
            return new ScopedRoutesConfigDump(input, extensionRegistry);
         case 14:
            return new SecretsConfigDump(input, extensionRegistry);
         case 15:
            return new UpdateFailureState(input, extensionRegistry);
         case 16:
            return new CdsDummy(input, extensionRegistry);
         case 17:
            return new Cluster(input, extensionRegistry);
         case 18:
            return new ClusterLoadAssignment(input, extensionRegistry);
         case 19:
            return new DeltaDiscoveryRequest(input, extensionRegistry);
         case 20:
            return new DeltaDiscoveryResponse(input, extensionRegistry);
         case 21:
            return new DiscoveryRequest(input, extensionRegistry);
         case 22:
            return new DiscoveryResponse(input, extensionRegistry);
         case 23:
            return new EdsDummy(input, extensionRegistry);
         case 24:
            return new LdsDummy(input, extensionRegistry);
         case 25:
            return new Listener(input, extensionRegistry);
         case 26:
            return new LoadBalancingPolicy(input, extensionRegistry);
         case 27:
            return new RdsDummy(input, extensionRegistry);
         case 28:
            return new Resource(input, extensionRegistry);
         // Catches 29 and every id outside the listed cases. For example, new
         // ExprMessageParser(-1) and new ExprMessageParser(100) both produce RouteConfiguration.
         default:
            return new RouteConfiguration(input, extensionRegistry);
      }
   }
}
