/*
 * Shows a MessageStrangerFragment inside this bottom dialog, placed in the fl_fragment container
 * of the child fragment manager. The child fragment is found or created lazily, and it receives
 * needClickAvatar from this dialog's arguments. Once the view exists, any click the child reports
 * through clickListener closes the dialog.
 */
package com.ixleto.live.ui.message.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.FragmentDialogMessageStrangerBinding
import com.ixleto.live.ui.message.fragment.MessageStrangerFragment

class MessageStrangerDialogFragment : BottomDialogFragment() {

    lateinit var mBinding: FragmentDialogMessageStrangerBinding

    /**
     * This is true only when there are no arguments at all, because Bundle.getBoolean returns
     * false for a missing key.
     */
    private val needClickAvatar: Boolean by lazy {
        arguments?.getBoolean("needClickAvatar") ?: true
    }

    /**
     * This is first read in onViewCreated, after fl_fragment exists. A fragment already in that
     * container, for example one restored after recreation, is reused when it has the right type.
     */
    private val mFragment: MessageStrangerFragment by lazy {
        val fragmentManager = childFragmentManager
        var fragment =
            fragmentManager.findFragmentById(R.id.fl_fragment)
        // A different fragment type in the container is removed and replaced by a new
        // MessageStrangerFragment.
        if (fragment != null && fragment !is MessageStrangerFragment) {
            ErrorHandler2.removeFragment(fragmentManager, fragment)
            fragment = null
        }

        (fragment
            ?: MessageStrangerFragment().apply {
                arguments = bundleOf(
                    "nestedPage" to true,
                    "needClickAvatar" to this@MessageStrangerDialogFragment.needClickAvatar,
                )
                // commit is asynchronous, so the new instance is returned before it is attached,
                // and clickListener can still be set on it right away.
                fragmentManager.beginTransaction()
                    .add(R.id.fl_fragment, this)
                    .commit()
            }) as MessageStrangerFragment
    }

    override fun getAnimationStyle(): Int {
        return R.style.RightDialogAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentDialogMessageStrangerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragment.clickListener = {
            dismiss()
        }
        // This pads vBottomLine for the navigation bar.
        ViewUtils.applyNavigationBarInsetIfNeeded(mBinding.vBottomLine, null)
    }
}
