/*
 * Seek bar listener for two owners chosen by type. Type 0 is the beauty popup, where the bar sets
 * the current beauty item's intensity and reports the change. Any other type is a
 * ColorComponentView, which reacts only to changes made by the user. Tracking start and stop are
 * ignored.
 */
package com.ixleto.live.popup;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import checks.NullChecks;

import com.ixleto.live.resp.back_resp.BeautyDataItem;
import com.ixleto.live.resp.back_resp.BeautyItem;
import com.vanniktech.ui.view.ColorComponentView;

public final class PopupSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final ViewGroup container;

    public PopupSeekBarListener(ViewGroup viewGroup, int type) {
        this.type = type;
        this.container = viewGroup;
    }

    @Override 
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.type) {
            case 0: {
                final BeautyPopup beautyPopup = (BeautyPopup)this.container;
                final BeautyItem currentItem = BeautyPopup.currentItemOf(beautyPopup);
                // Intensity is set even when no category is selected, so the value is kept on the
                // item without being reported.
                if (currentItem != null) {
                    currentItem.setIntensity(progress);
                }
                final BeautyDataItem selectItem = BeautyPopup.selectItemOf(beautyPopup);
                final Long beautyType = (selectItem != null) ? selectItem.getType() : null;
                // The callback gets the item and its category type, and it fires on every progress
                // change, including changes made from code.
                if (currentItem != null && beautyType != null) {
                    beautyPopup.onChangeBeauty.invoke((Object)currentItem, (Object)beautyType);
                }
                break;
            }
            default: {
                // Progress set from code returns here, so only user drags reach the edit text
                // below.
                if (!fromUser) {
                    return;
                }
                final ColorComponentView colorView = (ColorComponentView)this.container;
                final EditText editText = colorView.a.editText;
                NullChecks.checkExpressionNotNull(editText, "binding.editText");
                io.grpc.netty.shaded.io.netty.util.internal.n_2.f(editText, String.valueOf(progress));
                colorView.getDelegate$ui_release();
                throw null;
            }
        }
    }

    @Override 
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override 
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
