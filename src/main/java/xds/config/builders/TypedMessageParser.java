/*
 * Acts as one parser class for many message types, choosing the type by an index fixed at
 * construction. parsePartialFrom maps the index to one message class and lets that class's stream
 * constructor read the message from the coded input, passing the extension registry along. Indexes
 * 0 to 28 each name one type; any other value, negative or above 28, produces FaultDelay, so no
 * index is ever rejected. The AbstractParser base builds its other parse entry points on top of
 * parsePartialFrom.
 */
package xds.config.builders;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TcpProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TransportSocket;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.UdpSocketConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.UpstreamHttpProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.WatchedDirectory;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.ClusterLoadAssignment;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.ClusterStats;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.Endpoint;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.EndpointLoadMetricStats;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.LbEndpoint;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.LedsClusterLocalityConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.LocalityLbEndpoints;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.UpstreamEndpointStats;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.UpstreamLocalityStats;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.AccessLog;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.AccessLogFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.AndFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.ComparisonFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.DurationFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.ExtensionFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.GrpcStatusFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.HeaderFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.NotHealthCheckFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.OrFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.ResponseFlagFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.RuntimeFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.StatusCodeFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.TraceableFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.fault.v2.FaultDelay;

public final class TypedMessageParser extends AbstractParser {
    /**
     * Set once in the constructor and final, so one instance always yields the same message type.
     */
    public final int typeIndex;

    /**
     * No range check is made here; an index outside 0 to 28 is accepted and selects FaultDelay
     * when parsing.
     */
    public TypedMessageParser(int index) {
        super();
        this.typeIndex = index;
    }

    @Override
    public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        // For example, an instance built with index 10 returns an LbEndpoint, while one built with
        // 29 or -1 reaches the default branch. The result is typed Object, so the caller must cast
        // it to the expected type.
        switch (this.typeIndex) {
            case 0:
                // Errors from the message constructor propagate as InvalidProtocolBufferException
                // and nothing here catches them; a caller that wants the partly parsed message
                // reads it from the exception.
                return new TcpProtocolOptions(stream, lite);
            case 1:
                return new TransportSocket(stream, lite);
            case 2:
                return new TypedExtensionConfig(stream, lite);
            case 3:
                return new UdpSocketConfig(stream, lite);
            case 4:
                return new UpstreamHttpProtocolOptions(stream, lite);
            case 5:
                return new WatchedDirectory(stream, lite);
            case 6:
                return new ClusterLoadAssignment(stream, lite);
            case 7:
                return new ClusterStats(stream, lite);
            case 8:
                return new Endpoint(stream, lite);
            case 9:
                return new EndpointLoadMetricStats(stream, lite);
            case 10:
                return new LbEndpoint(stream, lite);
            case 11:
                return new LedsClusterLocalityConfig(stream, lite);
            case 12:
                return new LocalityLbEndpoints(stream, lite);
            case 13:
                return new UpstreamEndpointStats(stream, lite);
            case 14:
                return new UpstreamLocalityStats(stream, lite);
            case 15:
                // Each number is part of the contract with callers that hold an instance, so
                // reordering or inserting cases changes what existing parsers return.
                return new AccessLog(stream, lite);
            case 16:
                return new AccessLogFilter(stream, lite);
            case 17:
                return new AndFilter(stream, lite);
            case 18:
                return new ComparisonFilter(stream, lite);
            case 19:
                return new DurationFilter(stream, lite);
            case 20:
                return new ExtensionFilter(stream, lite);
            case 21:
                return new GrpcStatusFilter(stream, lite);
            case 22:
                return new HeaderFilter(stream, lite);
            case 23:
                return new NotHealthCheckFilter(stream, lite);
            case 24:
                return new OrFilter(stream, lite);
            case 25:
                return new ResponseFlagFilter(stream, lite);
            case 26:
                return new RuntimeFilter(stream, lite);
            case 27:
                return new StatusCodeFilter(stream, lite);
            case 28:
                return new TraceableFilter(stream, lite);
            default:
                // A default branch rather than a case for 29, so every unlisted index lands here.
                return new FaultDelay(stream, lite);
        }
    }
}
