package com.ixleto.live.ui.live.widget

import android.view.View
import android.view.ViewGroup
import listener.ViewDestroyListener

class LiveAnswerItemClickListener(private val view: LiveAnswerItemView) :
    ViewDestroyListener {
    /**
     * Removal is posted to the parent rather than done at once, so the view is not taken out of
     * its parent while that parent is still handling this callback.
     */
    override fun onDestroy(source: View) {
        (view.parent as ViewGroup).apply {
            post(SwitchRunnable(type = 3, firstValue = this, secondValue = view))
        }
        view.viewDestroyListener?.onDestroy(view)
    }
}
