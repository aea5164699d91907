package pelvotro;

import xds.config.builders.ConfigCoreProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

import validate.ValidateProto;

import annotation.builders.StatusProto;

public abstract class PelvoTroDescriptors {
   public static final Descriptors.Descriptor descriptor;
   public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

   static {
      String[] descriptorData = new String[]{"\nMenvoy/extensions/load_balancing_policies/least_request/v3/least_request.proto\u00129envoy.extensions.load_balancing_policies.least_request.v3\u001a%envoy/config/cluster/v3/cluster.proto\u001a\u001fenvoy/config/core/v3/base.proto\u001a\u001egoogle/protobuf/wrappers.proto\u001a\u001dudpa/annotations/status.proto\u001a\u0017validate/validate.proto\"\u00da\u0001\n\fLeastRequest\u0012;\n\fchoice_count\u0018\u0001 \u0001(\u000b2\u001c.google.protobuf.UInt32ValueB\u0007\u00faB\u0004*\u0002(\u0002\u0012@\n\u0013active_request_bias\u0018\u0002 \u0001(\u000b2#.envoy.config.core.v3.RuntimeDouble\u0012K\n\u0011slow_start_config\u0018\u0003 \u0001(\u000b20.envoy.config.cluster.v3.Cluster.SlowStartConfigB\u00d8\u0001\nGio.envoyproxy.envoy.extensions.load_balancing_policies.least_request.v3B\u0011LeastRequestProtoP\u0001Zpgithub.com/envoyproxy/go-control-plane/envoy/extensions/load_balancing_policies/least_request/v3;least_requestv3\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0002b\u0006proto3"};
      Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{cluster.config.builders.StatusProto.fileDescriptor, ConfigCoreProto.fileDescriptor, WrappersProto.getDescriptor(), StatusProto.fileDescriptor, ValidateProto.fileDescriptor});
      descriptor = fileDescriptor.getMessageTypes().get(0);
      fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"ChoiceCount", "ActiveRequestBias", "SlowStartConfig"});
      ExtensionRegistry registry = ExtensionRegistry.newInstance();
      registry.add(StatusProto.statusExtension);
      registry.add(ValidateProto.validateExtension);
      Descriptors.FileDescriptor.internalUpdateFileDescriptor(fileDescriptor, registry);
      WrappersProto.getDescriptor();
   }
}
