/*
 * Plus and minus buttons for the music volume popup. Type 0 raises the volume by one, any other
 * type lowers it by one, and each change is passed to setVolume.
 */
package com.ixleto.live.popup;

import android.view.View;

public final class MusicVolumeClickListener implements View.OnClickListener {
    public final int type;
    public final MusicVolumePopup popup;

    public MusicVolumeClickListener(MusicVolumePopup musicVolumePopup, int type) {
        this.type = type;
        this.popup = musicVolumePopup;
    }

    @Override 
    public final void onClick(final View view) {
        final int type = this.type;
        final MusicVolumePopup popup = this.popup;
        switch (type) {
            case 0: {
                // Keeps the volume within 0 to 100. At 100 this test fails and nothing happens; at
                // 99 the volume rises to 100.
                if (popup.volume <= 99) {
                    popup.volume++;
                    popup.setVolume(popup.volume);
                }
                break;
            }
            default: {
                if (popup.volume >= 1) {
                    popup.volume--;
                    popup.setVolume(popup.volume);
                }
                break;
            }
        }
    }
}
