/*
 * Shows a right-side drawer popup of party banner items and keeps one reusable popup per lifecycle
 * owner. The popup is created on first use for an owner and remembered. Later calls for the same
 * owner only update its items and show it again.
 */
package com.ixleto.live.manager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupPosition;
import com.ixleto.live.common.util.loading.FragmentActionHandler;
import com.ixleto.live.popup.party.PartyBannerDrawerPopup;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.lxj.xpopup.core.PopupInfo;

public final class PartyBannerDrawerHelper {
    /**
     * Keys are weak, so an owner's entry disappears once the owner is collected. Values are
     * WeakReferences, so a collected popup is simply rebuilt on the next show.
     */
    public static final WeakHashMap popups = new WeakHashMap();

    public static void show(LifecycleOwner lifecycleOwner, FragmentActivity fragmentActivity, List list, Function1 onItemClick) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        WeakHashMap weakHashMap = popups;
        WeakReference weakReference = (WeakReference) weakHashMap.get(lifecycleOwner);
        PartyBannerDrawerPopup partyBannerDrawerPopup = weakReference != null ? (PartyBannerDrawerPopup) weakReference.get() : null;
        // The activity and the click callback are used only when a popup is created. On later
        // shows, a different onItemClick passed for the same owner is not applied.
        if (partyBannerDrawerPopup == null) {
            partyBannerDrawerPopup = new PartyBannerDrawerPopup(fragmentActivity, false, new PartyBannerDrawerPopupCallback(onItemClick));
            partyBannerDrawerPopup.setItems(list);
            weakHashMap.put(lifecycleOwner, new WeakReference(partyBannerDrawerPopup));
            // The lifecycle observer is added only at creation, so each popup gets one observer
            // even across repeated shows.
            lifecycleOwner.getLifecycle().addObserver(new PartyBannerDrawerLifecycleObserver());
        }
        partyBannerDrawerPopup.setItems(list);
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.isDismissOnTouchOutside = true;
        // The popup is kept on dismiss, which lets the cached instance be shown again. A fresh
        // PopupInfo is built on every show, so these settings are always reapplied.
        popupInfo.isDestroyOnDismiss = false;
        popupInfo.popupPosition = PopupPosition.Right;
        popupInfo.xPopupCallback = new FragmentActionHandler(null, 1);
        partyBannerDrawerPopup.popupInfo = popupInfo;
        partyBannerDrawerPopup.show();
    }
}
