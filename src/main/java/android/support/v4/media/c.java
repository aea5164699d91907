/*
 * Holds the d_2 callback given at construction in the final field a.
 */
package android.support.v4.media;

public final class c {
    public final d_2 a;

    public c(d_2 connectionCallback) {
        this.a = connectionCallback;
    }
}
