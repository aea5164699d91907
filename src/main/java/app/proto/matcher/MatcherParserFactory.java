/*
 * Parses protocol-buffer messages from a coded input stream for a fixed set of matcher, metadata,
 * tracing, range, percent and version message types. Each instance is bound to one type index at
 * construction. Every parsePartialFrom call then builds a new message of that type by passing the
 * stream and extension registry to that message's parsing constructor. Several classes share a
 * simple name across the older and v3 packages, so one factory serves both versions.
 */
package app.proto.matcher;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.MetadataMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.PathMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.RegexMatchAndSubstitute;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.RegexMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.StringMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.ValueMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.DoubleMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.ListMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.ListStringMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.NodeMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StructMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.metadata.v2.MetadataKey;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.metadata.v2.MetadataKind;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.tracing.v2.CustomTag;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.DoubleRange;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.FractionalPercent;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.Int32Range;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.Int64Range;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.Percent;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.SemanticVersion;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$AnyRules;

// One parser class shared by many message types; typeIndex selects the message to parse.
public final class MatcherParserFactory extends AbstractParser {
    /**
     * Fixed for the life of the parser. Values 0 to 28 select the types in parsePartialFrom, and
     * any other value, negative included, selects Validate$AnyRules.
     */
    public final int typeIndex;

    /**
     * Stores the index once; nothing changes it later, so one instance always yields the same
     * message type.
     */
    public MatcherParserFactory(int typeIndex) {
        super();
        this.typeIndex = typeIndex;
    }

    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        int i = this.typeIndex;
        return switch (i) {
            // Cases 0 to 5 use the imported unversioned matcher classes, and 17, 18 and 21 use the
            // v2 metadata and tracing classes. The fully qualified cases 9, 11 to 14, 16, 19, 20
            // and 22 are the v3 classes with the same simple names.
            case 0 -> new MetadataMatcher(codedInputStream, extensionRegistryLite);
            case 1 -> new PathMatcher(codedInputStream, extensionRegistryLite);
            case 2 -> new RegexMatchAndSubstitute(codedInputStream, extensionRegistryLite);
            case 3 -> new RegexMatcher(codedInputStream, extensionRegistryLite);
            case 4 -> new StringMatcher(codedInputStream, extensionRegistryLite);
            case 5 -> new ValueMatcher(codedInputStream, extensionRegistryLite);
            case 6 -> new DoubleMatcher(codedInputStream, extensionRegistryLite);
            case 7 -> new ListMatcher(codedInputStream, extensionRegistryLite);
            case 8 -> new ListStringMatcher(codedInputStream, extensionRegistryLite);
            case 9 -> new io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.MetadataMatcher(codedInputStream, extensionRegistryLite);
            case 10 -> new NodeMatcher(codedInputStream, extensionRegistryLite);
            case 11 -> new io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.PathMatcher(codedInputStream, extensionRegistryLite);
            case 12 -> new io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.RegexMatchAndSubstitute(codedInputStream, extensionRegistryLite);
            case 13 -> new io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.RegexMatcher(codedInputStream, extensionRegistryLite);
            case 14 -> new io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher(codedInputStream, extensionRegistryLite);
            case 15 -> new StructMatcher(codedInputStream, extensionRegistryLite);
            case 16 -> new io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.ValueMatcher(codedInputStream, extensionRegistryLite);
            case 17 -> new MetadataKey(codedInputStream, extensionRegistryLite);
            case 18 -> new MetadataKind(codedInputStream, extensionRegistryLite);
            case 19 ->
                    new io.grpc.xds.shaded.io.envoyproxy.envoy.type.metadata.v3.MetadataKey(codedInputStream, extensionRegistryLite);
            case 20 ->
                    new io.grpc.xds.shaded.io.envoyproxy.envoy.type.metadata.v3.MetadataKind(codedInputStream, extensionRegistryLite);
            case 21 -> new CustomTag(codedInputStream, extensionRegistryLite);
            case 22 ->
                    new io.grpc.xds.shaded.io.envoyproxy.envoy.type.tracing.v3.CustomTag(codedInputStream, extensionRegistryLite);
            case 23 -> new DoubleRange(codedInputStream, extensionRegistryLite);
            case 24 -> new FractionalPercent(codedInputStream, extensionRegistryLite);
            case 25 -> new Int32Range(codedInputStream, extensionRegistryLite);
            case 26 -> new Int64Range(codedInputStream, extensionRegistryLite);
            case 27 -> new Percent(codedInputStream, extensionRegistryLite);
            case 28 -> new SemanticVersion(codedInputStream, extensionRegistryLite);
            // default also catches every out-of-range index, so a wrong index parses as this type
            // rather than failing on the index.
            default -> new Validate$AnyRules(codedInputStream, extensionRegistryLite);
        };
    }
}
