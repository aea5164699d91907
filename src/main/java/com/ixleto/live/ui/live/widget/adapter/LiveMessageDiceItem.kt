/*
 * Binds a dice-roll message in the live chat list. It shows the sender's avatar, frame and
 * public-screen label from the message ext, then hands the whole message to the dice widget as a
 * ROLL_DICE game. The callback passed to the widget marks the payload as played, and that flag is
 * the only state this holder changes on the message.
 */
package com.ixleto.live.ui.live.widget.adapter

import androidx.lifecycle.LifecycleCoroutineScope

import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.databinding.LiveMessageDiceItemBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.payload.RollDicePayloadBean
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder
import com.ixleto.live.ui.party.widget.RollDiceView
import com.ixleto.live.utils.CommonUtils2

import frame.FrameUtils

class LiveMessageDiceItem(
    adapter: LiveMessageAdapter,
    binding: LiveMessageDiceItemBinding,

    private val coroutineScope: LifecycleCoroutineScope
) :
    AbstractLiveMessageItemHolder<LiveMessageDiceItemBinding>(adapter, binding) {

    override fun bind(item: SendLiveMessage) {
        val ext =
            (item.ext as? MessageUserExtBean)
        val data =
            (item.payload as? RollDicePayloadBean)
        binding.avatarImg.loadAvatar(ext?.user?.userId, ext?.user?.avatar)
        binding.avFv.setFrameImage(FrameUtils.getFrameImage(ext?.user?.avatarFrame))
        CommonUtils2.setPublicScreenLabel(binding.lvLabel, ext?.user)
        // If the payload is not a RollDicePayloadBean, data is null and the played flag is never
        // set.
        binding.widgetDice.showGame(item, coroutineScope, RollDiceView.GameType.ROLL_DICE, false) {
            data?.isPlayed = true
        }
    }
}
