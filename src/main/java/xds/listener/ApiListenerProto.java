package xds.listener;

import com.google.protobuf.AnyProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import annotation.builders.StatusProto;
import annotation.builders.VersioningAnnotationProto;

public abstract class ApiListenerProto
{
   public static final Descriptors.FileDescriptor fileDescriptor;
   public static final Descriptors.Descriptor descriptor;
   public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
   
   static 
   {
      String[] descriptorData = new String[]{"\n+envoy/config/listener/v3/api_listener.proto\u0012\u0018envoy.config.listener.v3\u001a\u0019google/protobuf/any.proto\u001a\u001dudpa/annotations/status.proto\u001a!udpa/annotations/versioning.proto\"f\n\u000bApiListener\u0012*\n\fapi_listener\u0018\u0001 \u0001(\u000b2\u0014.google.protobuf.Any:+\u009a\u00c5\u0088\u001e&\n$envoy.config.listener.v2.ApiListenerB\u0090\u0001\n&io.envoyproxy.envoy.config.listener.v3B\u0010ApiListenerProtoP\u0001ZJgithub.com/envoyproxy/go-control-plane/envoy/config/listener/v3;listenerv3\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0002b\u0006proto3"};
      fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{AnyProto.getDescriptor(), StatusProto.fileDescriptor, VersioningAnnotationProto.fileDescriptor});
      descriptor = (Descriptors.Descriptor)fileDescriptor.getMessageTypes().get(0);
      String[] contents = new String[]{"ApiListener"};
      fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, contents);
      ExtensionRegistry registry = ExtensionRegistry.newInstance();
      registry.add(StatusProto.statusExtension);
      registry.add(VersioningAnnotationProto.versioningExtension);
      Descriptors.FileDescriptor.internalUpdateFileDescriptor(fileDescriptor, registry);
      AnyProto.getDescriptor();
   }
}
