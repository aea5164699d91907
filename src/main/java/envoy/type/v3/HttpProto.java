package envoy.type.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

import annotation.builders.StatusProto;

public abstract class HttpProto 
{

  public static final Descriptors.FileDescriptor fileDescriptor;

  static
  {
   Descriptors.FileDescriptor[] dep= new Descriptors.FileDescriptor[] {StatusProto.fileDescriptor};
   String protoDescriptorDef ="\n\u0018envoy/type/v3/http.proto\u0012\renvoy.type.v3\u001a\u001dudpa/annotations/status.proto*2\n\u000fCodecClientType\u0012\t\n\u0005HTTP1\u0010\0\u0012\t\n\u0005HTTP2\u0010\u0001\u0012\t\n\u0005HTTP3\u0010\u0002Bo\n\u001bio.envoyproxy.envoy.type.v3B\tHttpProtoP\u0001Z;github.com/envoyproxy/go-control-plane/envoy/type/v3;typev3\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0002b\u0006proto3";
   fileDescriptor=  Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{protoDescriptorDef},dep);
   ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
   extensionRegistry.add(StatusProto.statusExtension);
   Descriptors.FileDescriptor.internalUpdateFileDescriptor(fileDescriptor, extensionRegistry);
  }

}
