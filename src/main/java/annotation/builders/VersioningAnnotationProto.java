package annotation.builders;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessageV3;

import io.grpc.xds.shaded.udpa.annotations.Versioning$VersioningAnnotation;

public abstract class VersioningAnnotationProto {
    public static final GeneratedMessage.GeneratedExtension versioningExtension;
    public static final Descriptors.FileDescriptor fileDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    public static final Descriptors.Descriptor messageDescriptor;

    static {
        Versioning$VersioningAnnotation defaultInstance = Versioning$VersioningAnnotation.c;
        versioningExtension = GeneratedMessage.newFileScopedGeneratedExtension(Versioning$VersioningAnnotation.class, defaultInstance);
        String[] strArr = {"\n!udpa/annotations/versioning.proto\u0012\u0010udpa.annotations\u001a google/protobuf/descriptor.proto\"5\n\u0014VersioningAnnotation\u0012\u001d\n\u0015previous_message_type\u0018\u0001 \u0001(\t:^\n\nversioning\u0012\u001f.google.protobuf.MessageOptions\u0018\u00d3\u0088\u00e1\u0003 \u0001(\u000b2&.udpa.annotations.VersioningAnnotationB$Z\"github.com/cncf/xds/go/annotationsb\u0006proto3"};
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[]{DescriptorProtos.getDescriptor()});
        Descriptors.Descriptor descriptor = fileDescriptor.getMessageTypes().get(0);
        messageDescriptor = descriptor;
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"PreviousMessageType"});
        versioningExtension.internalInit(fileDescriptor.getExtensions().get(0));
        DescriptorProtos.getDescriptor();
    }
}
