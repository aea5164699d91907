/*
 * Queried for two boolean states: whether audio is muted and whether video is on.
 */
package app.live.listener;

public interface MuteStateProvider {

    boolean isMuted();

    boolean isVideoOn();
}
