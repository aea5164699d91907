/*
 * The static initializer builds, once, the descriptor for this proto file, the Filter message
 * descriptor and the field accessor table that FilterBuilder reads. The class holds only static
 * state and is abstract, so it is never instantiated; the first access to any of its fields runs
 * the whole setup.
 */
package xds.cluster;

import com.google.protobuf.AnyProto;
import com.google.protobuf.GeneratedMessageV3;

import validate.ValidateProto;

import annotation.builders.MigrateProto;
import annotation.builders.StatusProto;

/**
 * File descriptor and field accessor table for {@code envoy/api/v2/cluster/filter.proto}.
 */
public abstract class FilterProto {

    public static final com.google.protobuf.Descriptors.FileDescriptor descriptor;
    public static final com.google.protobuf.Descriptors.Descriptor
            filterDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\n!envoy/api/v2/cluster/filter.proto\022\024envoy.api.v2.cluster\032\031google/protobuf/any.proto\032" +
                        "\036udpa/annotations/migrate.proto\032\035udpa/annotations/status.proto\032\027validate/validate." +
                        "proto\"K\n\006Filter\022\025\n\004name\030\001 \001(\tB\007\372B\004r\002 \001\022*\n\014typed_config\030\002 " +
                        "\001(\0132\024.google.protobuf.AnyB\314\001\n\"io.envoyproxy.envoy.api.v2.clusterB" +
                        "\013FilterProtoP\001Z;github.com/envoyproxy/go-control-plane" +
                        "/envoy/api/v2/cluster\252\002\026Envoy.Api.V2.C" +
                        "lusterNS\352\002\031Envoy::Api::V2::ClusterNS\362\230\376\217\005\031\022" +
                        "\027envoy.config.cluster.v3\272\200\310\321\006\002\020\001b\006proto3"
        };
        // The dependency descriptors let the serialized file's imports resolve. Reading each one
        // also initializes that dependency's class before this file is built.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                AnyProto.getDescriptor(),
                                MigrateProto.descriptor,
                                StatusProto.descriptor,
                                ValidateProto.descriptor,
                        });
        // The first message type of the file serves as the Filter descriptor;
        // FilterBuilder.getDescriptorForType returns it.
        filterDescriptor =
                descriptor.getMessageTypes().get(0);
        // The camel-case names are matched to the descriptor's fields by position, so adding or
        // reordering fields means updating this array too.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                filterDescriptor,
                new String[]{"Name", "TypedConfig",});
        // The file is re-read with the three option extensions registered, so its custom options
        // are parsed as typed extensions rather than left as unknown fields.
        com.google.protobuf.ExtensionRegistry registry =
                com.google.protobuf.ExtensionRegistry.newInstance();
        registry.add(MigrateProto.extension);
        registry.add(StatusProto.extension);
        registry.add(ValidateProto.extension);
        com.google.protobuf.Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
        // Reads the Any descriptor once more so that its class is initialized alongside this one.
        AnyProto.getDescriptor();
    }
}
