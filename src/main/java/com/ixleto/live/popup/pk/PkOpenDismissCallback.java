package com.ixleto.live.popup.pk;

import com.bumptech.glide.e_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Clears the stored PK open popup view on dismissal.
 */
public final class PkOpenDismissCallback extends e_2 {
    @Override
    public final void b(BasePopupView popupView) {
        PkOpenPopup.Companion.setMPopupView(null);
    }
}
