// Stand-in for Google gax's ClientStream (Google Cloud client libraries not in this build).
package com.google.api.gax.rpc;

public interface ClientStream<RequestT> {
    void send(RequestT request);

    void closeSend();
}
