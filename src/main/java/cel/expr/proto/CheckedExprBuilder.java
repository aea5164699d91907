/*
 * Assembles CheckedExpr messages from a reference map and a type map, both keyed by int64, plus
 * optional SourceInfo and Expr values. Data comes in through mergeFrom(Message), or through the
 * stream mergeFrom, which parses with CheckedExpr.PARSER. Both paths reach mergeCheckedExpr. Data
 * leaves through buildPartial, which hands the builder's MapField objects to the result and
 * freezes them. Because of that, any later write has to go through referenceMapMutable or
 * typeMapMutable, which copy a frozen field before changing it.
 */
package cel.expr.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr;
import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.Expr;
import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.SourceInfo;

import java.io.IOException;

public final class CheckedExprBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Holds reference map entries (map field number 2). It is created lazily, and null stands for
    * an empty map. After buildPartial this same object also belongs to the built message and is
    * immutable.
    */
   public MapField cel_expr_CheckedExpr_ReferenceMapEntries;
   /**
    * Holds type map entries (map field number 3), with the same lazy creation and the same sharing
    * with built messages as the reference map.
    */
   public MapField cel_expr_CheckedExpr_TypeMapEntries;
   /**
    * Null means unset; a non-null value is an immutable message, so it can be shared by reference.
    */
   public SourceInfo sourceInfo;
   public Expr expr;

   public CheckedExprBuilder() {
      // Reading the default instance forces CheckedExpr to initialize.
      CheckedExpr defaultInstance = CheckedExpr.DEFAULT_INSTANCE;
   }

   /**
    * The base class reports changes to this parent through onChanged.
    */
   public CheckedExprBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      CheckedExpr defaultInstance = CheckedExpr.DEFAULT_INSTANCE;
   }

   /**
    * Runs no initialization check. A null map is replaced by an empty one, so the result's map
    * fields are never null. The builder keeps its references, so the maps it held become read-only
    * too.
    */
   public final CheckedExpr buildPartial() {
      CheckedExpr result = new CheckedExpr(this);
      MapField referenceMap = this.cel_expr_CheckedExpr_ReferenceMapEntries;
      if (referenceMap == null) {
         referenceMap = MapField.emptyMapField(ReferenceMapEntries.referenceEntryDefault);
      }

      result.referenceMap_ = referenceMap;
      // Freezing the shared field is what keeps later builder edits out of the built message. For
      // example, after build() the next referenceMapMutable() finds isMutable() false and works on
      // a copy.
      referenceMap.makeImmutable();
      MapField typeMap = this.cel_expr_CheckedExpr_TypeMapEntries;
      if (typeMap == null) {
         typeMap = MapField.emptyMapField(TypeMapEntries.typeEntryDefault);
      }

      result.typeMap_ = typeMap;
      typeMap.makeImmutable();
      // Unset values stay null, so the result sees them as unset too.
      result.sourceInfo_ = this.sourceInfo;
      result.expr_ = this.expr;
      this.onBuilt();
      return result;
   }

   /**
    * Each of these overrides delegates to the base class and only narrows the returned builder
    * type.
    */
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (CheckedExprBuilder)super.addRepeatedField(field, value);
   }

   /**
    * The maps are cleared through the mutable accessors, which create or copy them first, so a map
    * already owned by a built message keeps its entries.
    */
   public final void clearFields() {
      super.clear();
      this.referenceMapMutable().clear();
      this.typeMapMutable().clear();
      this.sourceInfo = null;
      this.expr = null;
   }

   /**
    * Fails with an UninitializedMessageException when the partial result reports itself
    * uninitialized. Otherwise the result is the same as from buildPartial.
    */
   public final Message build() {
      CheckedExpr result = this.buildPartial();
      if (!result.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final CheckedExprBuilder clone() {
      return (CheckedExprBuilder)super.clone();
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (CheckedExprBuilder)super.clearField(field);
   }

   /**
    * Fires onChanged before any write. The field is created when null and copied when frozen, so
    * the caller always gets a map it can write without touching earlier results.
    */
   public final MapField referenceMapMutable() {
      this.onChanged();
      if (this.cel_expr_CheckedExpr_ReferenceMapEntries == null) {
         this.cel_expr_CheckedExpr_ReferenceMapEntries = MapField.newMapField(ReferenceMapEntries.referenceEntryDefault);
      }

      if (!this.cel_expr_CheckedExpr_ReferenceMapEntries.isMutable()) {
         this.cel_expr_CheckedExpr_ReferenceMapEntries = this.cel_expr_CheckedExpr_ReferenceMapEntries.copy();
      }

      return this.cel_expr_CheckedExpr_ReferenceMapEntries;
   }

   public final MapField typeMapMutable() {
      this.onChanged();
      if (this.cel_expr_CheckedExpr_TypeMapEntries == null) {
         this.cel_expr_CheckedExpr_TypeMapEntries = MapField.newMapField(TypeMapEntries.typeEntryDefault);
      }

      if (!this.cel_expr_CheckedExpr_TypeMapEntries.isMutable()) {
         this.cel_expr_CheckedExpr_TypeMapEntries = this.cel_expr_CheckedExpr_TypeMapEntries.copy();
      }

      return this.cel_expr_CheckedExpr_TypeMapEntries;
   }

   /**
    * Returns immediately when other is the default instance, compared by identity. Map entries
    * from other are added, and on a duplicate key the value from other replaces the existing one.
    */
   public final void mergeCheckedExpr(CheckedExpr other) {
      if (other != CheckedExpr.DEFAULT_INSTANCE) {
         this.referenceMapMutable().mergeFrom(other.internalGetReferenceMap());
         this.typeMapMutable().mergeFrom(other.internalGetTypeMap());
         // When both sides have SourceInfo, this builder's value and then other's are merged into
         // a fresh builder, so other's contents are applied last. When only other has one, its
         // instance is shared directly.
         if ((other.sourceInfo_ != null ? 1 : 0) != 0) {
            SourceInfo value = other.getSourceInfo();
            if (this.sourceInfo != null) {
               SourceInfoBuilder sourceInfoBuilder = SourceInfo.DEFAULT_INSTANCE.toBuilder();
               sourceInfoBuilder.mergeSourceInfo(this.sourceInfo);
               sourceInfoBuilder.mergeSourceInfo(value);
               this.sourceInfo = sourceInfoBuilder.buildPartial();
            } else {
               this.sourceInfo = value;
            }

            this.onChanged();
         }

         // Merging with Expr.Builder follows standard protobuf rules: scalar fields set in other
         // overwrite, repeated fields append, and nested messages merge recursively.
         if ((other.expr_ != null ? 1 : 0) != 0) {
            Expr value = other.getExpr();
            if (this.expr != null) {
               Expr.Builder exprBuilder = Expr.newBuilder(this.expr);
               exprBuilder.mergeFrom(value);
               this.expr = exprBuilder.buildPartial();
            } else {
               this.expr = value;
            }

            this.onChanged();
         }

         super.mergeUnknownFields(CheckedExpr.a(other));
         this.onChanged();
      }
   }

   /**
    * Always answers true, so reflective initialization checks on this builder never fail.
    */
   public final boolean isInitialized() {
      return true;
   }

   /**
    * The finally block still runs after a parse error. The partly parsed message carried by the
    * exception is merged before the error propagates, so the builder can hold partial data after a
    * failure. An IOException of any other type leaves parsedMessage null, and nothing is merged.
    */
   public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      CheckedExpr parsedMessage = null;

      try {
         parsedMessage = (CheckedExpr)CheckedExpr.PARSER.parsePartialFrom(stream, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (CheckedExpr)e.getUnfinishedMessage();
         // If the parse error wraps an underlying IOException, that exception is rethrown instead.
         throw e.unwrapIOException();
      } finally {
         if (parsedMessage != null) {
            this.mergeCheckedExpr(parsedMessage);
         }

      }

   }

   public final Message getDefaultInstanceForType() {
      return CheckedExpr.DEFAULT_INSTANCE;
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return CheckedExprDescriptors.checkedExprDescriptor;
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return CheckedExprDescriptors.checkedExprAccessorTable.ensureFieldAccessorsInitialized(CheckedExpr.class, CheckedExprBuilder.class);
   }

   /**
    * Serves read access for reflection. A null field yields a fresh empty MapField without storing
    * it. Any number other than 2 or 3 throws.
    */
   public final MapField internalGetMapField(int fieldNumber) {
      switch (fieldNumber) {
         case 2:
            return this.cel_expr_CheckedExpr_ReferenceMapEntries == null ? MapField.emptyMapField(ReferenceMapEntries.referenceEntryDefault) : this.cel_expr_CheckedExpr_ReferenceMapEntries;
         case 3:
            return this.cel_expr_CheckedExpr_TypeMapEntries == null ? MapField.emptyMapField(TypeMapEntries.typeEntryDefault) : this.cel_expr_CheckedExpr_TypeMapEntries;
         default:
            throw new RuntimeException(android.support.v4.media.StringConcat.concatNonNullFirst("Invalid map field number: ", fieldNumber));
      }
   }

   /**
    * Unlike the read path, this path creates or copies the field and fires onChanged.
    */
   public final MapField internalGetMutableMapField(int fieldNumber) {
      switch (fieldNumber) {
         case 2:
            return this.referenceMapMutable();
         case 3:
            return this.typeMapMutable();
         default:
            throw new RuntimeException(android.support.v4.media.StringConcat.concatNonNullFirst("Invalid map field number: ", fieldNumber));
      }
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (CheckedExprBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (CheckedExprBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (CheckedExprBuilder)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder clear() {
      this.clearFields();
      return this;
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (CheckedExprBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (CheckedExprBuilder)super.mergeUnknownFields(unknownFields);
   }

   /**
    * A CheckedExpr takes the direct merge path. Any other message type falls back to the base
    * class's descriptor-driven merge.
    */
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof CheckedExpr) {
         this.mergeCheckedExpr((CheckedExpr)other);
      } else {
         super.mergeFrom(other);
      }
      return this;
   }
}
