/*
 * Produces a new message on each call by passing the stream and registry to the chosen class's
 * constructor, which does the reading. The parser keeps no state beyond kind. kind values map to
 * 30 classes: 0 to 21 are validation rule messages, and 22 to 28 plus the default case are
 * annotation messages. As an AbstractParser, its parseFrom variants call parsePartialFrom and then
 * check that the result is initialized.
 */
package validate;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$BoolRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$BytesRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$DoubleRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$DurationRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$EnumRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$FieldRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$Fixed32Rules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$Fixed64Rules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$FloatRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$Int32Rules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$Int64Rules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$MapRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$MessageRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$RepeatedRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$SFixed32Rules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$SFixed64Rules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$SInt32Rules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$SInt64Rules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$StringRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$TimestampRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$UInt32Rules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$UInt64Rules;
import io.grpc.xds.shaded.udpa.annotations.Migrate$FieldMigrateAnnotation;
import io.grpc.xds.shaded.udpa.annotations.Migrate$FileMigrateAnnotation;
import io.grpc.xds.shaded.udpa.annotations.Migrate$MigrateAnnotation;
import io.grpc.xds.shaded.udpa.annotations.Security$FieldSecurityAnnotation;
import io.grpc.xds.shaded.udpa.annotations.Status$StatusAnnotation;
import io.grpc.xds.shaded.udpa.annotations.Versioning$VersioningAnnotation;

// one parser class serving many message types; kind selects the message to parse
public final class RulesParser extends AbstractParser {

  public RulesParser(int kind) {
    // kind is not range-checked here; any value outside 0 to 28 reaches the default branch.
    this.kind = kind;
  }

  @Override
  public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registry)
  throws InvalidProtocolBufferException {
    // Any InvalidProtocolBufferException thrown by a constructor propagates unchanged, since this
    // method adds no handling.
    switch (kind) {
      case 0:
        return new Validate$BoolRules(stream, registry);
      case 1:
        return new Validate$BytesRules(stream, registry);
      case 2:
        return new Validate$DoubleRules(stream, registry);
      case 3:
        return new Validate$DurationRules(stream, registry);
      case 4:
        return new Validate$EnumRules(stream, registry);
      case 5:
        return new Validate$FieldRules(stream, registry);
      case 6:
        return new Validate$Fixed32Rules(stream, registry);
      case 7:
        return new Validate$Fixed64Rules(stream, registry);
      case 8:
        return new Validate$FloatRules(stream, registry);
      case 9:
        return new Validate$Int32Rules(stream, registry);
      case 10:
        return new Validate$Int64Rules(stream, registry);
      case 11:
        return new Validate$MapRules(stream, registry);
      case 12:
        return new Validate$MessageRules(stream, registry);
      case 13:
        return new Validate$RepeatedRules(stream, registry);
      case 14:
        return new Validate$SFixed32Rules(stream, registry);
      case 15:
        return new Validate$SFixed64Rules(stream, registry);
      case 16:
        return new Validate$SInt32Rules(stream, registry);
      case 17:
        return new Validate$SInt64Rules(stream, registry);
      case 18:
        return new Validate$StringRules(stream, registry);
      case 19:
        return new Validate$TimestampRules(stream, registry);
      case 20:
        return new Validate$UInt32Rules(stream, registry);
      case 21:
        return new Validate$UInt64Rules(stream, registry);
      // Cases 22 to 27 use the udpa annotation classes imported above. Case 28 and the default
      // name the same-named classes from xds.annotations.v3 in full, so the two
      // FieldMigrateAnnotation and two FileMigrateAnnotation classes are distinct types.
      case 22:
        return new Migrate$FieldMigrateAnnotation(stream, registry);
      case 23:
        return new Migrate$FileMigrateAnnotation(stream, registry);
      case 24:
        return new Migrate$MigrateAnnotation(stream, registry);
      case 25:
        return new Security$FieldSecurityAnnotation(stream, registry);
      case 26:
        return new Status$StatusAnnotation(stream, registry);
      case 27:
        return new Versioning$VersioningAnnotation(stream, registry);
      case 28:
        return new io.grpc.xds.shaded.xds.annotations.v3.Migrate$FieldMigrateAnnotation(stream, registry);
      // kind 29 and every other value, negatives included, build this class, so an unexpected kind
      // yields this message type rather than an error.
      default:
        return new io.grpc.xds.shaded.xds.annotations.v3.Migrate$FileMigrateAnnotation(stream, registry);
    }
  }

  /**
   * Fixed at construction and final, so one parser instance always builds the same class.
   */
  public final int kind;
}
