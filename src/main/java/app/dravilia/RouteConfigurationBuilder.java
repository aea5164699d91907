/*
 * Accumulates the fields of a RouteConfiguration message and builds instances of it under the
 * protobuf GeneratedMessageV3.Builder contract. Each of the three message lists is held either as
 * a plain list or, once its get…FieldBuilder method has run, inside a RepeatedFieldBuilderV3, and
 * the plain list is nulled at that point so only one of the two holds the data. The bits field
 * marks which plain lists are private mutable copies. Merges copy a shared list before appending
 * and set its bit, while buildPartial wraps marked lists as unmodifiable and clears the bit so the
 * message and builder can share them. Data comes in through mergeFrom, from a message or from a
 * stream via parseAndMerge, and goes out through build or buildPartial.
 */
package app.dravilia;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.RouteConfiguration;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.Vhds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RouteConfigurationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Bit flags marking which lists are currently private mutable copies
    public int bits;
    /**
     * Null means unset; a merge combines a held value with the incoming one instead of replacing
     * it.
     */
    public BoolValue ignorePortInHostMatching;
    public boolean validateClusters;
    /**
     * Bit 0x2 in bits. This list and the two header-removal lists (bits 0x8 and 0x20) never get a
     * field builder, so they are always held directly. The message lists use 0x1, 0x4 and 0x10.
     */
    public LazyStringList internalOnlyHeaders;
    public LazyStringList requestHeadersToRemove;
    public RepeatedFieldBuilderV3 requestHeadersToAddBuilder;
    public List requestHeadersToAdd;
    public LazyStringList responseHeadersToRemove;
    public RepeatedFieldBuilderV3 responseHeadersToAddBuilder;
    public List responseHeadersToAdd;
    public Vhds vhds;
    public RepeatedFieldBuilderV3 virtualHostsBuilder;
    public List virtualHosts;
    /**
     * Typed Object: a merge copies the incoming message's value across unconverted, and
     * buildPartial passes it on the same way.
     */
    public Object name;

    /**
     * Every list starts as a shared empty instance with its bit clear, so nothing shared is
     * mutated. The first non-empty merge adopts the incoming list, and later merges copy it before
     * appending. When RouteConfiguration.access$200() is true, the three message lists move into
     * field builders at once.
     */
    public RouteConfigurationBuilder() {
        this.name = "";
        this.virtualHosts = Collections.emptyList();
        this.internalOnlyHeaders = LazyStringArrayList.EMPTY;
        this.responseHeadersToAdd = Collections.emptyList();
        this.responseHeadersToRemove = LazyStringArrayList.EMPTY;
        this.requestHeadersToAdd = Collections.emptyList();
        this.requestHeadersToRemove = LazyStringArrayList.EMPTY;
        if (RouteConfiguration.access$200()) {
            getVirtualHostsFieldBuilder();
            getResponseHeadersToAddFieldBuilder();
            getRequestHeadersToAddFieldBuilder();
        }
    }

    /**
     * Same defaults as the no-argument constructor. The parent goes to the superclass, which
     * passes this builder's onChanged notifications on to it.
     */
    public RouteConfigurationBuilder(GeneratedMessageV3.BuilderParent paramBuilderParent) {
        super(paramBuilderParent);
        this.name = "";
        this.virtualHosts = Collections.emptyList();
        this.internalOnlyHeaders = LazyStringArrayList.EMPTY;
        this.responseHeadersToAdd = Collections.emptyList();
        this.responseHeadersToRemove = LazyStringArrayList.EMPTY;
        this.requestHeadersToAdd = Collections.emptyList();
        this.requestHeadersToRemove = LazyStringArrayList.EMPTY;
        if (RouteConfiguration.access$200()) {
            getVirtualHostsFieldBuilder();
            getResponseHeadersToAddFieldBuilder();
            getRequestHeadersToAddFieldBuilder();
        }
    }

    /**
     * Made once, on the first call, from the current plain list. Bit 0x10 tells the builder
     * whether that list is already a private copy it may change. Nulling the list afterwards sends
     * every later merge, build and reset down the builder branch.
     */
    public final RepeatedFieldBuilderV3 getRequestHeadersToAddFieldBuilder() {
        if (this.requestHeadersToAddBuilder == null) {
            this.requestHeadersToAddBuilder = new RepeatedFieldBuilderV3(this.requestHeadersToAdd, (this.bits & 0x10) != 0, getParentForChildren(), isClean());
            this.requestHeadersToAdd = null;
        }
        return this.requestHeadersToAddBuilder;
    }

    public final RepeatedFieldBuilderV3 getResponseHeadersToAddFieldBuilder() {
        if (this.responseHeadersToAddBuilder == null) {
            this.responseHeadersToAddBuilder = new RepeatedFieldBuilderV3(this.responseHeadersToAdd, (this.bits & 0x4) != 0, getParentForChildren(), isClean());
            this.responseHeadersToAdd = null;
        }
        return this.responseHeadersToAddBuilder;
    }

    public final RepeatedFieldBuilderV3 getVirtualHostsFieldBuilder() {
        if (this.virtualHostsBuilder == null) {
            this.virtualHostsBuilder = new RepeatedFieldBuilderV3(this.virtualHosts, (this.bits & 0x1) != 0, getParentForChildren(), isClean());
            this.virtualHosts = null;
        }
        return this.virtualHostsBuilder;
    }

    /**
     * Applies protobuf merge rules. A non-empty name and a true validateClusters overwrite, the
     * two message fields merge with any held value, and each list appends the incoming items after
     * its current ones. Sections whose incoming value is empty or unset leave the field as it is.
     */
    public final void mergeRouteConfiguration(RouteConfiguration paramRouteConfiguration) {
        // The check is by identity, so only the shared default instance takes this shortcut.
        if (paramRouteConfiguration == RouteConfiguration.DEFAULT_INSTANCE) {
            return;
        }
        // An empty incoming name counts as unset, so merging never clears a name already held.
        if (!paramRouteConfiguration.getName().isEmpty()) {
            this.name = paramRouteConfiguration.a;
            onChanged();
        }
        VhdsBuilder localVhdsBuilder = null;

        // Example: an empty builder merging a message with two hosts adopts that message's list
        // object and clears bit 0x1. A second merge of three more hosts finds the bit clear,
        // copies the two into a new ArrayList, sets the bit and appends, giving five.
        if (this.virtualHostsBuilder == null) {
            if (!paramRouteConfiguration.b.isEmpty()) {
                if (this.virtualHosts.isEmpty()) {
                    this.virtualHosts = paramRouteConfiguration.b;
                    // -2 has every bit except 0x1 set, so this clears only the virtual-host bit.
                    // The masks -3, -5, -9, -17 and -33 below clear 0x2, 0x4, 0x8, 0x10 and 0x20
                    // the same way.
                    this.bits &= -2;
                } else {
                    // A clear bit means the list may be shared, so it is copied first. Once the
                    // bit is set, later merges append to that same copy.
                    if ((this.bits & 0x1) == 0) {
                        this.virtualHosts = new ArrayList(this.virtualHosts);
                        this.bits |= 1;
                    }
                    this.virtualHosts.addAll(paramRouteConfiguration.b);
                }
                onChanged();
            }
        } else if (!paramRouteConfiguration.b.isEmpty()) {
            // An empty field builder is discarded so the incoming list can be adopted without
            // copying its elements. access$1400 then decides whether a new field builder wraps
            // that list.
            if (this.virtualHostsBuilder.isEmpty()) {
                this.virtualHostsBuilder.dispose();
                this.virtualHostsBuilder = null;
                this.virtualHosts = paramRouteConfiguration.b;
                this.bits &= -2;
                this.virtualHostsBuilder = (RouteConfiguration.access$1400() ? getVirtualHostsFieldBuilder() : null);
            } else {
                this.virtualHostsBuilder.addAllMessages(paramRouteConfiguration.b);
            }
        }
        if ((paramRouteConfiguration.c != null ? 1 : 0) != 0) {
            Vhds localVhds = paramRouteConfiguration.c();
            Vhds localObject2 = this.vhds;
            // With both values present, a fresh Vhds builder merges the held value and then the
            // incoming one, so fields the incoming value leaves unset keep their held contents.
            if (localObject2 != null) {
                localVhdsBuilder = Vhds.DEFAULT_INSTANCE.toBuilder();
                localVhdsBuilder.mergeVhds(localObject2);
                localVhdsBuilder.mergeVhds(localVhds);
                this.vhds = localVhdsBuilder.buildPartial();
            } else {
                this.vhds = localVhds;
            }
            onChanged();
        }
        // The string lists follow the same adopt-or-copy-then-append pattern, copying into a
        // LazyStringArrayList.
        if (!paramRouteConfiguration.d.isEmpty()) {
            if (this.internalOnlyHeaders.isEmpty()) {
                this.internalOnlyHeaders = paramRouteConfiguration.d;
                this.bits &= -3;
            } else {
                if ((this.bits & 0x2) == 0) {
                    this.internalOnlyHeaders = new LazyStringArrayList(this.internalOnlyHeaders);
                    this.bits |= 2;
                }
                this.internalOnlyHeaders.addAll(paramRouteConfiguration.d);
            }
            onChanged();
        }
        if (this.responseHeadersToAddBuilder == null) {
            if (!paramRouteConfiguration.e.isEmpty()) {
                if (this.responseHeadersToAdd.isEmpty()) {
                    this.responseHeadersToAdd = paramRouteConfiguration.e;
                    this.bits &= -5;
                } else {
                    if ((this.bits & 0x4) == 0) {
                        this.responseHeadersToAdd = new ArrayList(this.responseHeadersToAdd);
                        this.bits |= 4;
                    }
                    this.responseHeadersToAdd.addAll(paramRouteConfiguration.e);
                }
                onChanged();
            }
        } else if (!paramRouteConfiguration.e.isEmpty()) {
            if (this.responseHeadersToAddBuilder.isEmpty()) {
                this.responseHeadersToAddBuilder.dispose();
                this.responseHeadersToAddBuilder = null;
                this.responseHeadersToAdd = paramRouteConfiguration.e;
                this.bits &= -5;
                this.responseHeadersToAddBuilder = (RouteConfiguration.access$1500() ? getResponseHeadersToAddFieldBuilder() : null);
            } else {
                this.responseHeadersToAddBuilder.addAllMessages(paramRouteConfiguration.e);
            }
        }
        if (!paramRouteConfiguration.f.isEmpty()) {
            if (this.responseHeadersToRemove.isEmpty()) {
                this.responseHeadersToRemove = paramRouteConfiguration.f;
                this.bits &= -9;
            } else {
                if ((this.bits & 0x8) == 0) {
                    this.responseHeadersToRemove = new LazyStringArrayList(this.responseHeadersToRemove);
                    this.bits |= 8;
                }
                this.responseHeadersToRemove.addAll(paramRouteConfiguration.f);
            }
            onChanged();
        }
        if (this.requestHeadersToAddBuilder == null) {
            if (!paramRouteConfiguration.g.isEmpty()) {
                if (this.requestHeadersToAdd.isEmpty()) {
                    this.requestHeadersToAdd = paramRouteConfiguration.g;
                    this.bits &= -17;
                } else {
                    if ((this.bits & 0x10) == 0) {
                        this.requestHeadersToAdd = new ArrayList(this.requestHeadersToAdd);
                        this.bits |= 16;
                    }
                    this.requestHeadersToAdd.addAll(paramRouteConfiguration.g);
                }
                onChanged();
            }
        } else if (!paramRouteConfiguration.g.isEmpty()) {
            if (this.requestHeadersToAddBuilder.isEmpty()) {
                this.requestHeadersToAddBuilder.dispose();
                this.requestHeadersToAddBuilder = null;
                this.requestHeadersToAdd = paramRouteConfiguration.g;
                this.bits &= -17;
                this.requestHeadersToAddBuilder = (RouteConfiguration.access$1600() ? getRequestHeadersToAddFieldBuilder() : null);
            } else {
                this.requestHeadersToAddBuilder.addAllMessages(paramRouteConfiguration.g);
            }
        }
        if (!paramRouteConfiguration.h.isEmpty()) {
            if (this.requestHeadersToRemove.isEmpty()) {
                this.requestHeadersToRemove = paramRouteConfiguration.h;
                this.bits &= -33;
            } else {
                if ((this.bits & 0x20) == 0) {
                    this.requestHeadersToRemove = new LazyStringArrayList(this.requestHeadersToRemove);
                    this.bits |= 32;
                }
                this.requestHeadersToRemove.addAll(paramRouteConfiguration.h);
            }
            onChanged();
        }
        // Only true is copied, so a merge can set this flag but never clear it.
        if (paramRouteConfiguration.i) {
            this.validateClusters = paramRouteConfiguration.i;
            onChanged();
        }
        if (paramRouteConfiguration.j != null) {
            BoolValue localBoolValue = paramRouteConfiguration.b();
            Object localObject3 = this.ignorePortInHostMatching;
            if (localObject3 != null) {
                // Merges the incoming value into the current one
                localObject3 = com.google.android.gms.internal.measurement.a_2.k((BoolValue) localObject3, localBoolValue);
            } else {
                localObject3 = localBoolValue;
            }
            this.ignorePortInHostMatching = ((BoolValue) localObject3);
            onChanged();
        }
        // The value RouteConfiguration.a returns for the incoming message is merged as unknown
        // fields. onChanged runs here even when no section above changed anything.
        super.mergeUnknownFields(RouteConfiguration.a(paramRouteConfiguration));
        onChanged();
    }

    /**
     * This and the other one-line overrides below only narrow the return type to this builder; the
     * superclass does the work.
     */
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
        return (RouteConfigurationBuilder) super.addRepeatedField(paramFieldDescriptor, paramObject);
    }

    /**
     * Builds without checking initialization, and it changes builder state: lists marked by their
     * bits are wrapped and unmarked.
     */
    public final RouteConfiguration buildPartial() {
        RouteConfiguration localRouteConfiguration = new RouteConfiguration(this);
        localRouteConfiguration.a = this.name;
        if (this.virtualHostsBuilder == null) {
            if ((this.bits & 0x1) != 0) {
                // Wrapping instead of copying lets the message and builder share the list.
                // Clearing the bit makes a later merge copy before appending, so the built message
                // never sees those changes.
                this.virtualHosts = Collections.unmodifiableList(this.virtualHosts);
                this.bits &= -2;
            }
            localRouteConfiguration.b = this.virtualHosts;
        } else {
            localRouteConfiguration.b = this.virtualHostsBuilder.build();
        }
        // Single message fields are handed over by reference, and null stays null, meaning unset.
        localRouteConfiguration.c = this.vhds;
        if ((this.bits & 0x2) != 0) {
            this.internalOnlyHeaders = this.internalOnlyHeaders.getUnmodifiableView();
            this.bits &= -3;
        }
        localRouteConfiguration.d = this.internalOnlyHeaders;
        if (this.responseHeadersToAddBuilder == null) {
            if ((this.bits & 0x4) != 0) {
                this.responseHeadersToAdd = Collections.unmodifiableList(this.responseHeadersToAdd);
                this.bits &= -5;
            }
            localRouteConfiguration.e = this.responseHeadersToAdd;
        } else {
            localRouteConfiguration.e = this.responseHeadersToAddBuilder.build();
        }
        if ((this.bits & 0x8) != 0) {
            this.responseHeadersToRemove = this.responseHeadersToRemove.getUnmodifiableView();
            this.bits &= -9;
        }
        localRouteConfiguration.f = this.responseHeadersToRemove;
        if (this.requestHeadersToAddBuilder == null) {
            if ((this.bits & 0x10) != 0) {
                this.requestHeadersToAdd = Collections.unmodifiableList(this.requestHeadersToAdd);
                this.bits &= -17;
            }
            localRouteConfiguration.g = this.requestHeadersToAdd;
        } else {
            localRouteConfiguration.g = this.requestHeadersToAddBuilder.build();
        }
        if ((this.bits & 0x20) != 0) {
            this.requestHeadersToRemove = this.requestHeadersToRemove.getUnmodifiableView();
            this.bits &= -33;
        }
        localRouteConfiguration.h = this.requestHeadersToRemove;
        localRouteConfiguration.i = this.validateClusters;
        localRouteConfiguration.j = this.ignorePortInHostMatching;
        onBuilt();
        return localRouteConfiguration;
    }

    /**
     * Restores the constructor defaults. A field builder that exists is cleared, not dropped, so
     * that list stays in the builder. Plain lists go back to shared empty instances with their
     * bits cleared, so the next merge adopts or copies instead of writing into shared data.
     */
    public final void resetFields() {
        super.clear();
        this.name = "";
        if (this.virtualHostsBuilder == null) {
            this.virtualHosts = Collections.emptyList();
            this.bits &= -2;
        } else {
            this.virtualHostsBuilder.clear();
        }
        this.vhds = null;
        this.internalOnlyHeaders = LazyStringArrayList.EMPTY;
        this.bits &= -3;
        if (this.responseHeadersToAddBuilder == null) {
            this.responseHeadersToAdd = Collections.emptyList();
            this.bits &= -5;
        } else {
            this.responseHeadersToAddBuilder.clear();
        }
        this.responseHeadersToRemove = LazyStringArrayList.EMPTY;
        this.bits &= -9;
        if (this.requestHeadersToAddBuilder == null) {
            this.requestHeadersToAdd = Collections.emptyList();
            this.bits &= -17;
        } else {
            this.requestHeadersToAddBuilder.clear();
        }
        this.requestHeadersToRemove = LazyStringArrayList.EMPTY;
        this.bits &= -33;
        this.validateClusters = false;
        this.ignorePortInHostMatching = null;
    }

    /**
     * Builds with buildPartial first, so the lists are already wrapped, then throws
     * UninitializedMessageException if the message reports itself as not initialized.
     */
    public final Message build() {
        RouteConfiguration localRouteConfiguration = buildPartial();
        if (localRouteConfiguration.isInitialized()) {
            return localRouteConfiguration;
        }
        throw newUninitializedMessageException(localRouteConfiguration);
    }

    public final RouteConfigurationBuilder clone() {
        return (RouteConfigurationBuilder) super.clone();
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor) {
        return (RouteConfigurationBuilder) super.clearField(paramFieldDescriptor);
    }

    public final Message getDefaultInstanceForType() {
        return RouteConfiguration.DEFAULT_INSTANCE;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return RouteConfigProto.descriptor;
    }

    /**
     * On a parse error, the finally block merges the partial message carried by the exception. The
     * error then propagates, unwrapped to its IOException cause when it has one, so fields read
     * before the failure are kept. The throw skips the final merge, so that merge runs only after
     * a full parse.
     */
    public final void parseAndMerge(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
        RouteConfiguration localRouteConfiguration1 = null;
        RouteConfiguration localRouteConfiguration2;
        try {
            localRouteConfiguration2 = (RouteConfiguration) RouteConfiguration.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
        } catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
            localRouteConfiguration1 = (RouteConfiguration) localInvalidProtocolBufferException.getUnfinishedMessage();
            throw localInvalidProtocolBufferException.unwrapIOException();
        } finally {
            if (localRouteConfiguration1 != null) {
                mergeRouteConfiguration(localRouteConfiguration1);
            }
        }
        mergeRouteConfiguration(localRouteConfiguration2);
    }

    /**
     * Backs reflective access such as setField and clearField, with accessors bound to these two
     * classes on first use.
     */
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RouteConfigProto.fieldAccessorTable.ensureFieldAccessorsInitialized(RouteConfiguration.class, RouteConfigurationBuilder.class);
    }

    public final boolean isInitialized() {
        return true;
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
        parseAndMerge(paramCodedInputStream, paramExtensionRegistryLite);
        return this;
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
        return (RouteConfigurationBuilder) super.setField(paramFieldDescriptor, paramObject);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject) {
        return (RouteConfigurationBuilder) super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet) {
        return (RouteConfigurationBuilder) super.setUnknownFields(paramUnknownFieldSet);
    }

    /**
     * Resets through resetFields and returns this builder for chaining.
     */
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor) {
        return (RouteConfigurationBuilder) super.clearOneof(paramOneofDescriptor);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet) {
        return (RouteConfigurationBuilder) super.mergeUnknownFields(paramUnknownFieldSet);
    }

    /**
     * A RouteConfiguration takes the field-by-field merge; any other message goes to the
     * superclass's generic merge.
     */
    public final AbstractMessage.Builder mergeFrom(Message paramMessage) {
        if ((paramMessage instanceof RouteConfiguration)) {
            mergeRouteConfiguration((RouteConfiguration) paramMessage);
        } else {
            super.mergeFrom(paramMessage);
        }
        return this;
    }
}
