// Stand-in for Google gax's ResponseObserver (Google Cloud client libraries not in this build).
package com.google.api.gax.rpc;

public interface ResponseObserver<V> {
    void onStart(StreamController controller);

    void onResponse(V response);

    void onError(Throwable t);

    void onComplete();
}
