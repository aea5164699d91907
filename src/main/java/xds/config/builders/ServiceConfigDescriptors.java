package xds.config.builders;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import annotation.builders.StatusProto;
import annotation.builders.VersioningAnnotationProto;
import validate.ValidateProto;

public abstract class ServiceConfigDescriptors {
   public static final Descriptors.FileDescriptor fileDescriptor;
   public static final Descriptors.Descriptor messageDescriptor;
   public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

   static {
      String[] descriptorData = new String[]{
         "\n/envoy/config/core/v3/event_service_config.proto\u0012\u0014envoy.config.core.v3\u001a'envoy/config/core/v3/grpc_service.proto\u001a\u001dudpa/annotations/status.proto\u001a!udpa/annotations/versioning.proto\u001a\u0017validate/validate.proto\"\u009c\u0001\n\u0012EventServiceConfig\u00129\n\fgrpc_service\u0018\u0001 \u0001(\u000b2!.envoy.config.core.v3.GrpcServiceH\u0000:+\u009a\u00c5\u0088\u001e&\n$envoy.api.v2.core.EventServiceConfigB\u001e\n\u0017config_source_specifier\u0012\u0003\u00f8B\u0001B\u008b\u0001\n\"io.envoyproxy.envoy.config.core.v3B\u0017EventServiceConfigProtoP\u0001ZBgithub.com/envoyproxy/go-control-plane/envoy/config/core/v3;corev3\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0002b\u0006proto3"
      };
      Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[]{
         GrpcServiceProto.fileDescriptor, StatusProto.fileDescriptor, VersioningAnnotationProto.fileDescriptor, ValidateProto.fileDescriptor
      };
      fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies);
      messageDescriptor = (Descriptors.Descriptor)fileDescriptor.getMessageTypes().get(0);
      fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]{"GrpcService", "ConfigSourceSpecifier"});
      ExtensionRegistry registry = ExtensionRegistry.newInstance();
      registry.add(StatusProto.statusExtension);
      registry.add(VersioningAnnotationProto.versioningExtension);
      registry.add(ValidateProto.validateExtension);
      Descriptors.FileDescriptor.internalUpdateFileDescriptor(fileDescriptor, registry);
   }
}
