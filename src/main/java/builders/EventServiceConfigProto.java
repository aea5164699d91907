package builders;

import annotation.builders.MigrateProto;
import annotation.builders.StatusProto;
import validate.ValidateProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

public abstract class EventServiceConfigProto {
   public static final Descriptors.Descriptor internal_static_envoy_api_v2_core_EventServiceConfig_descriptor;
   public static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_api_v2_core_EventServiceConfig_fieldAccessorTable;
   public static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n,envoy/api/v2/core/event_service_config.proto\u0012\u0011envoy.api.v2.core\u001a$envoy/api/v2/core/grpc_service.proto\u001a\u001eudpa/annotations/migrate.proto\u001a\u001dudpa/annotations/status.proto\u001a\u0017validate/validate.proto\"l\n\u0012EventServiceConfig\u00126\n\fgrpc_service\u0018\u0001 \u0001(\u000b2\u001e.envoy.api.v2.core.GrpcServiceH\u0000B\u001e\n\u0017config_source_specifier\u0012\u0003\u00f8B\u0001B\u009a\u0001\n\u001fio.envoyproxy.envoy.api.v2.coreB\u0017EventServiceConfigProtoP\u0001Z8github.com/envoyproxy/go-control-plane/envoy/api/v2/core\u00f2\u0098\u00fe\u008f\u0005\u0016\u0012\u0014envoy.config.core.v3\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{GrpcServiceProto.fileDescriptor, MigrateProto.fileDescriptor, StatusProto.fileDescriptor, ValidateProto.fileDescriptor});

   static {
      internal_static_envoy_api_v2_core_EventServiceConfig_descriptor = (Descriptors.Descriptor)fileDescriptor.getMessageTypes().get(0);
      internal_static_envoy_api_v2_core_EventServiceConfig_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_api_v2_core_EventServiceConfig_descriptor, new String[]{"GrpcService", "ConfigSourceSpecifier"});
      ExtensionRegistry registry = ExtensionRegistry.newInstance();
      registry.add(MigrateProto.migrateExtension);
      registry.add(StatusProto.statusExtension);
      registry.add(ValidateProto.validateExtension);
      Descriptors.FileDescriptor.internalUpdateFileDescriptor(fileDescriptor, registry);
   }
}
