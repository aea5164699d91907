/*
 * Static factory that wraps a generated message in a new ProtoMessageBuilder on each call.
 */
package proto.factory;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import protosupport.ProtoMessageBuilder;
import protosupport.ProtoRegistry;

public abstract class ProtoBuilderFactory {
    public static ProtoMessageBuilder newBuilder(GeneratedMessageV3 protoMessage) {
        // Reading the registry makes sure ProtoRegistry is initialized.
        ExtensionRegistryLite registry = ProtoRegistry.registry;
        return new ProtoMessageBuilder(protoMessage);
    }
}
