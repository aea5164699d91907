/*
 * Accumulates upstream locality statistics into an UpstreamLocalityStats protobuf message: a
 * locality, four long request totals, two repeated metric lists and a priority. Input arrives by
 * field-wise merge from another message, by parsing a coded stream, or through reflective setters;
 * buildPartial then copies the state into a new message. Each repeated list lives in one of two
 * forms: a plain list guarded by a bit in presenceBits, or a RepeatedFieldBuilderV3 once one is
 * requested. The merge, clear and build paths check which form is active before touching a list.
 * buildPartial freezes builder-owned lists, so a later append copies rather than altering a built
 * message.
 */
package app.stats;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Locality;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint.UpstreamLocalityStats;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UpstreamLocalityStatsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Bit 1 set means loadMetricStats is an ArrayList this builder made and may append to, and bit
    * 2 means the same for untypedLoadMetricStats. A clear bit means the list may be shared, for
    * instance an empty list or one adopted from another message, so it must be copied before any
    * change.
    */
   public int presenceBits;
   public Locality locality;
   public long totalSuccessfulRequests;
   public long totalRequestsInProgress;
   public long totalErrorRequests;
   public long totalIssuedRequests;
   /**
    * Each repeated field is held either in its plain list or, once its field builder exists, only
    * in that builder; the plain list is set to null when the builder takes over.
    */
   public List loadMetricStats = Collections.emptyList();
   public RepeatedFieldBuilderV3 loadMetricStatsBuilder;
   public List untypedLoadMetricStats = Collections.emptyList();
   public RepeatedFieldBuilderV3 untypedLoadMetricStatsBuilder;
   public int priority;

   /**
    * buildPartial runs before the check, so list freezing and onBuilt have happened even when the
    * uninitialized-message exception is thrown.
    */
   @Override
   public final UpstreamLocalityStats build() {
      UpstreamLocalityStats result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * This and the other reflective mutators forward to the base builder and cast the builder it
    * returns back to this type.
    */
   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (UpstreamLocalityStatsBuilder)super.addRepeatedField(field, value);
   }

   /**
    * Copies the locality and the scalars by reference or value, then hands each repeated field to
    * the message. A builder-owned list is first wrapped unmodifiable and its bit cleared. The
    * message and the builder then share the frozen list, and the next merge append copies it
    * again; for example, presenceBits 3 masked with -2 and then -3 leaves 0.
    */
   @Override
   public final UpstreamLocalityStats buildPartial() {
      UpstreamLocalityStats result = new UpstreamLocalityStats(this);
      int from_bitField0_ = this.presenceBits;
      result.a = this.locality;
      result.b = this.totalSuccessfulRequests;
      result.c = this.totalRequestsInProgress;
      result.d = this.totalErrorRequests;
      result.e = this.totalIssuedRequests;
      RepeatedFieldBuilderV3 loadMetricStatsBuilder = this.loadMetricStatsBuilder;
      if (loadMetricStatsBuilder == null) {
         if ((from_bitField0_ & 1) != 0) {
            this.loadMetricStats = Collections.unmodifiableList(this.loadMetricStats);
            this.presenceBits &= -2;
         }

         result.f = this.loadMetricStats;
      } else {
         result.f = loadMetricStatsBuilder.build();
      }

      // Reuses the local for the second field builder. Reading this.presenceBits here gives the
      // same answer as the snapshot, because only bit 1 has been cleared so far.
      loadMetricStatsBuilder = this.untypedLoadMetricStatsBuilder;
      if (loadMetricStatsBuilder == null) {
         if ((this.presenceBits & 2) != 0) {
            this.untypedLoadMetricStats = Collections.unmodifiableList(this.untypedLoadMetricStats);
            this.presenceBits &= -3;
         }

         result.g = this.untypedLoadMetricStats;
      } else {
         result.g = loadMetricStatsBuilder.build();
      }

      result.h = this.priority;
      this.onBuilt();
      return result;
   }

   /**
    * Resets every field to its zero value. A repeated field still in list form goes back to the
    * shared empty list with its bit cleared, while one held by a field builder is emptied in place
    * so the builder stays attached.
    */
   public final void clearFields() {
      super.clear();
      this.locality = null;
      this.totalSuccessfulRequests = 0L;
      this.totalRequestsInProgress = 0L;
      this.totalErrorRequests = 0L;
      this.totalIssuedRequests = 0L;
      RepeatedFieldBuilderV3 loadMetricStatsBuilder = this.loadMetricStatsBuilder;
      if (loadMetricStatsBuilder == null) {
         this.loadMetricStats = Collections.emptyList();
         this.presenceBits &= -2;
      } else {
         loadMetricStatsBuilder.clear();
      }

      loadMetricStatsBuilder = this.untypedLoadMetricStatsBuilder;
      if (loadMetricStatsBuilder == null) {
         this.untypedLoadMetricStats = Collections.emptyList();
         this.presenceBits &= -3;
      } else {
         loadMetricStatsBuilder.clear();
      }

      this.priority = 0;
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (UpstreamLocalityStatsBuilder)super.clearField(field);
   }

   @Override
   public final UpstreamLocalityStatsBuilder clone() {
      return (UpstreamLocalityStatsBuilder)super.clone();
   }

   public UpstreamLocalityStatsBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      // Creates the repeated field builders eagerly when the message class asks for it.
      if (UpstreamLocalityStats.access$200()) {
         this.getLoadMetricStatsFieldBuilder();
         this.getUntypedLoadMetricStatsFieldBuilder();
      }

   }

   /**
    * Switches loadMetricStats to field-builder form on the first call and returns that same
    * builder afterwards. Bit 1 tells RepeatedFieldBuilderV3 whether it may change the handed-over
    * list in place, and isClean passes on the current clean state.
    */
   public final RepeatedFieldBuilderV3 getLoadMetricStatsFieldBuilder() {
      if (this.loadMetricStatsBuilder == null) {
         this.loadMetricStatsBuilder = new RepeatedFieldBuilderV3(this.loadMetricStats, (this.presenceBits & 1) != 0, this.getParentForChildren(), this.isClean());
         this.loadMetricStats = null;
      }

      return this.loadMetricStatsBuilder;
   }

   /**
    * The same one-time switch for untypedLoadMetricStats, keyed on bit 2.
    */
   public final RepeatedFieldBuilderV3 getUntypedLoadMetricStatsFieldBuilder() {
      if (this.untypedLoadMetricStatsBuilder == null) {
         this.untypedLoadMetricStatsBuilder = new RepeatedFieldBuilderV3(this.untypedLoadMetricStats, (this.presenceBits & 2) != 0, this.getParentForChildren(), this.isClean());
         this.untypedLoadMetricStats = null;
      }

      return this.untypedLoadMetricStatsBuilder;
   }

   /**
    * Merges another stats message in, skipping the object that getDefaultInstanceForType returns.
    * Locality merges as a nested message. Each total and the priority take the incoming value only
    * when it is non-zero, replacing the old value rather than adding to it: own totalErrorRequests
    * 5 with incoming 3 becomes 3, and with incoming 0 stays 5. Incoming repeated entries are
    * appended after existing ones.
    */
   public final void mergeStats(UpstreamLocalityStats other) {
      if (other != UpstreamLocalityStats.j) {
         if (other.a != null) {
            Locality otherLocality = other.getLocality();
            Locality currentLocality = this.locality;
            if (currentLocality != null) {
               Locality.Builder merged = Locality.e.toBuilder();
               merged.mergeFrom(currentLocality);
               merged.mergeFrom(otherLocality);
               this.locality = merged.buildPartial();
            } else {
               this.locality = otherLocality;
            }

            this.onChanged();
         }

         long value = other.b;
         if (value != 0L) {
            this.totalSuccessfulRequests = value;
            this.onChanged();
         }

         value = other.c;
         if (value != 0L) {
            this.totalRequestsInProgress = value;
            this.onChanged();
         }

         value = other.d;
         if (value != 0L) {
            this.totalErrorRequests = value;
            this.onChanged();
         }

         value = other.e;
         if (value != 0L) {
            this.totalIssuedRequests = value;
            this.onChanged();
         }

         // In list form, an empty own list simply adopts the incoming list and clears bit 1, so no
         // copy is made until something is appended. For example, own [A] with bit 1 clear and
         // incoming [B] is copied into a new ArrayList, gets the bit set, and ends as [A, B].
         if (this.loadMetricStatsBuilder == null) {
            if (!other.f.isEmpty()) {
               if (this.loadMetricStats.isEmpty()) {
                  this.loadMetricStats = other.f;
                  this.presenceBits &= -2;
               } else {
                  // Copy the list before appending when it is still shared.
                  if ((this.presenceBits & 1) == 0) {
                     this.loadMetricStats = new ArrayList(this.loadMetricStats);
                     this.presenceBits |= 1;
                  }
                  this.loadMetricStats.addAll(other.f);
               }

               this.onChanged();
            }
         } else if (!other.f.isEmpty()) {
            if (this.loadMetricStatsBuilder.isEmpty()) {
               this.loadMetricStatsBuilder.dispose();
               this.loadMetricStatsBuilder = null;
               this.loadMetricStats = other.f;
               this.presenceBits &= -2;
               this.loadMetricStatsBuilder = UpstreamLocalityStats.access$1200() ? this.getLoadMetricStatsFieldBuilder() : null;
            } else {
               this.loadMetricStatsBuilder.addAllMessages(other.f);
            }
         }

         // The same two-form merge for untypedLoadMetricStats, using bit 2 and access$1300().
         if (this.untypedLoadMetricStatsBuilder == null) {
            if (!other.g.isEmpty()) {
               if (this.untypedLoadMetricStats.isEmpty()) {
                  this.untypedLoadMetricStats = other.g;
                  this.presenceBits &= -3;
               } else {
                  // Copy the list before appending when it is still shared.
                  if ((this.presenceBits & 2) == 0) {
                     this.untypedLoadMetricStats = new ArrayList(this.untypedLoadMetricStats);
                     this.presenceBits |= 2;
                  }
                  this.untypedLoadMetricStats.addAll(other.g);
               }

               this.onChanged();
            }
         } else if (!other.g.isEmpty()) {
            if (this.untypedLoadMetricStatsBuilder.isEmpty()) {
               this.untypedLoadMetricStatsBuilder.dispose();
               this.untypedLoadMetricStatsBuilder = null;
               this.untypedLoadMetricStats = other.g;
               this.presenceBits &= -3;
               this.untypedLoadMetricStatsBuilder = UpstreamLocalityStats.access$1300() ? this.getUntypedLoadMetricStatsFieldBuilder() : null;
            } else {
               this.untypedLoadMetricStatsBuilder.addAllMessages(other.g);
            }
         }

         int otherPriority = other.h;
         if (otherPriority != 0) {
            this.priority = otherPriority;
            this.onChanged();
         }

         // Unknown fields merge last, and onChanged runs for every non-default message, even when
         // nothing else changed.
         super.mergeUnknownFields(UpstreamLocalityStats.a(other));
         this.onChanged();
      }

   }

   @Override
   public final Message getDefaultInstanceForType() {
      return UpstreamLocalityStats.j;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return ClusterStatsOuterClass.descriptor;
   }

   /**
    * Parses one stats message from the stream and merges it. On InvalidProtocolBufferException the
    * unfinished message is merged before the wrapped IOException, or the exception itself,
    * propagates; any other failure merges nothing.
    */
   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      UpstreamLocalityStats parsedMessage = null;
      UpstreamLocalityStats parsed;
      try {
         try {
            parsed = (UpstreamLocalityStats)UpstreamLocalityStats.k.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (UpstreamLocalityStats)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         }
      } catch (Throwable t) {
         // Keep whatever was parsed before the failure.
         if (parsedMessage != null) {
            this.mergeStats(parsedMessage);
         }

         throw t;
      }

      this.mergeStats(parsed);
   }

   /**
    * The accessor table from ClusterStatsOuterClass is bound to the message and builder classes,
    * so that reflective access reaches these fields.
    */
   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ClusterStatsOuterClass.fieldAccessorTable.ensureFieldAccessorsInitialized(UpstreamLocalityStats.class, UpstreamLocalityStatsBuilder.class);
   }

   /**
    * No field is checked, so the builder always reports itself initialized.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (UpstreamLocalityStatsBuilder)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (UpstreamLocalityStatsBuilder)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (UpstreamLocalityStatsBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.clearFields();
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (UpstreamLocalityStatsBuilder)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (UpstreamLocalityStatsBuilder)super.mergeUnknownFields(unknownFields);
   }

   /**
    * Stats messages take the field-wise mergeStats path; any other message uses the base builder's
    * descriptor-driven merge.
    */
   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof UpstreamLocalityStats) {
         this.mergeStats((UpstreamLocalityStats)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   public UpstreamLocalityStatsBuilder() {
      // Creates the repeated field builders eagerly when the message class asks for it.
      if (UpstreamLocalityStats.access$200()) {
         this.getLoadMetricStatsFieldBuilder();
         this.getUntypedLoadMetricStatsFieldBuilder();
      }

   }
}
