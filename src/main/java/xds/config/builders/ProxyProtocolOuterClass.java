/*
 * Builds and holds the protobuf file descriptor from which the proxy protocol message descriptor
 * and its reflective accessor table are derived. Static initializers run in textual order: the
 * file descriptor is built from serialized data with StatusProto's descriptor as its dependency,
 * the first message type and an accessor table are then taken from it, and finally the file
 * descriptor is updated using a registry that holds the status extension.
 */
package xds.config.builders;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import annotation.builders.StatusProto;

public abstract class ProxyProtocolOuterClass {

  public final static Descriptors.FileDescriptor descriptor;

  static {
    // Serialized descriptor data kept as string pieces joined by +; it is read only by the builder
    // call below.
    final String[] descriptorData = {
      "\n)envoy/config/core/v3/proxy_protocol" +
      ".proto\022\024envoy.config.core.v3\032\035udpa/" +
      "annotations/status.proto\"t\n\023ProxyProt" +
      "ocolConfig\022B\n\007version\030\001 \001(\01621.envoy.co" +
      "nfig.core.v3.ProxyProtocolConfig.Versio" +
      "n\"\031\n\007Version\022\006\n\002V1\020\000\022\006\n\002V2\020\001B\206\001\n\"io.en"+
      "voyproxy.envoy.config.core.v3B\022ProxyPro"+
      "tocolProtoP\001ZBgithub.com/envoyproxy/go" +
      "-control-plane/envoy/config/core/v3;cor" +
      "ev3\272\200\310\321\006\002\020\002b\006proto3"
    };
    // The array lists the descriptors this file depends on; referencing StatusProto.descriptor
    // here forces that class to initialize first.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[]{
        StatusProto.descriptor,
      });
  }
  
  public static final Descriptors.Descriptor proxyProtocolConfigDescriptor = 
    descriptor.getMessageTypes().get(0);
  /**
   * Maps the message's single field, named Version, to its generated accessors.
   */
  public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable =
    new GeneratedMessageV3.FieldAccessorTable(proxyProtocolConfigDescriptor,
        new String[] { "Version", });
  static {
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(StatusProto.statusExtension);
    // Re-reads the descriptor's options with the status extension registered, so that option is
    // available as a typed extension.
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
  }

}
