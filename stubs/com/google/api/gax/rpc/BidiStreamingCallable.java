// Stand-in for Google gax's BidiStreamingCallable (Google Cloud client libraries not in this build).
package com.google.api.gax.rpc;

public abstract class BidiStreamingCallable<RequestT, ResponseT> {
    public abstract ClientStream<RequestT> splitCall(ResponseObserver<ResponseT> responseObserver);
}
