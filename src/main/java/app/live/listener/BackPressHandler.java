/*
 * Single-method back-press hook; its boolean result goes back to the caller.
 */
package app.live.listener;

public interface BackPressHandler {

    boolean onBackPressed();
}
