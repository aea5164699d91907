package com.ixleto.live.ui.live.fragment

import com.ixleto.live.databinding.FragmentJustLiveBinding
import com.ixleto.live.resp.back_resp.InfoOtherResp

// Passes the user's id and nickname to the input view
internal class LiveVideoFragmentShowUserProfile3(
    private val fragment: LiveVideoFragment
) : (Any?) -> Any {
    /**
     * Inserts a mention of this user into the input field.
     */
    override fun invoke(p0: Any?): Any {
        val resp = p0 as InfoOtherResp
        (fragment.binding as FragmentJustLiveBinding).vEdit.insertAtUser(resp.userId, resp.nickname)
        return Unit
    }
}
