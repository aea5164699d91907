/*
 * Accumulates the values of an OutlierDetection message in twenty-two public fields (seventeen
 * UInt32Value wrappers, four Duration wrappers and one boolean) and produces the message from
 * them. Values come either from another OutlierDetection through mergeDetection, or from wire
 * bytes through mergeFrom, which hands the stream to parseAndMerge; parseAndMerge parses one
 * message and then passes it to mergeDetection. buildPartial copies every field onto a new
 * message, and build adds the message's own initialization check on top. Generic reflective
 * operations such as setField, clearField or addRepeatedField go to the protobuf base builder,
 * which finds fields through the descriptor and the field accessor table returned here.
 */
package cluster.config.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.OutlierDetection;

import java.io.IOException;

/**
 * Its state is held in public fields, so other code can read or write a value directly. Such
 * direct writes do not call onChanged, so a parent builder is not told about them.
 */
public final class OutlierDetectionBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means unset for every wrapper field. buildPartial maps the fields, in declaration
     * order, onto message fields a through v, except that seventhUInt32Value goes to i_2.
     */
    public UInt32Value firstUInt32Value;
    public Duration firstDuration;
    public Duration secondDuration;
    public UInt32Value secondUInt32Value;
    public UInt32Value thirdUInt32Value;
    public UInt32Value fourthUInt32Value;
    public UInt32Value fifthUInt32Value;
    public UInt32Value sixthUInt32Value;
    public UInt32Value seventhUInt32Value;
    public UInt32Value eighthUInt32Value;
    public UInt32Value ninthUInt32Value;
    /**
     * Copied to message field l. mergeDetection only ever sets it to true, so after a merge it
     * stays true until clear() or resetFields() puts it back to false.
     */
    public boolean flag;
    public UInt32Value tenthUInt32Value;
    public UInt32Value eleventhUInt32Value;
    public UInt32Value twelfthUInt32Value;
    public UInt32Value thirteenthUInt32Value;
    public UInt32Value fourteenthUInt32Value;
    public UInt32Value fifteenthUInt32Value;
    public UInt32Value sixteenthUInt32Value;
    public UInt32Value seventeenthUInt32Value;
    public Duration thirdDuration;
    public Duration fourthDuration;

    /**
     * Builds a standalone builder with no parent, so onChanged has no parent to notify.
     */
    public OutlierDetectionBuilder() {
        // Touches the default instance so the message class is initialized.
        OutlierDetection defaultInstance = OutlierDetection.x;
    }

    @Override
    public final OutlierDetection buildPartial() {
        // The new message is created from this builder, and then each builder field is assigned to
        // it directly; for example, with firstDuration null the message's b is null too.
        OutlierDetection detection = new OutlierDetection(this);
        detection.a = firstUInt32Value;
        detection.b = firstDuration;
        detection.c = secondDuration;
        detection.d = secondUInt32Value;
        detection.e = thirdUInt32Value;
        detection.f = fourthUInt32Value;
        detection.g = fifthUInt32Value;
        detection.h = sixthUInt32Value;
        detection.i_2 = seventhUInt32Value;
        detection.j = eighthUInt32Value;
        detection.k = ninthUInt32Value;
        detection.l = flag;
        detection.m = tenthUInt32Value;
        detection.n = eleventhUInt32Value;
        detection.o = twelfthUInt32Value;
        detection.p = thirteenthUInt32Value;
        detection.q = fourteenthUInt32Value;
        detection.r = fifteenthUInt32Value;
        detection.s = sixteenthUInt32Value;
        detection.t = seventeenthUInt32Value;
        detection.u = thirdDuration;
        detection.v = fourthDuration;
        // Runs only after all fields are assigned. In the protobuf base builder it marks this
        // builder clean, so the next onChanged is again forwarded to a parent builder.
        onBuilt();
        return detection;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
        // Delegates to the reflective base implementation. The cast only narrows the returned
        // builder, which is this same object.
        return (OutlierDetectionBuilder) super.addRepeatedField(descriptor, value);
    }

    /**
     * Returns the builder to its empty state. super.clear() resets the base state, including
     * unknown fields; then every wrapper goes back to null and the flag to false. clear() calls
     * this and returns the builder for chaining.
     */
    public final void resetFields() {
        super.clear();
        firstUInt32Value = null;
        firstDuration = null;
        secondDuration = null;
        secondUInt32Value = null;
        thirdUInt32Value = null;
        fourthUInt32Value = null;
        fifthUInt32Value = null;
        sixthUInt32Value = null;
        seventhUInt32Value = null;
        eighthUInt32Value = null;
        ninthUInt32Value = null;
        flag = false;
        tenthUInt32Value = null;
        eleventhUInt32Value = null;
        twelfthUInt32Value = null;
        thirteenthUInt32Value = null;
        fourteenthUInt32Value = null;
        fifteenthUInt32Value = null;
        sixteenthUInt32Value = null;
        seventeenthUInt32Value = null;
        thirdDuration = null;
        fourthDuration = null;
    }

    @Override
    public final Message build() {
        // buildPartial does the assembly. This only adds the check that the message reports itself
        // initialized, and throws the uninitialized-message exception otherwise.
        OutlierDetection detection = buildPartial();
        if (!detection.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(detection);
        }
        return detection;
    }

    @Override
    public final OutlierDetectionBuilder clone() {
        // The base clone returns a new builder carrying the current values; the cast relies on
        // that builder being an OutlierDetectionBuilder.
        return (OutlierDetectionBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (OutlierDetectionBuilder) super.clearField(descriptor);
    }

    // Set fields of the given message are merged into the existing values, or replace them when unset.
    public final void mergeDetection(OutlierDetection detection) {
        // Merging the same object that getDefaultInstanceForType returns, compared by reference,
        // does nothing: no field changes and onChanged is not called.
        if (detection == OutlierDetection.x) {
            return;
        }
        // Every wrapper field below follows one pattern. When the incoming field's test passes,
        // its value is stored as-is if this builder's field is null; otherwise the result of
        // a_2.o(current, value) replaces it. onChanged follows in both cases. For example, with
        // firstUInt32Value null and detection.a set, firstUInt32Value becomes detection.c().
        if (detection.a != null) {
            UInt32Value value = detection.c();
            UInt32Value current = this.firstUInt32Value;
            if (current != null) {
                this.firstUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.firstUInt32Value = value;
            }
            onChanged();
        }
        // Duration fields are combined with a_2.l where UInt32Value fields use a_2.o. The getter
        // called on detection differs per field and does not follow the builder's field order, so
        // keep each test, getter and target field together when editing.
        if (detection.C()) {
            Duration duration = detection.p();
            Duration current = this.firstDuration;
            if (current != null) {
                this.firstDuration = com.google.android.gms.internal.measurement.a_2.l(current, duration);
            } else {
                this.firstDuration = duration;
            }
            onChanged();
        }
        if (detection.w()) {
            Duration duration = detection.b();
            Duration current = this.secondDuration;
            if (current != null) {
                this.secondDuration = com.google.android.gms.internal.measurement.a_2.l(current, duration);
            } else {
                this.secondDuration = duration;
            }
            onChanged();
        }
        if (detection.D()) {
            UInt32Value value = detection.q();
            UInt32Value current = this.secondUInt32Value;
            if (current != null) {
                this.secondUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.secondUInt32Value = value;
            }
            onChanged();
        }
        // Here the test is a null check on detection.e, while neighbouring fields use boolean
        // methods such as D() or y(); both forms gate the same merge pattern.
        if (detection.e != null) {
            UInt32Value value = detection.f();
            UInt32Value current = thirdUInt32Value;
            if (current != null) {
                thirdUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                thirdUInt32Value = value;
            }
            onChanged();
        }
        if (detection.y()) {
            UInt32Value value = detection.l();
            UInt32Value current = this.fourthUInt32Value;
            if (current != null) {
                this.fourthUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.fourthUInt32Value = value;
            }
            onChanged();
        }
        if (detection.F()) {
            UInt32Value value = detection.t();
            UInt32Value current = this.fifthUInt32Value;
            if (current != null) {
                this.fifthUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.fifthUInt32Value = value;
            }
            onChanged();
        }
        if (detection.G()) {
            UInt32Value value = detection.u();
            UInt32Value current = sixthUInt32Value;
            if (current != null) {
                sixthUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                sixthUInt32Value = value;
            }
            onChanged();
        }
        if (detection.H()) {
            UInt32Value value = detection.v();
            UInt32Value current = this.seventhUInt32Value;
            if (current != null) {
                this.seventhUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.seventhUInt32Value = value;
            }
            onChanged();
        }
        if (detection.j != null) {
            UInt32Value value = detection.d();
            UInt32Value current = this.eighthUInt32Value;
            if (current != null) {
                this.eighthUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.eighthUInt32Value = value;
            }
            onChanged();
        }
        if (detection.k != null) {
            UInt32Value value = detection.g();
            UInt32Value current = this.ninthUInt32Value;
            if (current != null) {
                this.ninthUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.ninthUInt32Value = value;
            }
            onChanged();
        }
        // The boolean is copied only when it is true. With flag true and detection.l false the
        // result stays true, and in that case onChanged is skipped for this field.
        boolean otherFlag = detection.l;
        if (otherFlag) {
            this.flag = otherFlag;
            onChanged();
        }
        if (detection.m != null) {
            UInt32Value value = detection.e();
            UInt32Value current = this.tenthUInt32Value;
            if (current != null) {
                this.tenthUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.tenthUInt32Value = value;
            }
            onChanged();
        }
        if (detection.n != null) {
            UInt32Value value = detection.h();
            UInt32Value current = this.eleventhUInt32Value;
            if (current != null) {
                this.eleventhUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.eleventhUInt32Value = value;
            }
            onChanged();
        }
        if (detection.o != null) {
            UInt32Value value = detection.k();
            UInt32Value current = this.twelfthUInt32Value;
            if (current != null) {
                this.twelfthUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.twelfthUInt32Value = value;
            }
            onChanged();
        }
        if (detection.B()) {
            UInt32Value value = detection.o();
            UInt32Value current = this.thirteenthUInt32Value;
            if (current != null) {
                this.thirteenthUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.thirteenthUInt32Value = value;
            }
            onChanged();
        }
        if (detection.x()) {
            UInt32Value value = detection.i();
            UInt32Value current = this.fourteenthUInt32Value;
            if (current != null) {
                this.fourteenthUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.fourteenthUInt32Value = value;
            }
            onChanged();
        }
        if (detection.r != null) {
            UInt32Value value = detection.j();
            UInt32Value current = this.fifteenthUInt32Value;
            if (current != null) {
                this.fifteenthUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.fifteenthUInt32Value = value;
            }
            onChanged();
        }
        if (detection.z()) {
            UInt32Value value = detection.m();
            UInt32Value current = this.sixteenthUInt32Value;
            if (current != null) {
                this.sixteenthUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.sixteenthUInt32Value = value;
            }
            onChanged();
        }
        if (detection.A()) {
            UInt32Value value = detection.n();
            UInt32Value current = this.seventeenthUInt32Value;
            if (current != null) {
                this.seventeenthUInt32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.seventeenthUInt32Value = value;
            }
            onChanged();
        }
        if (detection.E()) {
            Duration duration = detection.r();
            Duration current = this.thirdDuration;
            if (current != null) {
                this.thirdDuration = com.google.android.gms.internal.measurement.a_2.l(current, duration);
            } else {
                this.thirdDuration = duration;
            }
            onChanged();
        }
        // The last field is gated by a null check on detection.v and read through detection.s(),
        // then combined with a_2.l like the other Duration fields.
        if (detection.v != null) {
            Duration duration = detection.s();
            Duration current = this.fourthDuration;
            if (current != null) {
                this.fourthDuration = com.google.android.gms.internal.measurement.a_2.l(current, duration);
            } else {
                this.fourthDuration = duration;
            }
            onChanged();
        }
        // Unknown fields from detection, obtained through OutlierDetection.a, are merged into the
        // base builder's set whichever fields above were taken.
        super.mergeUnknownFields(OutlierDetection.a(detection));
        // Runs even when no field above changed, so every merge of a non-default message reports a
        // change.
        onChanged();
    }

    /**
     * Parses one OutlierDetection from the stream using the registry, then merges it into this
     * builder. Values already in the builder are combined with the parsed ones rather than
     * discarded.
     */
    public final void parseAndMerge(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        OutlierDetection partial = null;
        OutlierDetection parsed;
        try {
            try {
                // parsePartialFrom does not reject a message that reports itself uninitialized;
                // the result goes straight to mergeDetection.
                parsed = (OutlierDetection) OutlierDetection.y.parsePartialFrom(stream, registry);
            } catch (InvalidProtocolBufferException exception) {
                // The exception carries the message read up to the failure. It is kept here
                // because the exception is rethrown on the next line.
                partial = (OutlierDetection) exception.getUnfinishedMessage();
                // unwrapIOException returns the underlying IOException when the parse failure was
                // caused by one, and otherwise the same InvalidProtocolBufferException. Either way
                // the outer catch receives it.
                throw exception.unwrapIOException();
            }
        } catch (Throwable throwable) {
            // Whatever was read before the failure is still merged.
            if (partial != null) {
                // partial is null for failures that did not come through the inner catch, such as
                // a runtime exception from parsePartialFrom, so those merge nothing before
                // propagating.
                mergeDetection(partial);
            }
            // Rethrowing a Throwable compiles in a method that declares only IOException because
            // Java's precise rethrow sees that the try block throws only IOException or unchecked
            // exceptions.
            throw throwable;
        }
        // Reached only when parsing succeeded, so the complete message is merged exactly once.
        mergeDetection(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        // mergeDetection compares against this same object to skip empty merges.
        return OutlierDetection.x;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        // The descriptor is kept in a static field of GenericKeyBuilder. The base builder's
        // reflective methods, such as setField and clearField, look fields up through it.
        return GenericKeyBuilder.outlierDetectionDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the accessors to the message and builder classes
        // on its first call, then returns the table.
        return GenericKeyBuilder.outlierDetectionFieldAccessorTable.ensureFieldAccessorsInitialized(
                OutlierDetection.class, OutlierDetectionBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Always true. build() checks the built message, not this builder.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry)
            throws IOException {
        // All wire input goes through parseAndMerge, so callers of mergeFrom also get the partial
        // merge on a parse failure.
        parseAndMerge(stream, registry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (OutlierDetectionBuilder) super.setField(descriptor, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
        return (OutlierDetectionBuilder) super.setRepeatedField(descriptor, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        // Replaces the builder's whole unknown-field set, whereas mergeUnknownFields combines the
        // given set with the existing one.
        return (OutlierDetectionBuilder) super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // resetFields does all the work; this override only adds returning this builder.
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (OutlierDetectionBuilder) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (OutlierDetectionBuilder) super.mergeUnknownFields(set);
    }

    public OutlierDetectionBuilder(GeneratedMessageV3.BuilderParent parent) {
        // The parent builder given here is the one onChanged notifies once this builder has been
        // built.
        super(parent);
        OutlierDetection defaultInstance = OutlierDetection.x;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // An OutlierDetection goes through the typed field-by-field merge. Any other Message goes
        // to the base mergeFrom, which works through descriptors and requires a matching message
        // type.
        if (message instanceof OutlierDetection) {
            mergeDetection((OutlierDetection) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
