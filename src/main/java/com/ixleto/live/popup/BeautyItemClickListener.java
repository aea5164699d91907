package com.ixleto.live.popup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Type 0 handles tab clicks; every other type handles item clicks.
 */
public final class BeautyItemClickListener implements OnItemClickListener {
    public final int type;
    public final BeautyPopup popup;

    public BeautyItemClickListener(BeautyPopup beautyPopup, int type) {
        this.type = type;
        this.popup = beautyPopup;
    }

    @Override 
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final int type = this.type;
        final BeautyPopup popup = this.popup;
        switch (type) {
            case 0: {
                BeautyPopup.onTabClick(popup, adapter, view, position);
                break;
            }
            default: {
                BeautyPopup.onItemClick(popup, adapter, view, position);
                break;
            }
        }
    }
}
