/*
 * Sets the real-people badge from the other user's info: it is visible only when the cover photo
 * status is 1, isValidType(sex) is false and callInitialized is false; every other case hides it.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.utils.CommonUtils2

internal class CallVideoFragmentCoverPhoto(
    private val fragment: CallVideoFragment,
) : (InfoOtherResp) -> Unit {
    override fun invoke(p1: InfoOtherResp) {
        // A null coverPhoto gives false here, which hides the badge.
        val status =
            p1.coverPhoto?.status == 1
        if (status) {
            if (CommonUtils2.isValidType(p1.sex) || fragment.callInitialized) {
                fragment.binding.ivRealPeople.setVisibility(View.GONE)
            } else {
                fragment.binding.ivRealPeople.setVisibility(View.VISIBLE)
            }
        } else {
            fragment.binding.ivRealPeople.setVisibility(View.GONE)
        }
    }
}
