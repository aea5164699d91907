package app.annotations;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessageV3;

import io.grpc.xds.shaded.xds.annotations.v3.Security$FieldSecurityAnnotation;

public abstract class SecurityProto {

  public static final Descriptors.Descriptor descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

  static {

    GeneratedMessage.GeneratedExtension fieldSecurityExtension =
            GeneratedMessage.newFileScopedGeneratedExtension(
                    Security$FieldSecurityAnnotation.class, Security$FieldSecurityAnnotation.d);

    String[] descriptorData = {
            "\n!xds/annotations/v3/security.proto\u0012\u0012xds.a"
            + "nnotations.v3\u001a\u001fxds/annotations/v3/statu"
            + "s.proto\u001a google/protobuf/descriptor.proto\"o"
            + "\n\u0017FieldSecurityAnnotation\u0012*\n\"configure_f"
            + "or_untrusted_downstream\u0018\u0001 \u0001(\b\u0012(\n "
            + "configure_for_untrusted_upstream\u0018\u0002 \u0001("
            + "\b:_\n\bsecurity\u0012\u001d.google.protobuf.FieldOp"
            + "tions\u0018\u00a7\u0096\u009d/ \u0001(\u000b2+.xds.annotations.v"
            + "3.FieldSecurityAnnotationB3Z)github.com/cncf/"
            + "xds/go/xds/annotations/v3\u00d2\u00c6\u00a4\u00e1\u0006\u0002\b\u0001b\u0006"
            + "proto3"
    };

    Descriptors.FileDescriptor fileDescriptor =
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                    descriptorData,
                    new Descriptors.FileDescriptor[] {
                            AnnotationsProto2.fileDescriptor,
                            DescriptorProtos.getDescriptor()
                    });


    descriptor = fileDescriptor.getMessageTypes()
            .get(0);

    String[] fieldNames = {"ConfigureForUntrustedDownstream", "ConfigureForUntrustedUpstream"};
    GeneratedMessageV3.FieldAccessorTable accessorTable =
            new GeneratedMessageV3.FieldAccessorTable(SecurityProto.descriptor, fieldNames);


    fieldAccessorTable = accessorTable;
    fieldSecurityExtension.internalInit(
            (Descriptors.FieldDescriptor)fileDescriptor.getExtensions().get(0));
    ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
    extensionRegistry.add(AnnotationsProto2.securityExtension);
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(fileDescriptor, extensionRegistry);
    DescriptorProtos.getDescriptor();
  }


}
