package app.proto.matcher;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import annotation.builders.StatusProto;
import range.RangeProto;
import validate.ValidateProto;

public abstract class NumberMatcherProto {
    public static final Descriptors.FileDescriptor descriptor;
    public static final Descriptors.Descriptor doubleMatcherDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable doubleMatcherFieldAccessorTable;

    static {
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001fenvoy/type/matcher/number.proto\u0012\u0012envoy.type.matcher\u001a\u0016envoy/type/range.proto\u001a\u001dudpa/annotations/status.proto\u001a\u0017validate/validate.proto\"`\n\rDoubleMatcher\u0012(\n\u0005range\u0018\u0001 \u0001(\u000b2\u0017.envoy.type.DoubleRangeH\u0000\u0012\u000f\n\u0005exact\u0018\u0002 \u0001(\u0001H\u0000B\u0014\n\rmatch_pattern\u0012\u0003øB\u0001Bt\n io.envoyproxy.envoy.type.matcherB\u000bNumberProtoP\u0001Z9github.com/envoyproxy/go-control-plane/envoy/type/matcher\u00ba\u0080È\u00d1\u0006\u0002\u0010\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{RangeProto.RangeFileDescriptor, StatusProto.descriptor, ValidateProto.descriptor});
        descriptor = internalBuildGeneratedFileFrom;
        Descriptors.Descriptor descriptor2 = (Descriptors.Descriptor) internalBuildGeneratedFileFrom.getMessageTypes().get(0);
        doubleMatcherDescriptor = descriptor2;
        doubleMatcherFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"Range", "Exact", "MatchPattern"});
        ExtensionRegistry newInstance = ExtensionRegistry.newInstance();
        newInstance.add(StatusProto.statusExtension);
        newInstance.add(ValidateProto.requiredExtension);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(internalBuildGeneratedFileFrom, newInstance);
    }
}
