// Stand-in for Google's rpc Status message (Google Cloud client libraries not in this build).
package com.google.rpc;

public final class Status {
    private final int code;

    public Status(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
