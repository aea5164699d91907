package dialog;

import com.lxj.xpopup.core.BasePopupView;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

/**
 * The app's registry of open popups by key, held weakly so a registered popup can still be
 * collected. popups and dialogs are the same map under the names its callers use.
 */
public final class DialogRegistry2 {
    public static final LinkedHashMap<String, WeakReference<BasePopupView>> popups = new LinkedHashMap<>();
    public static final LinkedHashMap<String, WeakReference<BasePopupView>> dialogs = popups;

    private DialogRegistry2() {
    }

    public static BasePopupView findPopup(String key) {
        WeakReference<BasePopupView> ref = popups.get(key);
        return ref != null ? ref.get() : null;
    }
}
