package io.grpc.internal;

/**
 * The app's last accepted click time, in System.currentTimeMillis() units. It is one static
 * value shared by the click handlers that debounce with it, so a tap accepted in one of them
 * also starts the blocked window for the others.
 */
public final class LastClickTime {
    public static long millis;

    private LastClickTime() {
    }
}
