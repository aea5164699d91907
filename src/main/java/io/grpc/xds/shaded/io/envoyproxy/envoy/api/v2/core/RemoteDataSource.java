/*
 * Carries a remote data reference as an immutable protobuf message with three fields: an HttpUri
 * (field 1), a sha256 string (field 2) and a RetryPolicy (field 3). The stream constructor reads
 * tagged fields until input ends, merges repeated message fields and keeps unrecognized fields as
 * unknown fields. The builder constructor instead takes its state from a builder. The two message
 * fields use null for unset, and their getters return default instances. The string is never null,
 * and empty means it is left out of the output. Size and hash are cached after the first call, so
 * the fields must stay fixed once the message is built.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import builders.CoreProto;
import builders.ProtocolMessageParser;
import proto.RemoteDataSourceBuilder;
import proto.RetryPolicyBuilder;

public final class RemoteDataSource extends GeneratedMessageV3 implements MessageOrBuilder {

    public static final RemoteDataSource DEFAULT_INSTANCE;

    public static final ProtocolMessageParser PARSER;

    public byte memoizedIsInitialized;

    /**
     * Null means field 1 is unset, and getHttpUri then returns HttpUri.DEFAULT_INSTANCE.
     */
    public HttpUri httpUri_;

    /**
     * Holds either a String or a ByteString. getSha256 turns a ByteString into a String and stores
     * it back, and volatile makes that swap visible to other threads.
     */
    public volatile Object sha256_;

    public RetryPolicy retryPolicy_;

    static {
        DEFAULT_INSTANCE = new RemoteDataSource();
        PARSER = new ProtocolMessageParser(17);
    }

    private RemoteDataSource() {
        memoizedIsInitialized = -1;
        // Starts empty, which getSerializedSize and writeTo treat as nothing to write.
        sha256_ = "";
    }

    public RemoteDataSource(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    // end of input
                    done = true;
                } else if (tag == 10) {
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2 = 10). A repeated httpUri is
                    // merged into the earlier value instead of replacing it.
                    HttpUriBuilder httpUriBuilder = null;
                    if (httpUri_ != null) {
                        httpUriBuilder = httpUri_.toBuilder();
                    }
                    HttpUri uri = (HttpUri) input.readMessage(
                            HttpUri.PARSER, extensionRegistry);
                    httpUri_ = uri;
                    if (httpUriBuilder != null) {
                        httpUriBuilder.mergeUri(uri);
                        httpUri_ = httpUriBuilder.buildPartial();
                    }
                } else if (tag == 18) {
                    // Tag 18 is field 2 (2 << 3 | 2 = 18). A later occurrence replaces the string,
                    // and bytes that are not valid UTF-8 make the read throw.
                    sha256_ = input.readStringRequireUtf8();
                } else if (tag == 26) {
                    // Tag 26 is field 3 (3 << 3 | 2 = 26). A repeated retryPolicy is merged as
                    // field 1 is.
                    RetryPolicyBuilder retryPolicyBuilder = null;
                    if (retryPolicy_ != null) {
                        retryPolicyBuilder = retryPolicy_.toBuilder();
                    }
                    RetryPolicy policy = (RetryPolicy) input.readMessage(
                            RetryPolicy.PARSER, extensionRegistry);
                    retryPolicy_ = policy;
                    if (retryPolicyBuilder != null) {
                        retryPolicyBuilder.mergeRetryPolicy(policy);
                        retryPolicy_ = retryPolicyBuilder.buildPartial();
                    }
                } else if (!parseUnknownField(input, unknownFieldsBuilder,
                        extensionRegistry, tag)) {
                    // Any other tag is kept as an unknown field. parseUnknownField returns false
                    // only for a tag that ends the message.
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached so that the caller can inspect what was parsed
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e
                    .asInvalidProtocolBufferException()
                    .setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // This runs even when parsing fails, so the unfinished message keeps the unknown
            // fields seen so far.
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public RemoteDataSource(GeneratedMessageV3.Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public static UnknownFieldSet unknownFieldsOf(RemoteDataSource source) {
        return source.unknownFields;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CoreProto.remoteDataSourceAccessorTable.ensureFieldAccessorsInitialized(
                RemoteDataSource.class, RemoteDataSourceBuilder.class);
    }

    @Override
    public final RemoteDataSourceBuilder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            // The default instance holds nothing, so an empty builder replaces the merge.
            return new RemoteDataSourceBuilder();
        }
        RemoteDataSourceBuilder builder = new RemoteDataSourceBuilder();
        builder.mergeRemoteDataSource(this);
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RemoteDataSource)) {
            return super.equals(other);
        }
        RemoteDataSource castOther = (RemoteDataSource) other;
        // Presence is checked before value: an unset httpUri never equals one set to its default.
        if ((httpUri_ != null) != (castOther.httpUri_ != null)) {
            return false;
        }
        if ((httpUri_ != null) && (!getHttpUri().equals(castOther.getHttpUri()))) {
            return false;
        }
        // The string has no presence state and is compared as a value, so two empty hashes are
        // equal.
        if (!getSha256().equals(castOther.getSha256())) {
            return false;
        }
        if ((retryPolicy_ != null) != (castOther.retryPolicy_ != null)) {
            return false;
        }
        if ((retryPolicy_ != null) && (!getRetryPolicy().equals(castOther.getRetryPolicy()))) {
            return false;
        }
        return unknownFields.equals(castOther.unknownFields);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final HttpUri getHttpUri() {
        if (httpUri_ == null) {
            return HttpUri.DEFAULT_INSTANCE;
        }
        return httpUri_;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSize is -1 until first computed, and afterwards the stored total is returned.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        int i = 0;
        if (httpUri_ != null) {
            i = 0 + CodedOutputStream.computeMessageSize(1, getHttpUri());
        }
        int j = i;
        // isStringEmpty accepts both a String and a ByteString, so the check does not force a
        // decode. An empty sha256 adds 0 bytes.
        if (!isStringEmpty(sha256_)) {
            j = i + GeneratedMessageV3.computeStringSize(2, sha256_);
        }
        i = j;
        if (retryPolicy_ != null) {
            i = j + CodedOutputStream.computeMessageSize(3, getRetryPolicy());
        }
        size = i + unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public final String getSha256() {
        Object value = sha256_;
        if ((value instanceof String)) {
            return (String) value;
        }
        // After this decode, the String replaces the bytes, so later calls return it directly.
        String decoded = ((ByteString) value).toStringUtf8();
        sha256_ = decoded;
        return decoded;
    }

    public final RetryPolicy getRetryPolicy() {
        // Never returns null. An unset policy reads as RetryPolicy.DEFAULT_INSTANCE.
        if (retryPolicy_ == null) {
            return RetryPolicy.DEFAULT_INSTANCE;
        }
        return retryPolicy_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final int hashCode() {
        int k = memoizedHashCode;
        // 0 doubles as not computed, so a hash that really is 0 is recomputed each time.
        if (k != 0) {
            return k;
        }
        int j = CoreProto.remoteDataSourceDescriptor.hashCode() + 779;
        int i = j;
        if (httpUri_ != null) {
            i = a_2.a(j, 37, 1, 53) + getHttpUri().hashCode();
        }
        // Unlike the message fields, field 2 is mixed in unconditionally with its string hash,
        // which matches equals comparing it every time.
        j = a_2.a(i, 37, 2, 53);
        i = j + getSha256().hashCode();
        j = i;
        if (retryPolicy_ != null) {
            j = a_2.a(i, 37, 3, 53) + getRetryPolicy().hashCode();
        }
        i = j * 29 + unknownFields.hashCode();
        memoizedHashCode = i;
        return i;
    }

    @Override
    public final boolean isInitialized() {
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // There are no required fields to check, so the first call records 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType(
            final GeneratedMessageV3.BuilderParent parent) {
        return new RemoteDataSourceBuilder(parent);
    }

    @Override
    public final Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RemoteDataSource();
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // toBuilder special-cases the default instance, so this returns a fresh empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // The write order is field 1, 2, 3 and then unknown fields, and each step is skipped under
        // the same condition getSerializedSize uses. This keeps the written length equal to the
        // computed size.
        if (httpUri_ != null) {
            output.writeMessage(1, getHttpUri());
        }
        if (!isStringEmpty(sha256_)) {
            GeneratedMessageV3.writeString(output, 2, sha256_);
        }
        if (retryPolicy_ != null) {
            output.writeMessage(3, getRetryPolicy());
        }
        unknownFields.writeTo(output);
    }
}
