package com.ixleto.live.ui.message.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixleto.live.R
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.FragmentDialogMessageSessionBinding
import com.ixleto.live.ui.message.fragment.MessageSessionFragment

/**
 * 会话弹框: the conversation list as a bottom dialog over a live or party room. It hosts a nested
 * MessageSessionFragment, so a tapped conversation opens as a chat dialog on top.
 *
 * [sessionId], when set, is a user whose chat opens as soon as the list is shown; [liveType] is the
 * host room's type; [userClickListener], when set, is told of taps on a row instead of opening the
 * chat. Arguments: "needClickAvatar" (default true) and "anchorId" (the room's anchor).
 */
class MessageSessionDialogFragment(
    private val sessionId: Long? = null,
    val liveType: Int = 0,
    private val userClickListener: OnItemClickListener? = null,
) : BottomDialogFragment() {

    /** Shown from the bottom (live rooms) instead of sliding in from the right. */
    private var bottomStyle: Boolean = false

    constructor(bottomStyle: Boolean) : this() {
        this.bottomStyle = bottomStyle
    }

    lateinit var mBinding: FragmentDialogMessageSessionBinding

    private val needClickAvatar: Boolean by lazy {
        arguments?.getBoolean("needClickAvatar", true) ?: true
    }

    /** The anchor of the room this dialog belongs to (0 when none), to reuse it for that room. */
    val anchorId: Lazy<Long> = lazy {
        arguments?.getLong("anchorId") ?: 0L
    }

    /**
     * Reuses the child already in fl_fragment, for example one restored after recreation; a child
     * of any other type is removed and replaced.
     */
    private val mFragment: MessageSessionFragment by lazy {
        val fragmentManager = childFragmentManager
        var fragment = fragmentManager.findFragmentById(R.id.fl_fragment)
        if (fragment != null && fragment !is MessageSessionFragment) {
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
            fragment = null
        }
        (fragment
            ?: MessageSessionFragment().apply {
                arguments = bundleOf(
                    "sessionType" to MessageSessionFragment.TYPE_SYSTEM,
                    "nestedPage" to true,
                    "needClickAvatar" to this@MessageSessionDialogFragment.needClickAvatar,
                )
                fragmentManager.beginTransaction()
                    .add(R.id.fl_fragment, this)
                    .commit()
            }) as MessageSessionFragment
    }

    override fun getAnimationStyle(): Int {
        return if (bottomStyle) R.style.BottomDialogAnimation else R.style.RightDialogAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentDialogMessageSessionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // First access of mFragment here, after the container view exists, is what adds the child.
        mFragment.onItemClickListener = userClickListener
        ViewUtils.applyNavigationBarInsetIfNeeded(mBinding.vBottomLine, null)
        sessionId?.let { otherId ->
            mFragment.showSingleDialog(otherId, null, null, null)
        }
    }

    companion object {
        val FRAGMENT_TAG: String = "MessageSessionDialogFragment"

        @JvmStatic
        fun create(): MessageSessionDialogFragment = MessageSessionDialogFragment()
    }
}
