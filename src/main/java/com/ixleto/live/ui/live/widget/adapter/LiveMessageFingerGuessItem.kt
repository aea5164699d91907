/*
 * Binds a finger-guess message the same way as the dice item and through the same dice binding
 * layout. The sender's avatar, frame and label come from the message ext, and the dice widget runs
 * the message as a FINGER_GUESS game. The callback given to the widget sets isPlayed on the
 * payload.
 */
package com.ixleto.live.ui.live.widget.adapter

import androidx.lifecycle.LifecycleCoroutineScope

import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.databinding.LiveMessageDiceItemBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.payload.FingerGuessPayloadBean
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder
import com.ixleto.live.ui.party.widget.RollDiceView
import com.ixleto.live.utils.CommonUtils2

import frame.FrameUtils

class LiveMessageFingerGuessItem(
    adapter: LiveMessageAdapter,
    binding: LiveMessageDiceItemBinding,

    private val coroutineScope: LifecycleCoroutineScope
) :
    AbstractLiveMessageItemHolder<LiveMessageDiceItemBinding>(adapter, binding) {

    override fun bind(item: SendLiveMessage) {
        val ext =
            (item.ext as? MessageUserExtBean)
        val data =
            (item.payload as? FingerGuessPayloadBean)
        binding.avatarImg.loadAvatar(ext?.user?.userId, ext?.user?.avatar)
        binding.avFv.setFrameImage(FrameUtils.getFrameImage(ext?.user?.avatarFrame))
        CommonUtils2.setPublicScreenLabel(binding.lvLabel, ext?.user)
        // A payload of another type leaves data null, so the callback then changes nothing on the
        // message.
        binding.widgetDice.showGame(item, coroutineScope, RollDiceView.GameType.FINGER_GUESS, false) {
            data?.isPlayed = true
        }
    }
}
