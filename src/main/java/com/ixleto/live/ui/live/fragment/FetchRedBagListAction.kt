/*
 * Requests the loaded room's red bag list from the view model; skipped when roomId is null.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.viewmodel.live.BaseLiveViewModel

internal class FetchRedBagListAction(
    private val fragment: LiveSpectatorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mLiveInfo?.roomId?.let {
            fragment.viewModel.getRedBagList(it)
        }
    }
}
