/*
 * Assembles ParsedExpr messages from two optional parts, an Expr and a SourceInfo, each kept as a
 * plain field where null means unset. Input arrives through mergeFrom(Message) or the stream
 * mergeFrom, which parses with ParsedExpr.PARSER. Both paths reach mergeParsedExpr. buildPartial
 * copies both references into a new ParsedExpr with no initialization check. build adds that
 * check.
 */
package cel.expr.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.Expr;
import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr;
import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.SourceInfo;

import java.io.IOException;

public final class ParsedExprBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Null means unset. Set values are immutable messages, so buildPartial and merges share them by
    * reference.
    */
   public Expr expr;
   public SourceInfo sourceInfo;

   public ParsedExprBuilder() {
      // Reading the default instance forces ParsedExpr to initialize.
      ParsedExpr defaultInstance = ParsedExpr.DEFAULT_INSTANCE;
   }

   public ParsedExprBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      ParsedExpr defaultInstance = ParsedExpr.DEFAULT_INSTANCE;
   }

   /**
    * Both references go to the result unchanged, and the builder keeps them, which is harmless
    * because the messages are immutable.
    */
   public final ParsedExpr buildPartial() {
      ParsedExpr result = new ParsedExpr(this);
      result.expr_ = this.expr;
      result.sourceInfo_ = this.sourceInfo;
      this.onBuilt();
      return result;
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (ParsedExprBuilder)super.addRepeatedField(field, value);
   }

   /**
    * super.clear() also resets unknown fields; after this, both parts read as unset.
    */
   public final void clearFields() {
      super.clear();
      this.expr = null;
      this.sourceInfo = null;
   }

   /**
    * Throws UninitializedMessageException only when the built ParsedExpr reports itself
    * uninitialized.
    */
   public final Message build() {
      ParsedExpr result = this.buildPartial();
      if (!result.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final ParsedExprBuilder clone() {
      return (ParsedExprBuilder)super.clone();
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (ParsedExprBuilder)super.clearField(field);
   }

   /**
    * The identity check against the default instance skips all work, including change
    * notification. Otherwise, each part set in other is merged, and onChanged fires at least once.
    */
   public final void mergeParsedExpr(ParsedExpr other) {
      if (other == ParsedExpr.DEFAULT_INSTANCE) {
         return;
      }

      // With both Expr values present, standard protobuf merge applies: other's set scalars
      // overwrite, repeated fields append, and nested messages merge. With only other's present,
      // its instance is shared.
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

      // A fresh builder receives this builder's SourceInfo and then other's, so other's contents
      // are applied last.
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

      super.mergeUnknownFields(ParsedExpr.a(other));
      this.onChanged();
   }

   /**
    * Returns true unconditionally, so reflective checks on the builder never fail.
    */
   public final boolean isInitialized() {
      return true;
   }

   /**
    * Merging happens in finally, so a message truncated by an InvalidProtocolBufferException is
    * still merged before the wrapped or original IOException is thrown. Other IOExceptions merge
    * nothing.
    */
   public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      ParsedExpr parsedMessage = null;

      try {
         parsedMessage = (ParsedExpr)ParsedExpr.PARSER.parsePartialFrom(stream, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (ParsedExpr)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if (parsedMessage != null) {
            this.mergeParsedExpr(parsedMessage);
         }

      }

   }

   public final Message getDefaultInstanceForType() {
      return ParsedExpr.DEFAULT_INSTANCE;
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return ParsedExprDescriptors.parsedExprDescriptor;
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ParsedExprDescriptors.parsedExprAccessorTable.ensureFieldAccessorsInitialized(ParsedExpr.class, ParsedExprBuilder.class);
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (ParsedExprBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (ParsedExprBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (ParsedExprBuilder)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder clear() {
      this.clearFields();
      return this;
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (ParsedExprBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (ParsedExprBuilder)super.mergeUnknownFields(unknownFields);
   }

   /**
    * Only ParsedExpr takes the direct path. Other message types use the base class's
    * field-by-field reflective merge.
    */
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof ParsedExpr) {
         this.mergeParsedExpr((ParsedExpr)other);
      } else {
         super.mergeFrom(other);
      }
      return this;
   }
}
