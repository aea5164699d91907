/*
 * One no-argument callback, so a lambda can implement it.
 */
package app.live.listener;

public interface ActionHandler {

    void onCallAction();

}
