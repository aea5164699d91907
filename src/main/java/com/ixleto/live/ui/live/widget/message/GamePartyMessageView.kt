/*
 * Hosts the party-game chat panel: a tab strip that picks the full list or the public-screen list,
 * a toggle button, a random-select widget and the inner message list (binding.baseMessage), to
 * which most overrides just forward. displayMode chooses between two layouts and updateLayoutMode
 * applies them: a default one placed by the saved outer margins, and an expanded one that starts
 * 200dp below the parent's top and has a rounded background. The default layout's top margin comes
 * from setMessageHeight, which needs the root view's height. Calls made before a global layout has
 * reported a nonzero root height are queued in pendingTasks and run from globalLayoutListener.
 */
package com.ixleto.live.ui.live.widget.message

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.databinding.WidgetPartyGameMessageBinding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.popup.cross_pk.ItemChildClickListener
import com.ixleto.live.ui.live.widget.RandomSelectWidgetView
import app.live.listener.OnFingerGuessListener
import app.live.listener.OnMessageViewLongClickListener
import app.live.listener.OnRedBagTipsListener
import listener.OnReportListener
import app.live.listener.OnRollDiceListener
import app.live.listener.OnSendFollowerListener
import app.live.listener.OnSendGiftListener
import listener.OnSendUpSeatListener
import app.live.listener.OnUserProfileClickListener
import app.live.listener.OnWelcomeClickListener
import ui.ViewUtils

class GamePartyMessageView(context: Context, attributeSet: AttributeSet) : BaseMessageView(context,  attributeSet) {

    companion object {
        /**
         * Value of layoutReady while no nonzero root height has been recorded yet.
         */
        const val NONE = 0
    }

    private val binding = WidgetPartyGameMessageBinding.inflate(LayoutInflater.from(context), this)


    private val messageWidth = ScreenUtils.getScreenWidth() + ViewUtils.dpToPx(36)

    // -1 初始 1 默认布局 2 展开布局
    var displayMode = -1
    /**
     * Starts at 8dp. The default layout uses it as this view's outer left margin, and the expanded
     * layout uses it as the inner list's left margin, so the list keeps an 8dp left inset in both.
     */
    private var savedLeftMargin = ViewUtils.dpToPx(8)
    /**
     * Only setMessageHeight writes this, and only the default layout reads it.
     */
    private var savedTopMargin = 0
    private var savedRightMargin = 0
    private var savedBottomMargin = 0
    /**
     * Last nonzero root view height seen by globalLayoutListener, in px; NONE (0) means the root
     * has not been measured yet.
     */
    private var layoutReady = 0
    /**
     * Work deferred until the root has a height; runs and is emptied on the first root height
     * change after it was queued.
     */
    private val pendingTasks = ArrayList<Runnable>()

    init {
        orientation = LinearLayout.VERTICAL

        binding.baseMessage.setOnItemChildClickListener(ItemChildClickListener(binding, 18))
        // All tab: shows itself in white bold text with its underline visible, sets the chat tab
        // to ffffff_50 and normal weight with its underline hidden, and switches the list to type
        // 1.
        ViewUtils.setOnSingleClick(binding.allLl, 500) {
            binding.textAll.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.textChat.setTextColor(ContextCompat.getColor(context, R.color.ffffff_50))
            binding.textAll.setTypeface(null, Typeface.BOLD)
            binding.textChat.setTypeface(null, Typeface.NORMAL)
            binding.allLine.visibility = View.VISIBLE
            binding.chatLine.visibility = View.INVISIBLE
            binding.baseMessage.switchPublicType(1)
        }
        // Chat tab: the mirror of the all tab, switching the list to type 2.
        ViewUtils.setOnSingleClick(binding.chatLl, 500) {
            binding.textAll.setTextColor(ContextCompat.getColor(context, R.color.ffffff_50))
            binding.textChat.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.textAll.setTypeface(null, Typeface.NORMAL)
            binding.textChat.setTypeface(null, Typeface.BOLD)
            binding.allLine.visibility = View.INVISIBLE
            binding.chatLine.visibility = View.VISIBLE
            binding.baseMessage.switchPublicType(2)
        }

        ViewUtils.setOnSingleClick(binding.topBtn, 500) {
            // -1 or 1 goes to 2 and 2 goes back to 1, so the initial -1 is never seen again after
            // the first tap.
            displayMode = if (displayMode != 2) {
                2/* 第三种状态 */
            } else {
                1/* 第二种状态 */
            }
            updateLayoutMode()
        }

        // Registered once here and removed in onDetachedFromWindow; a reported height of 0 means
        // the soft keyboard has closed.
        KeyboardUtils.registerSoftInputChangedListener(ViewUtils2.requireWindow(context)) {
            // 清空消息中 长按的选中状态
            if (it == 0) binding.baseMessage.hideUserOption()
        }
    }

    // 根布局完成测量后记录高度，并执行等待中的任务
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Reads the root view's height, not this view's. It acts only when the height changes to a
        // new nonzero value, so ordinary relayouts with the same height do nothing.
        val rootHeight = rootView.height
        if (rootHeight > 0 && layoutReady != rootHeight) {
            layoutReady = rootHeight
            pendingTasks.forEach { it.run() }
            pendingTasks.clear()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal in onDetachedFromWindow so the listener lives only while this
        // view is attached.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        KeyboardUtils.unregisterSoftInputChangedListener(ViewUtils2.requireWindow(context))
    }

    /**
     * height is the panel height wanted in the default layout, in px. For example, with a 2000px
     * root and a height of 600 the top margin becomes 1400, leaving 600px below it. The margin is
     * computed from layoutReady at the moment the task runs, and later root height changes do not
     * recompute it.
     */
    fun setMessageHeight(height: Int) {
        val task = Runnable {
            savedTopMargin = layoutReady - height
            updateLayoutMode()
        }
        // 布局未就绪时先缓存，等全局布局回调后再执行
        if (layoutReady == NONE) {
            pendingTasks += task
        } else {
            task.run()
        }
    }

    /**
     * Needs layoutParams to be ConstraintLayout.LayoutParams; called without them, the cast
     * throws. Modes -1 and 1 both give the default layout.
     */
    fun updateLayoutMode() {
        if (displayMode == -1 || displayMode == 1) {
            // 显示第二种状态
            binding.topBtn.setImageResource(R.drawable.party_game_message_top)
            // 0 clears any background set by the expanded layout.
            setBackgroundResource(0)
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.leftMargin = savedLeftMargin
            lp.topMargin = savedTopMargin
            lp.rightMargin = savedRightMargin
            lp.bottomMargin = savedBottomMargin
            layoutParams = lp
            // The default layout has no top gap above the control row and no inner margins on the
            // list; the saved margins sit outside this view instead.
            val topLp = binding.topControl.layoutParams as ViewGroup.MarginLayoutParams
            topLp.topMargin = 0
            binding.topControl.layoutParams = topLp
            val messageLp = binding.baseMessage.layoutParams as ViewGroup.MarginLayoutParams
            messageLp.leftMargin = 0
            messageLp.bottomMargin = 0
            binding.baseMessage.layoutParams = messageLp
            // 如果当前正在滚动 就滚动到底部 不滚动就可以停在原地 不然会跳动
            if (binding.baseMessage.shouldAutoScroll(false)) {
                binding.baseMessage.scrollToLatest()
            }
        } else if (displayMode == 2) {
            // 显示第三种状态
            binding.topBtn.setImageResource(R.drawable.party_game_message_down)
            setBackgroundResource(R.drawable.r14_back_1d1928_tltr)
            // The expanded layout ignores the saved outer margins, spans the parent edge to edge
            // and starts 200dp from its top.
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.leftMargin = 0
            lp.topMargin = ViewUtils.dpToPx(200)
            lp.rightMargin = 0
            lp.bottomMargin = 0
            layoutParams = lp

            val topLp = binding.topControl.layoutParams as ViewGroup.MarginLayoutParams
            topLp.topMargin = ViewUtils.dpToPx(10)
            binding.topControl.layoutParams = topLp
            val messageLp = binding.baseMessage.layoutParams as ViewGroup.MarginLayoutParams
            // The saved left and bottom margins move inside, onto the list, so its content stays
            // inset while the background fills the edges.
            messageLp.leftMargin = savedLeftMargin
            messageLp.bottomMargin = savedBottomMargin
            binding.baseMessage.layoutParams = messageLp
        }
    }


    override fun addMessage(message: SendLiveMessage) {
        binding.baseMessage.handleMessage(message)
    }

    override fun showMessage(message: SendLiveMessage?) {
        // Replaces the list with a copy of message whose content is the room_clear_tips string; a
        // null message leaves the list empty.
        val msg = message?.copy(content = StringUtils.getString(com.ixleto.live.translation.R.string.room_clear_tips))
        binding.baseMessage.resetMessages(msg)
    }

    override fun showRoomInfo(page: Int, info: LiveRoomInfo?) {
        // The list gets this view's tree lifecycle owner, which can be null if no owner is found
        // above this view.
        binding.baseMessage.setViewTreeLifecycleOwner(findViewTreeLifecycleOwner())
        binding.baseMessage.mLivePage = page
        binding.baseMessage.mLiveInfo = info
    }

    override fun clearMessages() {
        binding.baseMessage.removeSystemMessages()
    }

    /**
     * Builds a separate list of copy() results from the inner list's messages, so changes to the
     * returned list do not alter the list being shown.
     */
    override val allMessageList: List<SendLiveMessage> get() {
        val list = mutableListOf<SendLiveMessage>()
        binding.baseMessage.getAllMessageList().forEach {
            list += it.copy()
        }
        return list.toList()
    }

    override fun addTipMessage(messageId: String) {
        // Removes the message whose id matches messageId from the inner list.
        binding.baseMessage.removeMessageById(messageId)
    }

    override fun setOnMessageViewLongClickListener(clickListener: OnMessageViewLongClickListener) {
        binding.baseMessage.setOnMessageViewLongClickListener(clickListener)
    }

    override fun refreshList() {
        // Calls the inner list's clearMessages; the clearMessages override above calls
        // removeSystemMessages instead.
        binding.baseMessage.clearMessages()
    }

    fun getMBinding(): WidgetPartyGameMessageBinding {
        return binding
    }

    override fun setLuckyNumAddOneListener(clickListener: View.OnClickListener) {
        binding.baseMessage.setLuckyNumAddOneListener(clickListener)
    }

    override val randomSelectWidget: RandomSelectWidgetView get() {
        return binding.widgetRandomSelect
    }

    override fun setOnRedBagTipsListener(listener: OnRedBagTipsListener) {
        binding.baseMessage.setOnRedBagTipsListener(listener)
    }

    override fun setOnFingerGuessListener(listener: OnFingerGuessListener) {
        binding.baseMessage.setOnFingerGuessListener(listener)
    }

    override fun setOnUserProfileClickListener(clickListener: OnUserProfileClickListener) {
        binding.baseMessage.setOnUserProfileClickListener(clickListener)
    }

    override fun setOnReportListener(reportListener: OnReportListener) {
        binding.baseMessage.setOnReportListener(reportListener)
    }

    override fun setOnSendFollowerListener(sendFollowerListener: OnSendFollowerListener) {
        binding.baseMessage.setOnSendFollowerListener(sendFollowerListener)
    }

    override fun setOnSendGiftListener(sendGiftListener: OnSendGiftListener) {
        binding.baseMessage.setOnSendGiftListener(sendGiftListener)
    }

    override fun setOnSendUpSeatListener(sendUpSeatListener: OnSendUpSeatListener) {
        binding.baseMessage.setOnSendUpSeatListener(sendUpSeatListener)
    }

    override fun setOnWelcomeClickListener(clickListener: OnWelcomeClickListener) {
        binding.baseMessage.setOnWelcomeClickListener(clickListener)
    }

    override fun setOnRollDiceListener(listener: OnRollDiceListener) {
        binding.baseMessage.setOnRollDiceListener(listener)
    }
}
