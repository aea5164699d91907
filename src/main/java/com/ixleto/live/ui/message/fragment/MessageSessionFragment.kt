package com.ixleto.live.ui.message.fragment

import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixleto.live.adapter.message.SessionAdapter
import com.ixleto.live.adapter.message.SessionTopAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.databinding.FragmentMessageSessionBinding
import com.ixleto.live.im.db.entity.SessionEntity
import com.ixleto.live.im.manager.ImMessageManager
import com.ixleto.live.im.manager.ImSessionManager
import com.ixleto.live.im.manager.SessionUpdateListener
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageStrangerDialogFragment
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.message.MessageSessionViewModel

/**
 * 会话列表: the logged-in user's conversations, newest first, read from the local "session" table.
 * The main list ([sessionType] "systemMessage") also shows the pinned rows (system team, helper,
 * stranger box) in [sessionTopAdapter]; the stranger box ("stranger") shows only strangers.
 * Sent and received single messages reach this list through ImMessageManager's dispatchers.
 *
 * Arguments: "sessionType", "nestedPage" (shown inside a dialog, so chats open as dialogs too) and
 * "needClickAvatar".
 */
class MessageSessionFragment : BaseVbFragment<MessageSessionViewModel, FragmentMessageSessionBinding>() {

    val sessionType: String by lazy {
        arguments?.getString("sessionType") ?: TYPE_SYSTEM
    }

    val nestedPage: Boolean by lazy {
        arguments?.getBoolean("nestedPage") ?: false
    }

    private val needClickAvatar: Boolean by lazy {
        arguments?.getBoolean("needClickAvatar", true) ?: true
    }

    /** Pinned rows (system team, helper, stranger box); empty in the stranger box. */
    val sessionTopAdapter = SessionTopAdapter()

    /** The conversations, newest first. */
    val sessionAllAdapter = SessionAdapter()

    /** Told instead of opening the chat when set (the stranger box's host). */
    var onItemClickListener: OnItemClickListener? = null

    fun isSystemMessageSession(): Boolean = sessionType == TYPE_SYSTEM

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.currentSessionType = sessionType
        sessionAllAdapter.currentCommand = sessionType
        mBinding.recycler.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recycler.adapter = if (isSystemMessageSession()) {
            ConcatAdapter(sessionTopAdapter, sessionAllAdapter)
        } else {
            sessionAllAdapter
        }
        sessionAllAdapter.setOnItemClickListener { adapter, view, position ->
            val listener = onItemClickListener
            if (listener != null) {
                listener.onItemClick(adapter, view, position)
            } else {
                onSessionClick(sessionAllAdapter.data[position])
            }
        }
        sessionTopAdapter.setOnItemClickListener { _, _, position ->
            onSessionClick(sessionTopAdapter.data[position])
        }
        mBinding.refreshView.setOnRefreshListener {
            viewModel.currentPage = 1
            viewModel.onRefresh()
        }
        mBinding.refreshView.setOnLoadMoreListener {
            viewModel.onLoadMore(viewModel.currentPage + 1)
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        ImMessageManager.observeReceive(this, FragmentCallback.SessionMessage(this))
        ImMessageManager.observeSend(this, FragmentStateCallback.SessionMessage(this))
        ImSessionManager.observeSessionChanges(this, SessionUpdateListener { _, _, session, _ ->
            if (session.isStranger() == !isSystemMessageSession()) {
                applySessionUpdate(findSessionPosition(session.otherId, session.command), session)
            }
        })
        viewModel.sessionListData.observe(this) { state ->
            mBinding.refreshView.finishRefresh()
            mBinding.refreshView.finishLoadMore()
            if (state is ResultState.Success) {
                if (viewModel.currentPage == 1) {
                    sessionAllAdapter.setList(state.data)
                } else {
                    sessionAllAdapter.addData(state.data)
                }
            }
        }
        viewModel.topSessions.observe(this) { state ->
            if (state is ResultState.Success) {
                sessionTopAdapter.setList(state.data)
            }
        }
        viewModel.sessionUpdates.observe(this) { session ->
            applySessionUpdate(findSessionPosition(session.otherId, session.command), session)
        }
    }

    override fun initData() {
        viewModel.currentPage = 1
        viewModel.onRefresh()
        viewModel.refreshTopSessions()
    }

    /**
     * Where the conversation with [otherId] ([command] "singleMessage" etc.) is shown: its row in
     * the list and in the pinned rows, each null when absent.
     */
    fun findSessionPosition(otherId: Long, command: String?): SessionPosition {
        val position = sessionAllAdapter.data.indexOfFirst { it.otherId == otherId && it.command == command }
        val topPosition = sessionTopAdapter.data.indexOfFirst { it.otherId == otherId && it.command == command }
        return SessionPosition(position.takeIf { it != -1 }, topPosition.takeIf { it != -1 })
    }

    /**
     * Shows [session] at the top of its list: a pinned row is replaced in place, a conversation
     * row moves to the top (or is added there when new).
     */
    fun applySessionUpdate(position: SessionPosition, session: SessionEntity) {
        val top = position.topPosition
        if (top != null) {
            sessionTopAdapter.setData(top, session)
            return
        }
        val index = position.position
        if (index != null) {
            sessionAllAdapter.removeAt(index)
        }
        sessionAllAdapter.addData(0, session)
    }

    /**
     * A message to [otherId] went out from the main list: a sent message makes the conversation a
     * known one, so its row leaves the stranger box's pinned summary.
     */
    fun onStrangerUserChanged(otherId: Long) {
        val stranger = sessionTopAdapter.findStrangerSession() ?: return
        if (stranger.otherId == otherId) {
            viewModel.refreshTopSessions()
        }
    }

    /** The other users of the rows now in the list (to refresh their online state). */
    fun getVisibleUserIds(): List<Long> = sessionAllAdapter.data.map { it.otherId }

    /**
     * Opens the chat of [session]: a dialog inside a dialog page, else the message screen. The
     * stranger box's pinned row opens the stranger box instead.
     */
    fun onSessionClick(session: SessionEntity) {
        if (session.command == "strangerMessage") {
            if (nestedPage) {
                MessageStrangerDialogFragment().show(childFragmentManager, MessageStrangerDialogFragment::class.java.simpleName)
            } else {
                Router2.builder("/message/MessageStrangerActivity").apply { context = requireActivity() }.navigate(null)
            }
        } else if (nestedPage) {
            showSingleDialog(session.otherId, session.userBasic?.avatar, session.userBasic?.avatarFrame, session.userBasic?.chatBubble)
        } else {
            Router2.builder("/message/MessageActivity").apply {
                putInt(1, "page")
                putLong(session.otherId, "userId")
                context = requireActivity()
            }.navigate(null)
        }
    }

    fun showSingleDialog(otherId: Long, avatar: String?, avatarFrame: String?, chatBubble: String?) {
        MessageSingleDialogFragment(
            otherId = otherId,
            avatar = avatar,
            avatarFrame = avatarFrame,
            chatBubble = chatBubble,
            nestedPage = true,
            needClickAvatar = needClickAvatar
        ).show(childFragmentManager, MessageSingleDialogFragment::class.java.simpleName)
    }

    companion object {
        const val FRAGMENT_TAG = "MessageSessionFragment"

        /** The main list: conversations with known users plus the pinned rows. */
        const val TYPE_SYSTEM = "systemMessage"

        /** The stranger box. */
        const val TYPE_STRANGER = "stranger"
    }
}
