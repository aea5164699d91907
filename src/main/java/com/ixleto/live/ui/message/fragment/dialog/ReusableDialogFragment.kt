/*
 * Lets a DialogFragment keep its Dialog between closings when isReusable is true. Closing slides
 * the content view out and hides the window instead of dismissing it, and a later show re-shows
 * the same dialog, with a slide-in when show(FragmentManager) is used. shownState records whether
 * the dialog is visible, and pendingShow stops a second first-time show while the fragment is
 * still attaching. Back presses, cancels and outside taps all go through dismissAnimated. A
 * subclass that returns false from isReusable gets ordinary dismiss behaviour.
 */
package com.ixleto.live.ui.message.fragment.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ixleto.live.R

abstract class ReusableDialogFragment : DialogFragment() {

    /**
     * A null shownState means the dialog was never hidden or re-shown through this class; true
     * means visible and false means hidden.
     */
    private var shownState: Boolean? = null
    /**
     * pendingShow is set by a first-time show and cleared in onAttach. Until then, repeated show
     * calls return early, and the transaction variant returns -1.
     */
    private var pendingShow = false

    open fun isReusable() = true

    /**
     * This is final so that no subclass can skip clearing pendingShow.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        pendingShow = false
    }

    /**
     * A cancel hides the dialog instead of destroying it.
     */
    final override fun onCancel(dialog: DialogInterface) {
        dismissAnimated()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // RewriteCancelDialog ignores cancelable. The key listener consumes both the down and up
        // events of Back but acts only on up, so one press hides the dialog once.
        return if (isReusable()) RewriteCancelDialog(
            requireContext(), theme
        ).apply {
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) dismissAnimated()
                    true
                } else false
            }
            listeners.add { dismissAnimated() }
        } else super.onCreateDialog(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (isReusable()) {
            // The transparent window background leaves only the content view visible, and that
            // view is what animates and becomes INVISIBLE.
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onStart() {
        super.onStart()
        if (isReusable()) {//要实现隐藏的效果需要发生在onStart后第一次show之前
            // DialogFragment.onStart shows the dialog again, for example on returning from the
            // background, so a dialog hidden earlier must be hidden once more.
            if (shownState != null && !shownState!!) {
                dialog?.hide()
            }
        }
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        // The first show, or any show when not reusable, goes through a normal fragment
        // transaction. A reusable dialog first removes any fragment under the same tag.
        if (!isReusable() || dialog == null) {
            if (pendingShow) return
            pendingShow = true
            if (isReusable()) {
                manager.findFragmentByTag(tag)?.let { oldDialog ->
                    manager.beginTransaction().remove(oldDialog).commit()
                }
            }
            super.show(manager, tag)
        } else {
            shownState = true
            onPrepareShow()
            view?.clearAnimation()
            view?.let {
                it.startAnimation(
                    AnimationUtils.loadAnimation(this.context, R.anim.slide_in_bottom).apply {
                        setAnimationListener(
                            object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {
                                    // The view becomes visible at the start of the slide-in,
                                    // because hideDialog left it INVISIBLE.
                                    it.visibility = View.VISIBLE
                                }

                                override fun onAnimationEnd(animation: Animation?) {}

                                override fun onAnimationRepeat(animation: Animation?) {}
                            }
                        )
                    }
                )
            }
            // dialog is non-null here because of the branch condition.
            dialog!!.show()
        }
    }

    /**
     * Unlike show, this path ignores pendingShow and re-shows the dialog without a slide-in
     * animation.
     */
    final override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isReusable() || dialog == null) {
            if (isReusable()) {
                manager.findFragmentByTag(tag)?.let { oldDialog ->
                    manager.beginTransaction().remove(oldDialog).commit()
                }
            }
            super.showNow(manager, tag)
        } else {
            shownState = true
            onPrepareShow()
            view?.clearAnimation()
            view?.visibility = View.VISIBLE
            dialog!!.show()
        }
    }

    /**
     * This does not remove an older fragment with the same tag. The reshow path returns -1 because
     * no transaction is committed.
     */
    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return if (!isReusable() || dialog == null) {
            if (pendingShow) return -1
            pendingShow = true
            super.show(transaction, tag)
        } else {
            shownState = true
            onPrepareShow()
            view?.clearAnimation()
            view?.visibility = View.VISIBLE
            dialog!!.show()
            -1
        }
    }

    open fun onPrepareShow() {}

    open fun dismissAnimated() {
        hideDialog(true)
    }

    open fun hideDialog(animation: Boolean) {
        if (isReusable()) {
            // Hiding an already hidden dialog does nothing. A null state, meaning it was only
            // shown by the framework, still proceeds.
            if (shownState != null && !shownState!!) return
            view?.clearAnimation()
            view?.let {
                if (animation) {
                    it.startAnimation(
                        AnimationUtils.loadAnimation(this.context, R.anim.slide_out_bottom)
                            .apply {
                                setAnimationListener(
                                    object : Animation.AnimationListener {
                                        override fun onAnimationStart(animation: Animation?) {}
                                        override fun onAnimationEnd(animation: Animation?) {
                                            // The view goes INVISIBLE first, and hide is posted so
                                            // it runs after this animation callback returns.
                                            it.visibility = View.INVISIBLE
                                            it.post { dialog?.hide() }
                                        }

                                        override fun onAnimationRepeat(animation: Animation?) {}
                                    }
                                )
                            }
                    )
                } else {
                    it.visibility = View.INVISIBLE
                    it.post { dialog?.hide() }
                }
            }
            // This is set at once, even while the slide-out runs, so a second call during the
            // animation returns early at the check above.
            shownState = false
        } else dismiss()
    }
}
