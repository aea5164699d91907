package app.proto.matcher;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import annotation.builders.StatusProto;
import validate.ValidateProto;

public abstract class MetadataMatcherProto {
    public static final Descriptors.FileDescriptor descriptor;
    public static final Descriptors.Descriptor metadataMatcherDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable metadataMatcherFieldAccessorTable;
    public static final Descriptors.Descriptor pathSegmentDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable pathSegmentFieldAccessorTable;

    static {
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n!envoy/type/matcher/metadata.proto\u0012\u0012envoy.type.matcher\u001a\u001eenvoy/type/matcher/value.proto\u001a\u001dudpa/annotations/status.proto\u001a\u0017validate/validate.proto\"å\u0001\n\u000fMetadataMatcher\u0012\u0017\n\u0006filter\u0018\u0001 \u0001(\tB\u0007úB\u0004r\u0002\u0010\u0001\u0012G\n\u0004path\u0018\u0002 \u0003(\u000b2/.envoy.type.matcher.MetadataMatcher.PathSegmentB\búB\u0005\u0092\u0001\u0002\b\u0001\u00129\n\u0005value\u0018\u0003 \u0001(\u000b2 .envoy.type.matcher.ValueMatcherB\búB\u0005\u008a\u0001\u0002\u0010\u0001\u001a5\n\u000bPathSegment\u0012\u0016\n\u0003key\u0018\u0001 \u0001(\tB\u0007úB\u0004r\u0002\u0010\u0001H\u0000B\u000e\n\u0007segment\u0012\u0003øB\u0001Bv\n io.envoyproxy.envoy.type.matcherB\rMetadataProtoP\u0001Z9github.com/envoyproxy/go-control-plane/envoy/type/matcher\u00ba\u0080È\u00d1\u0006\u0002\u0010\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{ValueMatcherProto.valueMatcherFileDescriptor, StatusProto.descriptor, ValidateProto.descriptor});
        descriptor = internalBuildGeneratedFileFrom;
        Descriptors.Descriptor descriptor2 = (Descriptors.Descriptor) internalBuildGeneratedFileFrom.getMessageTypes().get(0);
        metadataMatcherDescriptor = descriptor2;
        metadataMatcherFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"Filter", "Path", "Value"});
        Descriptors.Descriptor descriptor3 = (Descriptors.Descriptor) descriptor2.getNestedTypes().get(0);
        pathSegmentDescriptor = descriptor3;
        pathSegmentFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor3, new String[]{"Key", "Segment"});
        ExtensionRegistry newInstance = ExtensionRegistry.newInstance();
        newInstance.add(StatusProto.statusExtension);
        newInstance.add(ValidateProto.requiredExtension);
        newInstance.add(ValidateProto.rulesExtension);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(internalBuildGeneratedFileFrom, newInstance);
    }
}
