package com.ixleto.live.ui.party.fragment.base

import android.content.Context
import com.ixleto.live.popup.BeautyPopup
import com.ixleto.live.utils.DialogUtils
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.utils.zego.beauty.FaceManager

/**
 * Opens the BeautyPopup for the current party stream.
 */
internal class BeautyPopupAction(
    private val context: Context,
    private val fragment: BasePartyAnchorFragment<*, *>
) : () -> Unit {
    /** Opens the beauty popup, binds it to the fragment and passes each selected beauty item and value to FaceManager. */
    override fun invoke() {
        // Each change in the popup is forwarded to FaceManager at once, with no batching.
        val beautyPopup = BeautyPopup(context) { beautyItem, progress ->
            FaceManager.setBeautyEvent(beautyItem, progress)
        }
        // Ties the popup to the fragment so it hides along with it.
        DialogUtils.autoFragmentHide(beautyPopup, fragment)
        PopupCallStarter.showPersistentPopup(beautyPopup)
    }
}
