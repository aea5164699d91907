/*
 * Opens the music popup for the fragment. The popup's callback then requests a default seat-up for
 * the user in the fragment's mLiveInfo.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.dialog_fragment.MusicPopup
import com.ixleto.live.utils.DialogUtils
import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel

internal class MusicPopupAction(
    private val fragment: PartyAnchorFragment,
) : () -> Unit {
    override fun invoke() {
        MusicPopup.show(fragment) {
            // The request runs inside DialogUtils.runChecked with the fragment context. It passes
            // false and a null seat index, whereas SitePopAction passes a concrete index.
            DialogUtils.runChecked(fragment.requireContext()) {
                (fragment.viewModel as PartyAnchorFragmentModel).liveSiteUpDefault(
                    fragment.mLiveInfo.userId,
                    false,
                    null,
                )
            }
        }
    }
}
