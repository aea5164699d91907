package com.ixleto.live.ui.message.fragment

import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.R
import com.ixleto.live.adapter.MessageAdapter
import com.ixleto.live.adapter.MessageHeadAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.databinding.FragmentMessageSingleBinding
import com.ixleto.live.im.db.entity.GreetMessageEntity
import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.im.manager.ImMessageManager
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.viewmodel.message.MessageViewModel

/**
 * 单聊消息列表: the stored messages with one user ("otherId"), newest at the bottom, and the
 * messages sent or received while the screen is open (through ImMessageManager's dispatchers).
 * Hosted by MessageActivity and MessageSingleDialogFragment, which own the input row.
 *
 * Arguments: "otherId", "nestedPage", "avatar", "avatarFrame", "chatBubble", "needClickAvatar".
 */
class MessageSingleFragment : BaseVbFragment<MessageViewModel, FragmentMessageSingleBinding>() {

    @get:JvmName("otherIdLazy")
    private val otherId: Long by lazy {
        arguments?.getLong("otherId") ?: 0L
    }

    val nestedPage: Boolean by lazy {
        arguments?.getBoolean("nestedPage") ?: false
    }

    val needClickAvatarLazy: Lazy<Boolean> = lazy {
        arguments?.getBoolean("needClickAvatar", true) ?: true
    }

    var avatar: String? = null
        private set
    var avatarFrame: String? = null
        private set
    var chatBubble: String? = null
        private set

    /** The other user's profile, once the host has loaded it. */
    var otherInfo: InfoOtherResp? = null
        private set

    /** The greeting this chat was opened from, if any (its id goes with the first reply). */
    var greetMessage: GreetMessageEntity? = null
        private set

    /** Run when the list is tapped (the host hides its keyboard). */
    var pendingAction: (() -> Unit)? = null

    /** A position to scroll to once the list is shown again; -1 for none. */
    var selectedPosition: Int = -1

    /** Messages, newest first (the list is laid out from the bottom). */
    val adapter = MessageAdapter()

    val headAdapterLazy: Lazy<MessageHeadAdapter> = lazy { MessageHeadAdapter() }

    var concatAdapter: ConcatAdapter? = null
        private set

    /** True while an older page is being read, so its rows go to the end of the list. */
    private var loadingMore = false

    private var noMoreMessages = false

    fun getOtherId(): Long = otherId

    fun getMessageAdapter(): MessageAdapter = adapter

    override fun initView(savedInstanceState: Bundle?) {
        avatar = arguments?.getString("avatar")
        avatarFrame = arguments?.getString("avatarFrame")
        chatBubble = arguments?.getString("chatBubble")
        val concat = ConcatAdapter(adapter)
        concatAdapter = concat
        mBinding.recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        mBinding.recycler.adapter = concat
        mBinding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The oldest row is the last one; reaching it reads the page before it.
                if (!recyclerView.canScrollVertically(-1)) {
                    loadMore()
                }
            }
        })
        mBinding.recycler.setOnTouchListener { _, _ ->
            pendingAction?.invoke()
            false
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        ImMessageManager.observeReceive(this, FragmentCallback.SingleMessage(this))
        ImMessageManager.observeSend(this, FragmentStateCallback.SingleMessage(this))
        viewModel.messages.observe(this) { list ->
            if (loadingMore) {
                loadingMore = false
                noMoreMessages = list.isEmpty()
                adapter.addData(list)
            } else {
                adapter.setList(list)
                scrollToLatest()
            }
            viewModel.messageRead(ArrayList(list))
        }
        viewModel.greetMessage.observe(this) {
            greetMessage = it
        }
    }

    override fun initData() {
        viewModel.getMoreData(otherId, null)
        viewModel.getGreetMessage(otherId)
    }

    private fun loadMore() {
        if (loadingMore || noMoreMessages) return
        val oldest = adapter.data.lastOrNull() as? MessageEntity ?: return
        loadingMore = true
        viewModel.getMoreData(otherId, oldest.timestamp)
    }

    /** True when the newest message is in view (new ones then scroll into view). */
    fun isAtLatest(): Boolean {
        val manager = mBinding.recycler.layoutManager as? LinearLayoutManager ?: return true
        return manager.findFirstVisibleItemPosition() <= 0
    }

    fun scrollToLatest() {
        if (isCreated) {
            mBinding.recycler.scrollToPosition(0)
        }
    }

    /** Sends [text] to the other user; blank text is not sent. */
    fun sendText(text: String) {
        if (text.isBlank()) return
        viewModel.sendTextMessage(requireContext(), otherId, text, greetMessage?.pushDetailId)
    }

    /** The other user's avatar, frame and chat bubble, as the rows show them. */
    fun updateUserInfo(avatar: String?, avatarFrame: String?, chatBubble: String?) {
        this.avatar = avatar
        this.avatarFrame = avatarFrame
        this.chatBubble = chatBubble
        if (isCreated) {
            adapter.notifyDataSetChanged()
        }
    }

    fun bindOtherInfo(info: InfoOtherResp) {
        otherInfo = info
    }

    companion object {
        const val FRAGMENT_TAG = "MessageSingleFragment"

        /** Row views whose long press opens the copy / save / delete menu. */
        @JvmField
        val longClickViews: List<Int> = listOf(
            R.id.message_text_bubble_left,
            R.id.message_text_bubble_right,
            R.id.message_item_system_left_cl_content,
            R.id.message_item_system_right_content,
            R.id.left_iv_pic,
            R.id.right_iv_pic,
        )
    }
}
