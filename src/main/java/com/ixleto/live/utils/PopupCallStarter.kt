package com.ixleto.live.utils

import androidx.lifecycle.Lifecycle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Shows an already built popup with the app's usual settings. A tap outside never closes it; the
 * caller's builder may change any setting before the popup gets them. With a lifecycle the popup
 * is dismissed and destroyed when that lifecycle ends.
 *
 * destroyOnDismiss (default true) destroys the popup after each dismiss. Callers that keep one
 * instance and show it again (the hang-up dialogs) pass false.
 */
object PopupCallStarter {

    /**
     * For popups that stay up over a live room or a call: besides the usual settings, the popup
     * also stays shown while the app is in the background.
     */
    @JvmStatic
    @JvmOverloads
    fun showPersistentPopup(
        popup: BasePopupView,
        builder: (XPopup.Builder.() -> XPopup.Builder)? = null,
        destroyOnDismiss: Boolean = true,
        lifecycle: Lifecycle? = null,
    ) {
        val base = XPopup.Builder(popup.context).enableShowWhenAppBackground(true)
        show(base, popup, builder, destroyOnDismiss, lifecycle)
    }

    @JvmStatic
    @JvmOverloads
    fun showPopupWithBuilder(
        popup: BasePopupView,
        builder: (XPopup.Builder.() -> XPopup.Builder)? = null,
        lifecycle: Lifecycle? = null,
    ) {
        show(XPopup.Builder(popup.context), popup, builder, true, lifecycle)
    }

    /** Same as showPopupWithBuilder (callers use this name too). */
    @JvmStatic
    @JvmOverloads
    fun showPopup(
        popup: BasePopupView,
        builder: (XPopup.Builder.() -> XPopup.Builder)? = null,
        lifecycle: Lifecycle? = null,
    ) = showPopupWithBuilder(popup, builder, lifecycle)

    /** showPopupWithBuilder that also lets the caller choose destroyOnDismiss. */
    @JvmStatic
    @JvmOverloads
    fun showViewPopup(
        popup: BasePopupView,
        builder: (XPopup.Builder.() -> XPopup.Builder)? = null,
        destroyOnDismiss: Boolean = true,
        lifecycle: Lifecycle? = null,
    ) {
        show(XPopup.Builder(popup.context), popup, builder, destroyOnDismiss, lifecycle)
    }

    private fun show(
        base: XPopup.Builder,
        popup: BasePopupView,
        builder: (XPopup.Builder.() -> XPopup.Builder)?,
        destroyOnDismiss: Boolean,
        lifecycle: Lifecycle?,
    ) {
        base.dismissOnTouchOutside(false).isDestroyOnDismiss(destroyOnDismiss)
        // The builder may hand back another builder; its settings are the ones the popup gets.
        val chosen = builder?.invoke(base) ?: base
        if (lifecycle != null) {
            chosen.popupInfo.hostLifecycle = lifecycle
        }
        chosen.asCustom(popup).show()
    }
}
