/*
 * Abstract base whose subclasses handle connect, suspend and failure events; its constructor
 * builds mConnectionCallbackObj around a c wrapping this instance, and f_2 registers itself
 * through setInternalConnectionCallback.
 */
package android.support.v4.media;

public abstract class d_2 {
    b_2 mConnectionCallbackInternal;
    final Object mConnectionCallbackObj;

    public d_2() {
        this.mConnectionCallbackObj = new o_2(new c(this));
    }

    public void setInternalConnectionCallback(b_2 connectionCallbackInternal) {
        this.mConnectionCallbackInternal = connectionCallbackInternal;
    }

    public abstract void onConnected();

    public abstract void onConnectionSuspended();

    public abstract void onConnectionFailed();
}
