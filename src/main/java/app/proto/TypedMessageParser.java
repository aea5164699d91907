/*
 * Turns a protobuf coded input stream into one of thirty Envoy configuration message types, with
 * the type fixed by the integer id given to the constructor. All the work is the switch in
 * parsePartialFrom, which calls the chosen type's stream constructor and returns the result. The
 * parse entry points inherited from AbstractParser lead into that method.
 */
package app.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBACPerRoute;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.router.v3.Router;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.EnvoyMobileHttpConnectionManager;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.HttpConnectionManager;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.HttpFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.LocalReplyConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.Rds;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.RequestIDExtension;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.ResponseMapper;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.ScopedRds;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.ScopedRouteConfigurationsList;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.ScopedRoutes;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.least_request.v3.LeastRequest;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.ring_hash.v3.RingHash;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.round_robin.v3.RoundRobin;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.wrr_locality.v3.PelveRio;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.CertificateProviderPluginInstance;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.CertificateValidationContext;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.CommonTlsContext;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.DownstreamTlsContext;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.GenericSecret;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.PrivateKeyProvider;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.SdsSecretConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.Secret;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.TlsCertificate;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.TlsKeyLog;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.TlsParameters;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.TlsSessionTicketKeys;

// Parser shared by several message types; the id selects which one is built.
public final class TypedMessageParser extends AbstractParser {
   /**
    * Fixed for the parser's lifetime, so one instance always yields the same message type. Ids 0
    * to 28 each name a type, and every other value falls to the last case.
    */
   public final int id;

   /**
    * No range check is made: a value such as -1 or 42 is accepted and later selects
    * TlsSessionTicketKeys.
    */
   public TypedMessageParser(int id) {
      super();
      this.id = id;
   }

   /**
    * Hands the whole field read to the chosen message's constructor, which takes the stream and
    * the registry. Nothing is caught here, so an InvalidProtocolBufferException from that
    * constructor reaches the caller unchanged. The result is typed Object, and callers cast it to
    * the type their id selects; for example, new TypedMessageParser(7) yields an Rds. Under
    * AbstractParser's contract the required-field check happens in its parseFrom callers, not in
    * this partial step.
    */
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Ids 0 to 2 build messages from the HTTP filter rbac and router packages.
      switch(id) {
         case 0:
            return new RBAC(input, extensionRegistry);
         case 1:
            return new RBACPerRoute(input, extensionRegistry);
         case 2:
            return new Router(input, extensionRegistry);
         // Ids 3 to 12 build types from the http_connection_manager package.
         case 3:
            return new EnvoyMobileHttpConnectionManager(input, extensionRegistry);
         case 4:
            return new HttpConnectionManager(input, extensionRegistry);
         case 5:
            return new HttpFilter(input, extensionRegistry);
         case 6:
            return new LocalReplyConfig(input, extensionRegistry);
         case 7:
            return new Rds(input, extensionRegistry);
         case 8:
            return new RequestIDExtension(input, extensionRegistry);
         case 9:
            return new ResponseMapper(input, extensionRegistry);
         case 10:
            return new ScopedRds(input, extensionRegistry);
         case 11:
            return new ScopedRouteConfigurationsList(input, extensionRegistry);
         case 12:
            return new ScopedRoutes(input, extensionRegistry);
         // Ids 13 to 16 build load-balancing policy messages.
         case 13:
            return new LeastRequest(input, extensionRegistry);
         case 14:
            return new RingHash(input, extensionRegistry);
         case 15:
            return new RoundRobin(input, extensionRegistry);
         case 16:
            return new PelveRio(input, extensionRegistry);
         // Ids 17 to 28, along with the default, build TLS transport-socket messages.
         case 17:
            return new CertificateProviderPluginInstance(input, extensionRegistry);
         case 18:
            return new CertificateValidationContext(input, extensionRegistry);
         case 19:
            return new CommonTlsContext(input, extensionRegistry);
         case 20:
            return new DownstreamTlsContext(input, extensionRegistry);
         case 21:
            return new GenericSecret(input, extensionRegistry);
         case 22:
            return new PrivateKeyProvider(input, extensionRegistry);
         case 23:
            return new SdsSecretConfig(input, extensionRegistry);
         case 24:
            return new Secret(input, extensionRegistry);
         case 25:
            return new SubjectAltNameMatcher(input, extensionRegistry);
         case 26:
            return new TlsCertificate(input, extensionRegistry);
         case 27:
            return new TlsKeyLog(input, extensionRegistry);
         case 28:
            return new TlsParameters(input, extensionRegistry);
         // Reached by every id outside 0 to 28, not only by 29.
         default:
            return new TlsSessionTicketKeys(input, extensionRegistry);
      }
   }
}
