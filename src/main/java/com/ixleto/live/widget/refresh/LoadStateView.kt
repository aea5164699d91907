/*
 * Stacks a loading, an empty and an error view in one frame and shows at most one of them
 * according to an integer state. switchState first shows the view for the new state, then hides
 * the one for the old state and records the new value. SUCCESS_STATE hides the whole frame
 * instead, and leaving it shows the frame again.
 */
package com.ixleto.live.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class LoadStateView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    companion object {
        const val DEFAULT_STATE = 0
        /**
         * Same value as DEFAULT_STATE, so a new view already counts as loading, matching the
         * loading view being added visible in init.
         */
        const val LOADING_STATE = 0
        const val ERROR_STATE = 1
        const val EMPTY_STATE = 2
        const val SUCCESS_STATE = 3
    }
    var state: Int = DEFAULT_STATE
        private set
    private val loadingView: LoadingView = LoadingView(context, null)
    val emptyView:EmptyView = EmptyView(context, null)
    private val errorView:ErrorView = ErrorView(context, null)
    init {
        addView(loadingView)
        emptyView.visibility = View.GONE
        addView(emptyView)
        errorView.visibility = View.GONE
        addView(errorView)
    }
    fun switchState(newState:Int, s:String?){
        // Asking for the current state again only refreshes the error text, and a null message
        // shows "unknown".
        if (state == newState) {
            if (newState==ERROR_STATE){
                errorView.setText(s?:"unknown")
            }
            return
        }
        when(newState){
            LOADING_STATE->{
                loadingView.visibility = View.VISIBLE
                loadingView.binding.loadingPag.play()
            }
            EMPTY_STATE->{
                emptyView.visibility = View.VISIBLE
            }
            ERROR_STATE->{
                errorView.visibility = View.VISIBLE
                errorView.setText(s?:"unknown")
            }
            SUCCESS_STATE->{
                visibility = View.GONE
            }
        }
        when(state){
            LOADING_STATE->{
                loadingView.visibility = View.GONE
                loadingView.binding.loadingPag.pause()

            }
            EMPTY_STATE->{
                emptyView.visibility = View.GONE
            }
            ERROR_STATE->{
                errorView.visibility = View.GONE
            }
            SUCCESS_STATE->{
                visibility = View.VISIBLE
            }
        }
        state = newState
    }
}
