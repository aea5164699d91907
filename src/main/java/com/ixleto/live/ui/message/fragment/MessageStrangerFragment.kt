package com.ixleto.live.ui.message.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.databinding.FragmentMessageStrangerBinding
import com.ixleto.live.viewmodel.message.MessageStrangerViewModel

/**
 * 陌生人消息: the stranger box, i.e. the conversations with users this user has not answered yet.
 * A titled page around a MessageSessionFragment of type "stranger"; opening it marks the strangers'
 * messages read.
 *
 * Arguments: "nestedPage" (inside a dialog: the back button calls [clickListener]) and
 * "needClickAvatar".
 */
class MessageStrangerFragment : BaseVbFragment<MessageStrangerViewModel, FragmentMessageStrangerBinding>() {

    private val nestedPage: Boolean by lazy {
        arguments?.getBoolean("nestedPage") ?: false
    }

    private val needClickAvatar: Boolean by lazy {
        arguments?.getBoolean("needClickAvatar", true) ?: true
    }

    /** The back button's action (the host closes itself); without it the activity is finished. */
    var clickListener: (() -> Unit)? = null

    /** Told of taps on a conversation instead of opening the chat, when set. */
    var onItemClickListener: OnItemClickListener? = null
        set(value) {
            field = value
            if (isCreated) sessionFragment.value.onItemClickListener = value
        }

    /** The stranger list in fl_fragment, reused after recreation. */
    val sessionFragment: Lazy<MessageSessionFragment> = lazy {
        val fragmentManager = childFragmentManager
        var fragment = fragmentManager.findFragmentById(R.id.fl_fragment)
        if (fragment != null && fragment !is MessageSessionFragment) {
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
            fragment = null
        }
        (fragment
            ?: MessageSessionFragment().apply {
                arguments = bundleOf(
                    "sessionType" to MessageSessionFragment.TYPE_STRANGER,
                    "nestedPage" to this@MessageStrangerFragment.nestedPage,
                    "needClickAvatar" to this@MessageStrangerFragment.needClickAvatar,
                )
                fragmentManager.beginTransaction()
                    .add(R.id.fl_fragment, this)
                    .commit()
            }) as MessageSessionFragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.bvTitle.setTitle(com.ixleto.live.translation.R.string.strangers_message)
        mBinding.bvTitle.setOnLeftClientListener {
            val listener = clickListener
            if (listener != null) listener() else requireActivity().finish()
        }
        sessionFragment.value.onItemClickListener = onItemClickListener
    }

    override fun initData() {
        // Opening the box reads the strangers' messages.
        val fragment = sessionFragment.value
        if (fragment.isCreated()) {
            fragment.viewModel.clearStrangerUnreadCount()
        } else {
            fragment.onCreatedActions.add { fragment.viewModel.clearStrangerUnreadCount() }
        }
    }
}
