/*
 * Builds one xDS configuration message from a protobuf byte stream, with one parser class serving
 * thirty message types. The int fixed at construction is the only state. parsePartialFrom switches
 * on it and hands the stream and extension registry to the chosen type's parsing constructor,
 * which does all the reading. Indices 0 to 28 each name one type, and every other value, negative
 * ones included, yields a RedirectAction.
 */
package app.xds.stats;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.metrics.v3.TagSpecifier;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.overload.v3.BufferFactoryConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.overload.v3.OverloadAction;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.overload.v3.OverloadManager;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.overload.v3.ResourceMonitor;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.overload.v3.ScaleTimersOverloadActionConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.overload.v3.ScaledTrigger;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.overload.v3.ThresholdTrigger;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.overload.v3.Trigger;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v2.Permission;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v2.Policy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v2.Principal;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v2.RBAC;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.ClusterSpecifierPlugin;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.CorsPolicy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.Decorator;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.DirectResponseAction;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.FilterAction;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.FilterConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.HeaderMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.HedgePolicy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.InternalRedirectPolicy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.NonForwardingAction;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.QueryParameterMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.RateLimit;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.RedirectAction;

/**
 * Parser shared by several xDS message types; the index given at
 * construction selects which message type is parsed.
 */
public final class MessageParser extends AbstractParser {

    /**
     * Fixed for the life of the parser and readable by callers, who must pick the same index the
     * switch below uses for the wanted type.
     */
    public final int parserIndex;

    /**
     * No range check is made here, so an index outside 0 to 28 is accepted and later parses as
     * RedirectAction.
     */
    public MessageParser(int parserIndex) {
        super();
        this.parserIndex = parserIndex;
    }

    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Each case returns a new message whose constructor reads its fields from the stream, and
        // an InvalidProtocolBufferException from that read passes straight up. In the
        // AbstractParser contract this partial variant skips the initialization check that
        // parseFrom adds afterwards.
        switch (parserIndex) {
            case  0: return new TagSpecifier(input, extensionRegistry);
            case  1: return new BufferFactoryConfig(input, extensionRegistry);
            case  2: return new OverloadAction(input, extensionRegistry);
            case  3: return new OverloadManager(input, extensionRegistry);
            case  4: return new ResourceMonitor(input, extensionRegistry);
            case  5: return new ScaleTimersOverloadActionConfig(input, extensionRegistry);
            case  6: return new ScaledTrigger(input, extensionRegistry);
            case  7: return new ThresholdTrigger(input, extensionRegistry);
            case  8: return new Trigger(input, extensionRegistry);
            // Indices 9 to 12 take the rbac v2 types imported above, while 13 to 16 take the rbac
            // v3 types of the same names, written out in full, so swapping the two ranges would
            // decode bytes with the wrong schema.
            case  9: return new Permission(input, extensionRegistry);
            case 10: return new Policy(input, extensionRegistry);
            case 11: return new Principal(input, extensionRegistry);
            case 12: return new RBAC(input, extensionRegistry);
            case 13: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v3.Permission(input, extensionRegistry);
            case 14: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v3.Policy(input, extensionRegistry);
            case 15: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v3.Principal(input, extensionRegistry);
            case 16: return new io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v3.RBAC(input, extensionRegistry);
            case 17: return new ClusterSpecifierPlugin(input, extensionRegistry);
            case 18: return new CorsPolicy(input, extensionRegistry);
            case 19: return new Decorator(input, extensionRegistry);
            case 20: return new DirectResponseAction(input, extensionRegistry);
            case 21: return new FilterAction(input, extensionRegistry);
            case 22: return new FilterConfig(input, extensionRegistry);
            case 23: return new HeaderMatcher(input, extensionRegistry);
            case 24: return new HedgePolicy(input, extensionRegistry);
            case 25: return new InternalRedirectPolicy(input, extensionRegistry);
            case 26: return new NonForwardingAction(input, extensionRegistry);
            case 27: return new QueryParameterMatcher(input, extensionRegistry);
            case 28: return new RateLimit(input, extensionRegistry);
            // Index 29 lands here, and so does any unlisted value, for example 30 or -1, so a
            // mistyped index gives a RedirectAction instead of an error.
            default: return new RedirectAction(input, extensionRegistry);
        }
    }
}
