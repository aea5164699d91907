/*
 * Tracks one JSON value being written: the writer, its token kind and name, slots for a string,
 * boolean or long value, and a closed flag.
 */
package com.ixleto.live.common.util;

import com.squareup.moshi.JsonReader$Token;

public final class JsonWriterWrapper {
    public boolean closed;
    public Boolean booleanValue;
    public final com.squareup.moshi.p_2 writer;
    public final String name;
    public String stringValue;
    public final JsonReader$Token token;
    public Long longValue;

    public JsonWriterWrapper(com.squareup.moshi.q_2 writer, JsonReader$Token token, String name) {
        this.writer = writer;
        this.token = token;
        this.name = name;
    }

    // Forwards to the writer only the first time.
    public final void close() {
        if (!this.closed) {
            this.writer.o0();
            // The flag is set only after the writer call, so if that call throws, a later close
            // tries again.
            this.closed = true;
        }

    }
}
