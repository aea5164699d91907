package app.proto.matcher;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import annotation.builders.StatusProto;
import validate.ValidateProto;

public abstract class PathMatcherProto {
    public static final Descriptors.FileDescriptor descriptor;
    public static final Descriptors.Descriptor pathMatcherDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable pathMatcherFieldAccessorTable;

    static {
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001denvoy/type/matcher/path.proto\u0012\u0012envoy.type.matcher\u001a\u001fenvoy/type/matcher/string.proto\u001a\u001dudpa/annotations/status.proto\u001a\u0017validate/validate.proto\"W\n\u000bPathMatcher\u0012;\n\u0004path\u0018\u0001 \u0001(\u000b2!.envoy.type.matcher.StringMatcherB\búB\u0005\u008a\u0001\u0002\u0010\u0001H\u0000B\u000b\n\u0004rule\u0012\u0003øB\u0001Br\n io.envoyproxy.envoy.type.matcherB\tPathProtoP\u0001Z9github.com/envoyproxy/go-control-plane/envoy/type/matcher\u00ba\u0080È\u00d1\u0006\u0002\u0010\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{StringMatcherProto.descriptor, StatusProto.descriptor, ValidateProto.descriptor});
        descriptor = internalBuildGeneratedFileFrom;
        Descriptors.Descriptor descriptor2 = (Descriptors.Descriptor) internalBuildGeneratedFileFrom.getMessageTypes().get(0);
        pathMatcherDescriptor = descriptor2;
        pathMatcherFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"Path", "Rule"});
        ExtensionRegistry newInstance = ExtensionRegistry.newInstance();
        newInstance.add(StatusProto.statusExtension);
        newInstance.add(ValidateProto.requiredExtension);
        newInstance.add(ValidateProto.rulesExtension);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(internalBuildGeneratedFileFrom, newInstance);
    }
}
