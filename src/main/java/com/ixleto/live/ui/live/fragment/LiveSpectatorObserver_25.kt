/*
 * Reacts to a gift-panel event code. Type 2 may start the run countdown for the last gift sent,
 * type 3 clears the message list and the header's consume list, and any other value does nothing.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.databinding.FragmentLiveSpectatorBinding
import com.ixleto.live.resp.bean.GiftSendBean

internal class LiveSpectatorObserver_25(
    private val fragment: LiveSpectatorFragment,
) : (Int?) -> Unit {
    override fun invoke(type: Int?) {
        val binding = fragment.binding
        if (type == 2) {
            fragment.binding.apply {
                val lastSend: GiftSendBean? = binding.vFooter.lastGiftSend
                var isPly = false
                // isPly stays false when there is no last send or isAll is set; a send with no
                // backpackId always counts as playable.
                if (lastSend != null && !lastSend.isAll) {
                    if (binding.vFooter.lastGiftSend?.backpackId == null) {
                        isPly = true
                    } else {
                        // backpack gifts only animate when their type has bit 1 or bit 5 set
                        val type: Int = binding.vFooter.lastGiftSend!!.gift.type
                        // Example: type 34 has bit 1 (value 2) and bit 5 (value 32) set, so it
                        // plays; type 4 has neither bit set, so it does not.
                        isPly =
                            (type and (1 shl 1)) == (1 shl 1) || (type and (1 shl 5)) == (1 shl 5)
                    }
                }
                if (isPly) {
                    icRun.startCountdown()
                }
            }
            return
        }
        if (type == 3) {
            binding.apply {
                vMessage.messageView.clearMessages()
                vHeader.clearConsumeList()
            }
        }
    }
}
