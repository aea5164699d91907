/*
 * One click listener class serves three controls of the music window, chosen by the position fixed
 * at construction. Position 0 hides retractCl and musicAv and shows musicImg, position 1 reverses
 * all three, and any other value closes the window. The visibility changes act directly on the
 * window's view binding.
 */
package com.ixleto.live.ui.party.music;

import android.view.View;

import com.ixleto.live.databinding.WidgetMusicWindowBinding;
import kotlin.jvm.internal.Intrinsics;


public final class MusicWindowClickListener implements View.OnClickListener {
    public final int position;
    public final MusicWindowView window;

    public MusicWindowClickListener(MusicWindowView musicWindowView, int position) {
        this.position = position;
        this.window = musicWindowView;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        MusicWindowView window = this.window;
        // Every value other than 0 and 1 reaches close(), negatives included.
        switch (position) {
            case 0:
                Intrinsics.checkNotNullParameter(window, "this$0");
                WidgetMusicWindowBinding collapseBinding = window.binding;
                collapseBinding.retractCl.setVisibility(View.GONE);
                collapseBinding.musicAv.setVisibility(View.GONE);
                collapseBinding.musicImg.setVisibility(View.VISIBLE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(window, "this$0");
                WidgetMusicWindowBinding expandBinding = window.binding;
                expandBinding.retractCl.setVisibility(View.VISIBLE);
                expandBinding.musicAv.setVisibility(View.VISIBLE);
                expandBinding.musicImg.setVisibility(View.GONE);
                return;
            default:
                Intrinsics.checkNotNullParameter(window, "this$0");
                window.close();
                return;
        }
    }
}
