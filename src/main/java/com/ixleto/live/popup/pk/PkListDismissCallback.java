package com.ixleto.live.popup.pk;

import com.bumptech.glide.e_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Clears the static reference to the PK list popup on dismissal.
 */
public final class PkListDismissCallback extends e_2 {
    @Override
    public final void b(BasePopupView popupView) {
        PkListPopup.currentPopup = null;
    }
}
