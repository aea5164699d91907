/*
 * Provides one protobuf parser class that can build thirty different generated message types from
 * a CodedInputStream. The type is fixed for each instance by the kind number given at
 * construction. parsePartialFrom switches on kind and passes the stream and extension registry to
 * the chosen message's parsing constructor. Each number from 0 to 28 maps to its own type, and the
 * remaining values share one fallback type. Because kind is final and set only in the constructor,
 * a given instance always yields the same type.
 */
package tls.builders;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.UpstreamTlsContext;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v2.AdsDummy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v2.SdsDummy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.DeltaDiscoveryRequest;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.DeltaDiscoveryResponse;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.DiscoveryRequest;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.DiscoveryResponse;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.DynamicParameterConstraints;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.Resource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.ResourceLocator;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.ResourceName;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.load_stats.v2.LoadStatsRequest;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.load_stats.v2.LoadStatsResponse;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.status.v3.ClientConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.status.v3.ClientStatusRequest;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.status.v3.ClientStatusResponse;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.status.v3.PerXdsConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.DoubleRange;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.FractionalPercent;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.Int32Range;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.Int64Range;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.Percent;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.SemanticVersion;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.http.v3.PathTransformation;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.DoubleMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.ListMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.ListStringMatcher;

public final class MessageParser extends AbstractParser {
	// Selects which message type this parser creates.
	public final int kind;

	/**
	 * No range check happens here; the value is first read when parsePartialFrom runs.
	 */
	public MessageParser(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
			throws InvalidProtocolBufferException {
		// Each call builds a fresh message, and nothing is caught here, so any exception from a
		// constructor reaches the caller. For example, a parser made with kind 7 reads a
		// DiscoveryResponse, and one made with kind 13 reads a LoadStatsResponse.
		switch (kind) {
			case 0:
				return new UpstreamTlsContext(codedInputStream, extensionRegistryLite);
			case 1:
				// Cases 1 and 3 both build an AdsDummy, from the v2 and v3 discovery packages; the
				// fully qualified name keeps the v3 class apart from the imported v2 one.
				return new AdsDummy(codedInputStream, extensionRegistryLite);
			case 2:
				return new SdsDummy(codedInputStream, extensionRegistryLite);
			case 3:
				return new io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.AdsDummy(codedInputStream,
						extensionRegistryLite);
			case 4:
				return new DeltaDiscoveryRequest(codedInputStream, extensionRegistryLite);
			case 5:
				return new DeltaDiscoveryResponse(codedInputStream, extensionRegistryLite);
			case 6:
				return new DiscoveryRequest(codedInputStream, extensionRegistryLite);
			case 7:
				return new DiscoveryResponse(codedInputStream, extensionRegistryLite);
			case 8:
				return new DynamicParameterConstraints(codedInputStream, extensionRegistryLite);
			case 9:
				return new Resource(codedInputStream, extensionRegistryLite);
			case 10:
				return new ResourceLocator(codedInputStream, extensionRegistryLite);
			case 11:
				return new ResourceName(codedInputStream, extensionRegistryLite);
			case 12:
				return new LoadStatsRequest(codedInputStream, extensionRegistryLite);
			case 13:
				return new LoadStatsResponse(codedInputStream, extensionRegistryLite);
			case 14:
				// Cases 12 and 13 use the imported v2 load_stats classes, while 14 and 15 name the
				// v3 classes in full because the simple names clash.
				return new io.grpc.xds.shaded.io.envoyproxy.envoy.service.load_stats.v3.LoadStatsRequest(
						codedInputStream, extensionRegistryLite);
			case 15:
				return new io.grpc.xds.shaded.io.envoyproxy.envoy.service.load_stats.v3.LoadStatsResponse(
						codedInputStream, extensionRegistryLite);
			case 16:
				return new ClientConfig(codedInputStream, extensionRegistryLite);
			case 17:
				return new ClientStatusRequest(codedInputStream, extensionRegistryLite);
			case 18:
				return new ClientStatusResponse(codedInputStream, extensionRegistryLite);
			case 19:
				return new PerXdsConfig(codedInputStream, extensionRegistryLite);
			case 20:
				return new DoubleRange(codedInputStream, extensionRegistryLite);
			case 21:
				return new FractionalPercent(codedInputStream, extensionRegistryLite);
			case 22:
				return new Int32Range(codedInputStream, extensionRegistryLite);
			case 23:
				return new Int64Range(codedInputStream, extensionRegistryLite);
			case 24:
				return new Percent(codedInputStream, extensionRegistryLite);
			case 25:
				return new SemanticVersion(codedInputStream, extensionRegistryLite);
			case 26:
				return new PathTransformation(codedInputStream, extensionRegistryLite);
			case 27:
				return new DoubleMatcher(codedInputStream, extensionRegistryLite);
			case 28:
				return new ListMatcher(codedInputStream, extensionRegistryLite);
			// Reached for 29 and for every value outside 0 to 28, negative ones included.
			default:
				return new ListStringMatcher(codedInputStream, extensionRegistryLite);
		}
	}
}
