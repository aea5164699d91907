/*
 * Wraps a message list (baseMessage) and a random-select widget in a vertical layout with two
 * tabs, and forwards every BaseMessageView call and listener setter to that list. Tapping a tab
 * restyles both tab labels and underlines, then asks the list to switch to public type 1 or 2.
 * Incoming messages, clears and resets go straight to the list. showRoomInfo hands the list this
 * view's lifecycle owner along with the page number and room info, and before the view is attached
 * that owner lookup finds nothing.
 */
package com.ixleto.live.ui.live.widget.message

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetPartyMessageBinding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.popup.cross_pk.ItemChildClickListener
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.live.widget.RandomSelectWidgetView

import app.live.listener.OnRollDiceListener
import app.live.listener.OnSendFollowerListener
import app.live.listener.OnSendGiftListener
import listener.OnSendUpSeatListener
import app.live.listener.OnUserProfileClickListener
import app.live.listener.OnWelcomeClickListener
import app.live.listener.OnFingerGuessListener
import app.live.listener.OnMessageViewLongClickListener
import app.live.listener.OnRedBagTipsListener
import listener.OnReportListener

import ui.click

class PartyMessageView(
    context: Context,
    attributeSet: AttributeSet?
) : BaseMessageView(context, attributeSet) {

    /**
     * Passing this as the parent makes the inflated views children of this view, so the binding
     * reaches every child for the view's whole life.
     */
    private val binding = WidgetPartyMessageBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        binding.baseMessage.setOnItemChildClickListener(
            ItemChildClickListener(
                binding,
                20
            )
        )
        // The two tab handlers mirror each other: the tapped label turns white and bold with its
        // underline shown, the other gets the ffffff_50 colour, normal weight and a hidden
        // underline, and only after the styling does the list change type.
        binding.allLl.click(500) {
            binding.textAll.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.textChat.setTextColor(ContextCompat.getColor(context, R.color.ffffff_50))
            binding.textAll.setTypeface(null, Typeface.BOLD)
            binding.textChat.setTypeface(null, Typeface.NORMAL)
            binding.allLine.isVisible = true
            binding.chatLine.isVisible = false
            binding.baseMessage.switchPublicType(1)
        }
        binding.chatLl.click(500) {
            binding.textAll.setTextColor(ContextCompat.getColor(context, R.color.ffffff_50))
            binding.textChat.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.textAll.setTypeface(null, Typeface.NORMAL)
            binding.textChat.setTypeface(null, Typeface.BOLD)
            binding.allLine.isVisible = false
            binding.chatLine.isVisible = true
            // The chat tab selects type 2, while the all tab selects type 1.
            binding.baseMessage.switchPublicType(2)
        }
    }

    override fun addMessage(message: SendLiveMessage) {
        // Every incoming message goes to handleMessage, and this view keeps no copy of its own.
        binding.baseMessage.handleMessage(message)
    }

    override fun clearMessages() {
        // This forwards to removeSystemMessages on the list, while refreshList is the path that
        // calls the list's clearMessages.
        binding.baseMessage.removeSystemMessages()
    }

    /**
     * 以清屏提示文案替换消息内容后显示
     */
    override fun showMessage(message: SendLiveMessage?) {
        // For a null message the safe call passes null to resetMessages. Otherwise a copy carries
        // the replaced text, so the caller's object keeps its own content.
        binding.baseMessage.resetMessages(message?.copy(content = StringUtils.getString(TranslationR.string.room_clear_tips)))
    }

    override fun showRoomInfo(livePage: Int, liveInfo: LiveRoomInfo?) {
        // findViewTreeLifecycleOwner walks up from this view, so it yields null until the view
        // sits under an owner, and the list then receives that null.
        binding.baseMessage.setViewTreeLifecycleOwner(this.findViewTreeLifecycleOwner())
        binding.baseMessage.mLivePage = livePage
        binding.baseMessage.mLiveInfo = liveInfo
    }

    override fun addTipMessage(messageId: String) {
        // Forwards the id to removeMessageById, and nothing is added to the list here.
        binding.baseMessage.removeMessageById(messageId)
    }

    override fun refreshList() {
        binding.baseMessage.clearMessages()
    }

    override val allMessageList: List<SendLiveMessage> get() {
        // Each entry is a data-class copy, which is shallow: callers can reassign fields on the
        // returned messages without touching the list's entries, but nested objects stay shared.
        return binding.baseMessage.getAllMessageList().map {
            it.copy()
        }.toList()
    }

    /**
     * Exposes the whole binding, so outside code can reach child views directly.
     */
    fun getMBinding(): WidgetPartyMessageBinding {
        return binding
    }

    override val randomSelectWidget: RandomSelectWidgetView get() {
        return binding.widgetRandomSelect
    }

    override fun setLuckyNumAddOneListener(l: OnClickListener) {
        binding.baseMessage.setLuckyNumAddOneListener(l)
    }

    override fun setOnFingerGuessListener(listener: OnFingerGuessListener) {
        binding.baseMessage.setOnFingerGuessListener(listener)
    }

    override fun setOnMessageViewLongClickListener(listener: OnMessageViewLongClickListener) {
        binding.baseMessage.setOnMessageViewLongClickListener(listener)
    }

    override fun setOnRedBagTipsListener(listener: OnRedBagTipsListener) {
        binding.baseMessage.setOnRedBagTipsListener(listener)
    }

    override fun setOnReportListener(l: OnReportListener) {
        binding.baseMessage.setOnReportListener(l)
    }

    override fun setOnRollDiceListener(l: OnRollDiceListener) {
        binding.baseMessage.setOnRollDiceListener(l)
    }

    override fun setOnSendFollowerListener(l: OnSendFollowerListener) {
        binding.baseMessage.setOnSendFollowerListener(l)
    }

    override fun setOnSendGiftListener(l: OnSendGiftListener) {
        binding.baseMessage.setOnSendGiftListener(l)
    }

    override fun setOnSendUpSeatListener(l: OnSendUpSeatListener) {
        binding.baseMessage.setOnSendUpSeatListener(l)
    }

    override fun setOnUserProfileClickListener(l: OnUserProfileClickListener) {
        binding.baseMessage.setOnUserProfileClickListener(l)
    }

    override fun setOnWelcomeClickListener(listener: OnWelcomeClickListener) {
        binding.baseMessage.setOnWelcomeClickListener(listener)
    }
}
