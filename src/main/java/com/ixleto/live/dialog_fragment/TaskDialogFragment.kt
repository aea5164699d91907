/*
 * Shows a bottom dialog that hosts TaskCenterDialogFragment in its content container and passes
 * along an optional room id. The static show() builds the fragment with the id in its arguments.
 * onViewCreated sizes a bottom spacer and wires tap-outside dismissal. It then adds the child
 * fragment only if the container doesn't already hold one, so a child restored by the fragment
 * manager is reused rather than added twice.
 */
package com.ixleto.live.dialog_fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.PopupTaskDialogFragmentBinding
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import com.ixleto.live.ui.user.task.TaskCenterDialogFragment
import ui.setOnSingleClick

class TaskDialogFragment : BottomDialogFragment() {
    /**
     * Read lazily from the arguments set in show(). It is null when no room id was given or the
     * arguments are missing.
     */
    private val roomId by lazy { arguments?.getString("roomId") }
    private lateinit var binding: PopupTaskDialogFragmentBinding

    companion object {
        fun show(context: Context, roomId: String? = null) {
            // Returns without showing anything when the context is not a FragmentActivity, for
            // example an application context.
            val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager ?: return
            val fragment = TaskDialogFragment().apply {
                arguments = bundleOf("roomId" to roomId)
            }
            fragment.show(fragmentManager, fragment::class.java.simpleName)
        }
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = PopupTaskDialogFragmentBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the bottom spacer the navigation bar's height so the content sits above that bar.
        binding.bottomView.apply {
            val layoutParams = layoutParams
            layoutParams.height = ViewUtils.getNavigationBarHeight(requireContext())
            setLayoutParams(layoutParams)
        }
        // A tap anywhere on the root outside the content closes the dialog.
        binding.root.setOnSingleClick(500) {
            dismiss()
        }
        // Consumes clicks on the content so they don't reach the root, which dismisses the dialog
        binding.flFragment.setOnSingleClick(500) {
        }
        val childFragmentManager = this.childFragmentManager
        // After recreation the child manager may already hold a fragment in the container. One of
        // another type is removed, while a TaskCenterDialogFragment is kept as it is.
        var taskCenterDialogFragment = childFragmentManager.findFragmentById(R.id.fl_fragment)
        if (taskCenterDialogFragment != null && taskCenterDialogFragment !is TaskCenterDialogFragment) {
            ErrorHandler2.removeFragment(childFragmentManager, taskCenterDialogFragment)
            taskCenterDialogFragment = null
        }
        if (taskCenterDialogFragment == null) {
            taskCenterDialogFragment = TaskCenterDialogFragment().apply {
                // Closes this whole dialog once the child reports a claimed reward.
                onRewardClaimed = {
                    this@TaskDialogFragment.dismiss()
                }
                arguments = bundleOf("roomId" to roomId)
            }
            childFragmentManager.beginTransaction().add(R.id.fl_fragment, taskCenterDialogFragment).commit()
        }
    }
}
