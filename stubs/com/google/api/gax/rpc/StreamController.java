// Stand-in for Google gax's StreamController (Google Cloud client libraries not in this build).
package com.google.api.gax.rpc;

public interface StreamController {
    void cancel();
}
