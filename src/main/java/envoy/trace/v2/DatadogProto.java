package envoy.trace.v2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import annotation.builders.StatusProto;
import validate.ValidateProto;

public abstract class DatadogProto {
    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        String[] descriptorData = new String[]{"\n#envoy/config/trace/v2/datadog.proto\u0012\u0015envoy.config.trace.v2\u001a\u001dudpa/annotations/status.proto\u001a\u0017validate/validate.proto\"R\n\rDatadogConfig\u0012\"\n\u0011collector_cluster\u0018\u0001 \u0001(\tB\u0007\u00faB\u0004r\u0002 \u0001\u0012\u001d\n\fservice_name\u0018\u0002 \u0001(\tB\u0007\u00faB\u0004r\u0002 \u0001B\u0083\u0001\n#io.envoyproxy.envoy.config.trace.v2B\fDatadogProtoP\u0001ZDgithub.com/envoyproxy/go-control-plane/envoy/config/trace/v2;tracev2\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0001b\u0006proto3"};
        Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{StatusProto.descriptor, ValidateProto.descriptor});
        descriptor = (Descriptors.Descriptor) fileDescriptor.getMessageTypes().get(0);
        String[] descrLabels = new String[]{"CollectorCluster", "ServiceName"};
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, descrLabels);
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(StatusProto.status);
        registry.add(ValidateProto.rules);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(fileDescriptor, registry);
    }
}
