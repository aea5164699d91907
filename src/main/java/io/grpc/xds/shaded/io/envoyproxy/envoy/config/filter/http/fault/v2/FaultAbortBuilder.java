/*
 * Accumulates the fields of a FaultAbort message and produces immutable FaultAbort instances from
 * them. Those fields are an optional FractionalPercent and a oneof holding either an integer HTTP
 * status or a HeaderAbort. Input arrives through mergeFrom(Message), mergeFrom(CodedInputStream,
 * ...) or parseAndMerge, and every path that sees a FaultAbort ends in mergeFromAbort.
 * buildPartial copies the accumulated state into a new FaultAbort. The oneof is tracked by
 * abortTypeCase (0 unset, 2 HTTP status, 4 header abort) together with oneofValue, so the two must
 * always be changed as a pair. The reflective setters and clearers simply delegate to the protobuf
 * base builder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.http.fault.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import faultproto.HTTPFaultProto;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.FractionalPercent;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.FractionalPercentBuilder;

import java.io.IOException;
import java.io.Serializable;

public final class FaultAbortBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Holds the active oneof payload: an Integer when abortTypeCase is 2, a FaultAbort.HeaderAbort
     * when it is 4, and null after clearFields.
     */
    public Serializable oneofValue;
    /**
     * Null means the percent field is unset; buildPartial copies null straight through to the
     * message.
     */
    public FractionalPercent percent;
    /**
     * Oneof discriminator; this class only ever assigns 0, 2 or 4.
     */
    public int abortTypeCase = 0;

    public FaultAbortBuilder() {
        FaultAbort defaultInstance = FaultAbort.DEFAULT_INSTANCE;
    }

    public FaultAbortBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        FaultAbort defaultInstance = FaultAbort.DEFAULT_INSTANCE;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HTTPFaultProto.faultAbortFieldAccessorTable.ensureFieldAccessorsInitialized(FaultAbort.class, FaultAbortBuilder.class);
    }

    public final GeneratedMessageV3.Builder clear() {
        this.clearFields();
        return this;
    }

    /**
     * Resets the base builder first, then drops percent and both halves of the oneof, so a
     * following buildPartial yields a message with no percent and no abort type.
     */
    public final void clearFields() {
        super.clear();
        this.percent = null;
        this.abortTypeCase = 0;
        this.oneofValue = null;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return HTTPFaultProto.faultAbortDescriptor;
    }

    public final Message getDefaultInstanceForType() {
        return FaultAbort.DEFAULT_INSTANCE;
    }

    public final Message build() {
        FaultAbort result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    public final FaultAbort buildPartial() {
        FaultAbort result = new FaultAbort(this);
        // Both oneof branches copy the same reference; with case 0 nothing is assigned, so an
        // unset builder produces no abort payload.
        if (this.abortTypeCase == 2) {
            result.abortType = this.oneofValue;
        }

        if (this.abortTypeCase == 4) {
            result.abortType = this.oneofValue;
        }

        result.percent = this.percent;
        // The discriminator is copied even when it is 0, so the built message reports no abort
        // type when nothing was merged.
        result.abortTypeCase = this.abortTypeCase;
        this.onBuilt();
        return result;
    }

    public final FaultAbortBuilder clone() {
        return (FaultAbortBuilder) super.clone();
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (FaultAbortBuilder) super.setField(field, value);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (FaultAbortBuilder) super.clearField(field);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (FaultAbortBuilder) super.clearOneof(oneof);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (FaultAbortBuilder) super.setRepeatedField(field, index, value);
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (FaultAbortBuilder) super.addRepeatedField(field, value);
    }

    /**
     * Same-type messages take the field-aware merge below; any other message falls back to the
     * base class's descriptor-driven merge.
     */
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof FaultAbort) {
            this.mergeFromAbort((FaultAbort) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFromAbort(FaultAbort other) {
        // Identity test only: merging the shared default is a no-op, but an equal yet distinct
        // empty message still runs every step below, including onChanged.
        if (other == FaultAbort.DEFAULT_INSTANCE) {
            return;
        }
        // Presence is tested on the raw field rather than through getPercent, so an unset percent
        // on other never overwrites this builder's value.
        if (other.percent != null) {
            FractionalPercent otherPercent = other.getPercent();
            FractionalPercent currentPercent = this.percent;
            // When both sides have a percent, other is merged field by field onto a copy of the
            // current value; otherwise other's instance is adopted by reference.
            if (currentPercent != null) {
                FractionalPercentBuilder percentBuilder = FractionalPercent.newBuilder(currentPercent);
                percentBuilder.mergeFromPercent(otherPercent);
                this.percent = percentBuilder.buildPartial();
            } else {
                this.percent = otherPercent;
            }
            this.onChanged();
        }

        // ordinal 0 carries an HTTP status, ordinal 1 a header abort
        int ordinal = other.getAbortTypeCase().ordinal();
        // Any ordinal other than 0 and 1 leaves the current oneof untouched.
        if (ordinal != 0) {
            if (ordinal == 1) {
                FaultAbort.HeaderAbort headerAbort = other.getHeaderAbort();
                // A deep merge happens only if this builder already holds a header abort that is
                // not the shared default; in every other case other's header abort replaces the
                // value, even an HTTP status set earlier.
                if (this.abortTypeCase == 4) {
                    Serializable currentValue = this.oneofValue;
                    FaultAbort.HeaderAbort defaultHeaderAbort = FaultAbort.HeaderAbort.DEFAULT_INSTANCE;
                    if (currentValue != defaultHeaderAbort) {
                        FaultAbort.HeaderAbort currentHeaderAbort = (FaultAbort.HeaderAbort) currentValue;
                        HeaderAbortBuilder headerAbortBuilder = defaultHeaderAbort.toBuilder();
                        // Order matters: the current value goes in first and other second, so
                        // fields set in other win.
                        headerAbortBuilder.mergeHeaderAbort(currentHeaderAbort);
                        headerAbortBuilder.mergeHeaderAbort(headerAbort);
                        FaultAbort.HeaderAbort merged = new FaultAbort.HeaderAbort(headerAbortBuilder);
                        headerAbortBuilder.onBuilt();
                        this.oneofValue = merged;
                    } else {
                        this.oneofValue = headerAbort;
                    }
                } else {
                    this.oneofValue = headerAbort;
                }
                this.onChanged();
                this.abortTypeCase = 4;
            }
        } else {
            // An HTTP status always replaces whatever the oneof held, including a header abort,
            // with no merging.
            int httpStatus = other.getHttpStatus();
            this.abortTypeCase = 2;
            this.oneofValue = httpStatus;
            this.onChanged();
        }

        super.mergeUnknownFields(FaultAbort.unknownFieldsOf(other));
        this.onChanged();
    }

    /**
     * The builder itself checks no fields and always reports that it is initialized.
     */
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses a whole FaultAbort and then merges it in. On a parse error the partially read
     * message, if there is one, is still merged in the finally block before the unwrapped
     * IOException propagates, so the builder keeps the fields read before the failure.
     */
    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        FaultAbort parsedMessage = null;

        try {
            parsedMessage = (FaultAbort) FaultAbort.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException ipbe) {
            parsedMessage = (FaultAbort) ipbe.getUnfinishedMessage();
            throw ipbe.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                this.mergeFromAbort(parsedMessage);
            }

        }
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.parseAndMerge(input, extensionRegistry);
        return this;
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (FaultAbortBuilder) super.setUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (FaultAbortBuilder) super.mergeUnknownFields(unknownFields);
    }
}
