/*
 * Holds one shared default map entry with a STRING key and a MESSAGE value, defaulting to an empty
 * key and the default Any, described by RouteConfigDescriptors.stringAnyEntryDescriptor.
 */
package config.route.builders;

import com.google.protobuf.Any;
import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

public abstract class StringAnyEntryDefaults {
    public static final MapEntry defaultEntry =
            MapEntry.newDefaultInstance(
                    RouteConfigDescriptors.stringAnyEntryDescriptor,
                    WireFormat.FieldType.STRING,
                    "",
                    WireFormat.FieldType.MESSAGE,
                    Any.getDefaultInstance());
}
