package listener;

import com.ixleto.live.utils.zego.media.MusicBean;

/**
 * Told by the room's music player (MediaProxy) about play mode, list, state, track, volume and
 * progress changes.
 */
public interface MusicListener {
    void onPlayTypeChanged(int type);

    void onMusicSizeChanged();

    void onMusicStateChanged(int state);

    void onMusicSwitched(MusicBean bean);

    void onVolumeChanged(int volume);

    void onMusicClosed();

    void onProgressChanged(long progress);
}
