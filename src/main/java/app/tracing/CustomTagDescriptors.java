package app.tracing;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import annotation.builders.StatusProto;
import annotation.builders.VersioningAnnotationProto;
import metadata.AnnotationsDescriptors;
import validate.ValidateProto;

public abstract class CustomTagDescriptors {
    public static final Descriptors.Descriptor metadataDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable metadataAccessors;
    public static final Descriptors.Descriptor headerDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable headerAccessors;
    public static final Descriptors.Descriptor customTagDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable customTagAccessors;
    public static final Descriptors.Descriptor literalDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable literalAccessors;
    public static final Descriptors.Descriptor environmentDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable environmentAccessors;
    public static final Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = new String[]{"\n&envoy/type/tracing/v3/custom_tag.proto\u0012\u0015envoy.type.tracing.v3\u001a%envoy/type/metadata/v3/metadata.proto\u001a\u001dudpa/annotations/status.proto\u001a!udpa/annotations/versioning.proto\u001a\u0017validate/validate.proto\"\u00cf\u0006\n\tCustomTag\u0012\u0014\n\u0003tag\u0018\u0001 \u0001(\tB\u0007\u00faB\u0004r\u0002\u0010\u0001\u0012;\n\u0007literal\u0018\u0002 \u0001(\u000b2(.envoy.type.tracing.v3.CustomTag.LiteralH\0\u0012C\n\u000benvironment\u0018\u0003 \u0001(\u000b2,.envoy.type.tracing.v3.CustomTag.EnvironmentH\0\u0012A\n\u000erequest_header\u0018\u0004 \u0001(\u000b2'.envoy.type.tracing.v3.CustomTag.HeaderH\0\u0012=\n\bmetadata\u0018\u0005 \u0001(\u000b2).envoy.type.tracing.v3.CustomTag.MetadataH\0\u001aQ\n\u0007Literal\u0012\u0016\n\u0005value\u0018\u0001 \u0001(\tB\u0007\u00faB\u0004r\u0002\u0010\u0001:.\u009a\u00c5\u0088\u001e)\n'envoy.type.tracing.v2.CustomTag.Literal\u001ao\n\u000bEnvironment\u0012\u0015\n\u0004name\u0018\u0001 \u0001(\tB\u0007\u00faB\u0004r\u0002\u0010\u0001\u0012\u0015\n\rdefault_value\u0018\u0002 \u0001(\t:2\u009a\u00c5\u0088\u001e-\n+envoy.type.tracing.v2.CustomTag.Environment\u001ak\n\u0006Header\u0012\u001b\n\u0004name\u0018\u0001 \u0001(\tB\r\u00faB\nr\b\u0010\u0001\u00c0\u0001\u0001\u00c8\u0001\0\u0012\u0015\n\rdefault_value\u0018\u0002 \u0001(\t:-\u009a\u00c5\u0088\u001e(\n&envoy.type.tracing.v2.CustomTag.Header\u001a\u00c1\u0001\n\bMetadata\u00122\n\u0004kind\u0018\u0001 \u0001(\u000b2$.envoy.type.metadata.v3.MetadataKind\u00129\n\fmetadata_key\u0018\u0002 \u0001(\u000b2#.envoy.type.metadata.v3.MetadataKey\u0012\u0015\n\rdefault_value\u0018\u0003 \u0001(\t:/\u009a\u00c5\u0088\u001e*\n(envoy.type.tracing.v2.CustomTag.Metadata:&\u009a\u00c5\u0088\u001e!\n\u001fenvoy.type.tracing.v2.CustomTagB\u000b\n\u0004type\u0012\u0003\u00f8B\u0001B\u0087\u0001\n#io.envoyproxy.envoy.type.tracing.v3B\u000eCustomTagProtoP\u0001ZFgithub.com/envoyproxy/go-control-plane/envoy/type/tracing/v3;tracingv3\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0002b\u0006proto3"};
        Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[]{AnnotationsDescriptors.descriptor, StatusProto.descriptor, VersioningAnnotationProto.descriptor, ValidateProto.descriptor};
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies);
        customTagDescriptor = fileDescriptor.getMessageTypes().get(0);
        String[] fieldNames = new String[]{"Tag", "Literal", "Environment", "RequestHeader", "Metadata", "Type"};
        customTagAccessors = new GeneratedMessageV3.FieldAccessorTable(customTagDescriptor, fieldNames);
        literalDescriptor = customTagDescriptor.getNestedTypes().get(0);
        fieldNames = new String[]{"Value"};
        literalAccessors = new GeneratedMessageV3.FieldAccessorTable(literalDescriptor, fieldNames);
        environmentDescriptor = customTagDescriptor.getNestedTypes().get(1);
        fieldNames = new String[]{"Name", "DefaultValue"};
        environmentAccessors = new GeneratedMessageV3.FieldAccessorTable(environmentDescriptor, fieldNames);
        headerDescriptor = customTagDescriptor.getNestedTypes().get(2);
        fieldNames = new String[]{"Name", "DefaultValue"};
        headerAccessors = new GeneratedMessageV3.FieldAccessorTable(headerDescriptor, fieldNames);
        metadataDescriptor = customTagDescriptor.getNestedTypes().get(3);
        fieldNames = new String[]{"Kind", "MetadataKey", "DefaultValue"};
        metadataAccessors = new GeneratedMessageV3.FieldAccessorTable(metadataDescriptor, fieldNames);
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(StatusProto.status);
        registry.add(VersioningAnnotationProto.versioning);
        registry.add(ValidateProto.oneof);
        registry.add(ValidateProto.rules);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(fileDescriptor, registry);
    }
}
