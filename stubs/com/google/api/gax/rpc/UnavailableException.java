// Stand-in for Google gax's UnavailableException: what the stand-in clients throw, since the
// Google Cloud service can't be reached from this build.
package com.google.api.gax.rpc;

public class UnavailableException extends RuntimeException {
    public UnavailableException(String message) {
        super(message);
    }
}
