/*
 * Reads one protocol buffer message from a CodedInputStream as one of thirty xDS configuration
 * types, with the type fixed by an integer given when the parser is created. AbstractParser's
 * parse methods funnel into parsePartialFrom, which switches on that integer and hands the stream
 * and extension registry to the matching message's constructor, where the wire fields are actually
 * read. The id is the only state and is final, so an instance yields the same type on every call,
 * and each type needs its own instance.
 */
package app.dravilia;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ScopedRouteConfiguration;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.SrdsDummy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.UpstreamBindConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.UpstreamConnectionOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.Vhds;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CertificateValidationContext;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CommonTlsContext;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.DownstreamTlsContext;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.GenericSecret;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.PrivateKeyProvider;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.SdsSecretConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.Secret;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.TlsCertificate;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.TlsParameters;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.TlsSessionTicketKeys;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.UpstreamTlsContext;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.cluster.CircuitBreakers;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.cluster.Filter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.cluster.OutlierDetection;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Address;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.AggregatedConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ApiConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.AsyncDataSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.BackoffStrategy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.BindConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.BuildVersion;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.CidrRange;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ControlPlane;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSource;

/**
 * Uses the raw AbstractParser type, so results come back as Object and callers must cast them to
 * the class that matches the id.
 */
public final class ConfigMessageParser extends AbstractParser {

    /**
     * Accepts any int with no range check: ids 0 through 28 each name one type, and every other
     * value reaches the default branch.
     */
    public ConfigMessageParser(int paramInt) {
        super();
        _parserId=paramInt;
    }

    // Selects which message type this parser produces
    public final int _parserId;

    /**
     * Partial means required fields are not checked here; AbstractParser's non-partial parse
     * methods check them after this returns. An InvalidProtocolBufferException from a message
     * constructor passes straight out of the switch to the caller.
     */
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Every branch, the default included, assigns a newly constructed message, so the null
        // start value is never returned.
        Object o = null;
        switch (_parserId) {
            // Ids 0–4 are top-level api.v2 types, 5–15 come from its auth package, 16–18 from
            // cluster, and 19–28 plus the default from core, in the same order as the imports.
            // Renumbering a case changes which type an existing id produces.
            case 0:
                o=new ScopedRouteConfiguration(input, extensionRegistry);
                break;
            case 1:
                o=new SrdsDummy(input, extensionRegistry);
                break;
            case 2:
                o=new UpstreamBindConfig(input, extensionRegistry);
                break;
            case 3:
                o=new UpstreamConnectionOptions(input, extensionRegistry);
                break;
            case 4:
                o=new Vhds(input, extensionRegistry);
                break;
            case 5:
                o=new CertificateValidationContext(input, extensionRegistry);
                break;
            case 6:
                o=new CommonTlsContext(input, extensionRegistry);
                break;
            case 7:
                o=new DownstreamTlsContext(input, extensionRegistry);
                break;
            case 8:
                o=new GenericSecret(input, extensionRegistry);
                break;
            case 9:
                o=new PrivateKeyProvider(input, extensionRegistry);
                break;
            case 10:
                o=new SdsSecretConfig(input, extensionRegistry);
                break;
            case 11:
                o=new Secret(input, extensionRegistry);
                break;
            case 12:
                o=new TlsCertificate(input, extensionRegistry);
                break;
            case 13:
                o=new TlsParameters(input, extensionRegistry);
                break;
            case 14:
                o=new TlsSessionTicketKeys(input, extensionRegistry);
                break;
            case 15:
                o=new UpstreamTlsContext(input, extensionRegistry);
                break;
            case 16:
                o=new CircuitBreakers(input, extensionRegistry);
                break;
            case 17:
                o=new Filter(input, extensionRegistry);
                break;
            case 18:
                o=new OutlierDetection(input, extensionRegistry);
                break;
            case 19:
                o=new Address(input, extensionRegistry);
                break;
            case 20:
                o=new AggregatedConfigSource(input, extensionRegistry);
                break;
            case 21:
                o=new ApiConfigSource(input, extensionRegistry);
                break;
            case 22:
                o=new AsyncDataSource(input, extensionRegistry);
                break;
            case 23:
                o=new BackoffStrategy(input, extensionRegistry);
                break;
            case 24:
                o=new BindConfig(input, extensionRegistry);
                break;
            case 25:
                o=new BuildVersion(input, extensionRegistry);
                break;
            case 26:
                o=new CidrRange(input, extensionRegistry);
                break;
            case 27:
                o=new ConfigSource(input, extensionRegistry);
                break;
            case 28:
                o=new ControlPlane(input, extensionRegistry);
                break;
            // Example: an id of 29 or -1 reaches here and the stream is read as a DataSource, so
            // an id outside 0–28 is never reported as an error.
            default:
                o=new DataSource(input, extensionRegistry);
                break;
        }
        return o;
    }
}
