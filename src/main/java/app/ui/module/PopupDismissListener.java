/*
 * Callback run when a popup view closes, receiving that popup.
 */
package app.ui.module;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupDismissListener {
   void onDismiss(BasePopupView popupView);
}
