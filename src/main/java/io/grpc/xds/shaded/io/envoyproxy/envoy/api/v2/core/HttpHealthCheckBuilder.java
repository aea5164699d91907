/*
 * Builds HealthCheck.HttpHealthCheck messages from host, path, request and expected-response
 * payloads, service name, headers to add and remove, expected statuses, an HTTP/2 flag, a response
 * code class and a response string matcher. Each of the two repeated message fields lives either
 * in a plain list or, once requested, in a RepeatedFieldBuilderV3 that takes the list over, and
 * every method touching them checks which form is active. Lists are shared copy-on-write with
 * built messages and merge sources, and bitField0 records which lists this builder owns and may
 * mutate. buildPartial freezes owned lists before handing them to the message, while mergeFrom
 * merges sub-messages field by field and appends repeated fields.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.StringMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.StringMatcherBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import builders.HealthCheckProto;

public final class HttpHealthCheckBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   // Bit 1: requestHeadersToAdd is a private mutable copy, bit 2: requestHeadersToRemove, bit 4: expectedStatuses.
   public int bitField0;
   public Object host = "";
   public Object path = "";
   public HealthCheck.Payload request;
   public HealthCheck.Payload expectedResponse;
   public Object serviceName = "";
   /**
    * Starts as the shared immutable empty list and becomes a mutable ArrayList only when bit 1 is
    * set. It is set to null when the field builder takes the entries over.
    */
   public List requestHeadersToAdd = Collections.emptyList();
   /**
    * Null until getRequestHeadersToAddFieldBuilder runs. While it is non-null, it is the live
    * store for the header entries.
    */
   public RepeatedFieldBuilderV3 requestHeadersToAddBuilder;
   /**
    * LazyStringArrayList.EMPTY is shared and immutable, so the list is copied and bit 2 set before
    * any append.
    */
   public LazyStringList requestHeadersToRemove = LazyStringArrayList.EMPTY;
   public boolean useHttp2;
   public List expectedStatuses = Collections.emptyList();
   public RepeatedFieldBuilderV3 expectedStatusesBuilder;
   /**
    * Zero means unset, and mergeFrom copies only a non-zero value.
    */
   public int responseCodeClass = 0;
   public StringMatcher responseMatcher;

   public HttpHealthCheckBuilder() {
      // Create the repeated field builders up front when the message class asks for it.
      if (HealthCheck.HttpHealthCheck.access$1200()) {
         this.getRequestHeadersToAddFieldBuilder();
         this.getExpectedStatusesFieldBuilder();
      }
   }

   public HttpHealthCheckBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      if (HealthCheck.HttpHealthCheck.access$1200()) {
         this.getRequestHeadersToAddFieldBuilder();
         this.getExpectedStatusesFieldBuilder();
      }
   }

   /**
    * Lazily wraps the current list in a field builder. It passes ownership bit 4, so the field
    * builder knows whether it may mutate the list or must copy it, and passes the parent link and
    * clean state for change reporting. Nulling the list afterwards leaves the field builder as the
    * only store.
    */
   public final RepeatedFieldBuilderV3 getExpectedStatusesFieldBuilder() {
      if (this.expectedStatusesBuilder == null) {
         this.expectedStatusesBuilder = new RepeatedFieldBuilderV3<>(this.expectedStatuses, (this.bitField0 & 4) != 0, this.getParentForChildren(), this.isClean());
         this.expectedStatuses = null;
      }

      return this.expectedStatusesBuilder;
   }

   /**
    * Same lazy handover as for expected statuses, using ownership bit 1.
    */
   public final RepeatedFieldBuilderV3 getRequestHeadersToAddFieldBuilder() {
      if (this.requestHeadersToAddBuilder == null) {
         this.requestHeadersToAddBuilder = new RepeatedFieldBuilderV3<>(this.requestHeadersToAdd, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
         this.requestHeadersToAdd = null;
      }

      return this.requestHeadersToAddBuilder;
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (HttpHealthCheckBuilder)super.setField(descriptor, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
      return (HttpHealthCheckBuilder)super.clearField(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
      return (HttpHealthCheckBuilder)super.clearOneof(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
      return (HttpHealthCheckBuilder)super.setRepeatedField(descriptor, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (HttpHealthCheckBuilder)super.addRepeatedField(descriptor, value);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
      return (HttpHealthCheckBuilder)super.mergeUnknownFields(set);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
      return (HttpHealthCheckBuilder)super.setUnknownFields(set);
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return HealthCheckProto.httpHealthCheckAccessorTable.ensureFieldAccessorsInitialized(HealthCheck.HttpHealthCheck.class, HttpHealthCheckBuilder.class);
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return HealthCheckProto.httpHealthCheckDescriptor;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   /**
    * Clears a field builder in place when one exists, so the builder form stays active. Otherwise
    * the list reverts to the shared empty list and its ownership bit is cleared.
    */
   public final void resetFields() {
      super.clear();
      this.host = "";
      this.path = "";
      this.request = null;
      this.expectedResponse = null;
      this.serviceName = "";
      if (this.requestHeadersToAddBuilder == null) {
         this.requestHeadersToAdd = Collections.emptyList();
         // In two's complement, -2 is every bit except bit 1, so the AND clears only that bit;
         // likewise -3 clears bit 2 and -5 clears bit 4.
         this.bitField0 &= -2;
      } else {
         this.requestHeadersToAddBuilder.clear();
      }

      this.requestHeadersToRemove = LazyStringArrayList.EMPTY;
      this.bitField0 &= -3;
      this.useHttp2 = false;
      if (this.expectedStatusesBuilder == null) {
         this.expectedStatuses = Collections.emptyList();
         this.bitField0 &= -5;
      } else {
         this.expectedStatusesBuilder.clear();
      }

      this.responseCodeClass = 0;
      this.responseMatcher = null;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return HealthCheck.HttpHealthCheck.DEFAULT_INSTANCE;
   }

   @Override
   public final Message build() {
      HealthCheck.HttpHealthCheck check = this.buildPartial();
      if (!check.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(check);
      } else {
         return check;
      }
   }

   @Override
   public final HealthCheck.HttpHealthCheck buildPartial() {
      // Scalar and sub-message fields are handed to the message by reference.
      HealthCheck.HttpHealthCheck check = new HealthCheck.HttpHealthCheck(this);
      check.host = this.host;
      check.path = this.path;
      check.request = this.request;
      check.expectedResponse = this.expectedResponse;
      check.serviceName = this.serviceName;
      if (this.requestHeadersToAddBuilder == null) {
         // The owned list is wrapped read-only and its bit cleared, so message and builder share
         // one list and a later merge copies it before appending. For example, after two headers
         // are added, bitField0 goes from 1 to 0 and both objects see the same two entries.
         if ((this.bitField0 & 1) != 0) {
            this.requestHeadersToAdd = Collections.unmodifiableList(this.requestHeadersToAdd);
            this.bitField0 &= -2;
         }

         check.requestHeadersToAdd = this.requestHeadersToAdd;
      } else {
         check.requestHeadersToAdd = this.requestHeadersToAddBuilder.build();
      }

      if ((this.bitField0 & 2) != 0) {
         // The message gets a read-only view, and clearing bit 2 forces a copy before this builder
         // next appends.
         this.requestHeadersToRemove = this.requestHeadersToRemove.getUnmodifiableView();
         this.bitField0 &= -3;
      }

      check.requestHeadersToRemove = this.requestHeadersToRemove;
      check.useHttp2 = this.useHttp2;
      if (this.expectedStatusesBuilder == null) {
         // Same freeze-and-share step for expected statuses, using bit 4.
         if ((this.bitField0 & 4) != 0) {
            this.expectedStatuses = Collections.unmodifiableList(this.expectedStatuses);
            this.bitField0 &= -5;
         }

         check.expectedStatuses = this.expectedStatuses;
      } else {
         check.expectedStatuses = this.expectedStatusesBuilder.build();
      }

      check.responseCodeClass = this.responseCodeClass;
      check.responseMatcher = this.responseMatcher;
      this.onBuilt();
      return check;
   }

   @Override
   public final HttpHealthCheckBuilder clone() {
      return (HttpHealthCheckBuilder)super.clone();
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      if (message instanceof HealthCheck.HttpHealthCheck) {
         this.mergeFrom((HealthCheck.HttpHealthCheck)message);
      } else {
         super.mergeFrom(message);
      }

      return this;
   }

   public final void mergeFrom(HealthCheck.HttpHealthCheck other) {
      if (other == HealthCheck.HttpHealthCheck.DEFAULT_INSTANCE) {
         return;
      }

      if (!other.getHost().isEmpty()) {
         this.host = other.host;
         this.onChanged();
      }

      if (!other.getPath().isEmpty()) {
         this.path = other.path;
         this.onChanged();
      }

      // When both sides have a request, the current payload is merged first and the source second,
      // so fields set in the source win and current ones fill the gaps. With no current request,
      // the source object is reused directly.
      if (other.request != null) {
         HealthCheck.Payload otherRequest = other.getRequest();
         if (this.request != null) {
            PayloadBuilder payloadBuilder = HealthCheck.Payload.DEFAULT_INSTANCE.toBuilder();
            payloadBuilder.mergeFrom(this.request);
            payloadBuilder.mergeFrom(otherRequest);
            this.request = payloadBuilder.buildPartial();
         } else {
            this.request = otherRequest;
         }

         this.onChanged();
      }

      // Same field-by-field merge for the expected response payload.
      if (other.expectedResponse != null) {
         HealthCheck.Payload otherResponse = other.getExpectedResponse();
         if (this.expectedResponse != null) {
            PayloadBuilder payloadBuilder = HealthCheck.Payload.DEFAULT_INSTANCE.toBuilder();
            payloadBuilder.mergeFrom(this.expectedResponse);
            payloadBuilder.mergeFrom(otherResponse);
            this.expectedResponse = payloadBuilder.buildPartial();
         } else {
            this.expectedResponse = otherResponse;
         }

         this.onChanged();
      }

      if (!other.getServiceName().isEmpty()) {
         this.serviceName = other.serviceName;
         this.onChanged();
      }

      if (this.requestHeadersToAddBuilder == null) {
         // Copy-on-write append. If this list is empty, the source list is adopted as it is with
         // bit 1 cleared, so it is shared and not owned; otherwise it is copied once into an
         // ArrayList with bit 1 set before appending. For example, an unowned [h1] merged with
         // [h2] becomes a new owned [h1, h2].
         if (!other.requestHeadersToAdd.isEmpty()) {
            if (this.requestHeadersToAdd.isEmpty()) {
               this.requestHeadersToAdd = other.requestHeadersToAdd;
               this.bitField0 &= -2;
            } else {
               if ((this.bitField0 & 1) == 0) {
                  this.requestHeadersToAdd = new ArrayList<>(this.requestHeadersToAdd);
                  this.bitField0 |= 1;
               }

               this.requestHeadersToAdd.addAll(other.requestHeadersToAdd);
            }

            this.onChanged();
         }
      } else if (!other.requestHeadersToAdd.isEmpty()) {
         // An empty field builder is disposed and replaced by the source list, and a new one is
         // built from that list only if access$2500 returns true. Nulling first makes
         // getRequestHeadersToAddFieldBuilder create a fresh builder rather than return the
         // disposed one.
         if (this.requestHeadersToAddBuilder.isEmpty()) {
            this.requestHeadersToAddBuilder.dispose();
            this.requestHeadersToAddBuilder = null;
            this.requestHeadersToAdd = other.requestHeadersToAdd;
            this.bitField0 &= -2;
            this.requestHeadersToAddBuilder = HealthCheck.HttpHealthCheck.access$2500() ? this.getRequestHeadersToAddFieldBuilder() : null;
         } else {
            // Source entries are appended after the existing ones.
            this.requestHeadersToAddBuilder.addAllMessages(other.requestHeadersToAdd);
         }
      }

      // Same copy-on-write append for the header names to remove, using bit 2 and a
      // LazyStringArrayList copy.
      if (!other.requestHeadersToRemove.isEmpty()) {
         if (this.requestHeadersToRemove.isEmpty()) {
            this.requestHeadersToRemove = other.requestHeadersToRemove;
            this.bitField0 &= -3;
         } else {
            if ((this.bitField0 & 2) == 0) {
               this.requestHeadersToRemove = new LazyStringArrayList(this.requestHeadersToRemove);
               this.bitField0 |= 2;
            }

            this.requestHeadersToRemove.addAll(other.requestHeadersToRemove);
         }

         this.onChanged();
      }

      // Only true is merged, because false is the proto3 default; a source holding false never
      // turns HTTP/2 off here.
      if (other.useHttp2) {
         this.useHttp2 = other.useHttp2;
         this.onChanged();
      }

      // Same list-or-field-builder merge as for the headers to add, using bit 4 and access$2600.
      if (this.expectedStatusesBuilder == null) {
         if (!other.expectedStatuses.isEmpty()) {
            if (this.expectedStatuses.isEmpty()) {
               this.expectedStatuses = other.expectedStatuses;
               this.bitField0 &= -5;
            } else {
               if ((this.bitField0 & 4) == 0) {
                  this.expectedStatuses = new ArrayList<>(this.expectedStatuses);
                  this.bitField0 |= 4;
               }

               this.expectedStatuses.addAll(other.expectedStatuses);
            }

            this.onChanged();
         }
      } else if (!other.expectedStatuses.isEmpty()) {
         if (this.expectedStatusesBuilder.isEmpty()) {
            this.expectedStatusesBuilder.dispose();
            this.expectedStatusesBuilder = null;
            this.expectedStatuses = other.expectedStatuses;
            this.bitField0 &= -5;
            this.expectedStatusesBuilder = HealthCheck.HttpHealthCheck.access$2600() ? this.getExpectedStatusesFieldBuilder() : null;
         } else {
            this.expectedStatusesBuilder.addAllMessages(other.expectedStatuses);
         }
      }

      // A zero code class in the source counts as unset and leaves the current value.
      if (other.responseCodeClass != 0) {
         this.responseCodeClass = other.responseCodeClass;
         this.onChanged();
      }

      if (other.responseMatcher != null) {
         StringMatcher otherMatcher = other.getResponseMatcher();
         if (this.responseMatcher != null) {
            // Starts from the current matcher, so fields set in the source override and the rest
            // are kept.
            StringMatcherBuilder matcherBuilder = StringMatcher.newBuilder(this.responseMatcher);
            matcherBuilder.mergeFrom(otherMatcher);
            this.responseMatcher = matcherBuilder.buildPartial();
         } else {
            this.responseMatcher = otherMatcher;
         }

         this.onChanged();
      }

      // Unknown fields are merged after every known field.
      super.mergeUnknownFields(HealthCheck.HttpHealthCheck.unknownFieldsOf(other));
      this.onChanged();
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   /**
    * Parses a whole HttpHealthCheck and merges it. On a parse error, the fields read so far still
    * reach this builder through mergeFrom before the error is rethrown, so a failed call can leave
    * the builder changed.
    */
   public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      HealthCheck.HttpHealthCheck unfinished = null;
      HealthCheck.HttpHealthCheck parsed;
      try {
         try {
            parsed = new HealthCheck.HttpHealthCheck(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            unfinished = (HealthCheck.HttpHealthCheck)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         }
      } catch (Throwable e) {
         // Keep whatever was read before the failure.
         if (unfinished != null) {
            this.mergeFrom(unfinished);
         }

         throw e;
      }

      this.mergeFrom(parsed);
   }
}
