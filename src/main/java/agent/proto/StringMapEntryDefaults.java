/*
 * Creates once, at class initialization, the map entry prototype with empty string key and value
 * that NodeBuilder uses to create or stand in for its attributes map.
 */
package agent.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

public abstract class StringMapEntryDefaults {
    public static final MapEntry defaultEntry;

    static {
      Descriptors.Descriptor entryDescriptor = CommonTlsContextBuilder.internal_static_io_opencensus_proto_agent_common_v1_Node_StringEntry_descriptor;
      WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
      String defaultKey = "";
      WireFormat.FieldType valueType = WireFormat.FieldType.STRING;
      defaultEntry = MapEntry.newDefaultInstance(entryDescriptor, keyType, defaultKey, valueType, "");
    }
  }
