package app.tracing2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.StructProto;

import annotation.builders.MigrateProto;
import annotation.builders.StatusProto;
import annotation.builders.VersioningAnnotationProto;
import validate.ValidateProto;

public abstract class DynamicOtProto {
    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n&envoy/config/trace/v3/dynamic_ot.proto\u0012\u0015envoy.config.trace.v3\u001a\u001cgoogle/protobuf/struct.proto\u001a\u001eudpa/annotations/migrate.proto\u001a\u001dudpa/annotations/status.proto\u001a!udpa/annotations/versioning.proto\u001a\u0017validate/validate.proto\"\u0082\u0001\n\u000fDynamicOtConfig\u0012\u0018\n\u0007library\u0018\u0001 \u0001(\tB\u0007\u00faB\u0004r\u0002\u0010\u0001\u0012'\n\u0006config\u0018\u0002 \u0001(\u000b2\u0017.google.protobuf.Struct:,\u009a\u00c5\u0088\u001e'\n%envoy.config.trace.v2.DynamicOtConfigB\u00b8\u0001\n#io.envoyproxy.envoy.config.trace.v3B\u000eDynamicOtProtoP\u0001ZDgithub.com/envoyproxy/go-control-plane/envoy/config/trace/v3;tracev3\u00f2\u0098\u00fe\u008f\u0005-\u0012+envoy.extensions.tracers.dynamic_ot.v4alpha\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0002b\u0006proto3"}, new Descriptors.FileDescriptor[]{StructProto.getDescriptor(), MigrateProto.fileDescriptor, StatusProto.fileDescriptor, VersioningAnnotationProto.fileDescriptor, ValidateProto.fileDescriptor}).getMessageTypes().get(0);
        Descriptors.Descriptor descriptor2 = descriptor;
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"Library", "Config"});
        ExtensionRegistry newInstance = ExtensionRegistry.newInstance();
        newInstance.add(MigrateProto.fileMigrate);
        newInstance.add(StatusProto.fileStatus);
        newInstance.add(VersioningAnnotationProto.versioning);
        newInstance.add(ValidateProto.rules);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor2.getFile(), newInstance);
        StructProto.getDescriptor();
    }
}
