package app.roundrobin;

import annotation.builders.StatusProto;

import cluster.config.builders.ClusterProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import validate.ValidateProto;

public abstract class RoundRobinProto {
    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        String[] strArr = {"\nIenvoy/extensions/load_balancing_policies/round_robin/v3/round_robin.proto\u00127envoy.extensions.load_balancing_policies.round_robin.v3\u001a%envoy/config/cluster/v3/cluster.proto\u001a\u001dudpa/annotations/status.proto\u001a\u0017validate/validate.proto\"Y\n\nRoundRobin\u0012K\n\u0011slow_start_config\u0018\u0001 \u0001(\u000b20.envoy.config.cluster.v3.Cluster.SlowStartConfigB\u00d0\u0001\nEio.envoyproxy.envoy.extensions.load_balancing_policies.round_robin.v3B\u000fRoundRobinProtoP\u0001Zlgithub.com/envoyproxy/go-control-plane/envoy/extensions/load_balancing_policies/round_robin/v3;round_robinv3\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0002b\u0006proto3"};
        Descriptors.FileDescriptor[] dependencies = {ClusterProto.descriptor, StatusProto.descriptor, ValidateProto.descriptor};
        Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, dependencies);
        descriptor = (Descriptors.Descriptor) fileDescriptor.getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"SlowStartConfig"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(StatusProto.statusExtension);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(fileDescriptor, registry);
    }
}
