/*
 * After a follow succeeds, shows a toast and refilters the gift list, ignoring the payload value.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.translation.R
import toast.ToastUtils

internal fun CallVideoFragment.initObserve6Follower(): (Any) -> Unit = {
    ToastUtils.showToast(R.string.follower_succeed)
    CallVideoFragment.filterGiftList(this)
}
