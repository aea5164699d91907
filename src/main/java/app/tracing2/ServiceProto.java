package app.tracing2;

import xds.config.builders.GrpcServiceProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import annotation.builders.StatusProto;
import annotation.builders.VersioningAnnotationProto;
import validate.ValidateProto;

public abstract class ServiceProto {
    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n#envoy/config/trace/v3/service.proto\u0012\u0015envoy.config.trace.v3\u001a'envoy/config/core/v3/grpc_service.proto\u001a\u001dudpa/annotations/status.proto\u001a!udpa/annotations/versioning.proto\u001a\u0017validate/validate.proto\"\u0088\u0001\n\u0012TraceServiceConfig\u0012A\n\fgrpc_service\u0018\u0001 \u0001(\u000b2!.envoy.config.core.v3.GrpcServiceB\b\u00faB\u0005\u008a\u0001\u0002\u0010\u0001:/\u009a\u00c5\u0088\u001e*\n(envoy.config.trace.v2.TraceServiceConfigB\u0083\u0001\n#io.envoyproxy.envoy.config.trace.v3B\fServiceProtoP\u0001ZDgithub.com/envoyproxy/go-control-plane/envoy/config/trace/v3;tracev3\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0002b\u0006proto3"}, new Descriptors.FileDescriptor[]{GrpcServiceProto.fileDescriptor, StatusProto.fileDescriptor, VersioningAnnotationProto.fileDescriptor, ValidateProto.fileDescriptor}).getMessageTypes().get(0);
        Descriptors.Descriptor descriptor2 = descriptor;
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"GrpcService"});
        ExtensionRegistry newInstance = ExtensionRegistry.newInstance();
        newInstance.add(StatusProto.fileStatus);
        newInstance.add(VersioningAnnotationProto.versioning);
        newInstance.add(ValidateProto.rules);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor2.getFile(), newInstance);
    }
}
