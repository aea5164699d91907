/*
 * When the view detaches from its window, this ends everything tied to it. It removes the
 * lifecycle observer from the owner, unhooks itself from the view, clears the view's scope tag and
 * cancels currentAutoScope, with a log line in test mode.
 */
package app.autodispose

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.d_2
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.util.LogExt
import kotlinx.coroutines.cancel
import kotlinx.coroutines.internal.e_2

class AutoDisposeDetachListener(
    private val stateObserver: d_2?,
    private val owner: LifecycleOwner?,
    private val detachView: View,
    private val currentAutoScope: e_2
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        //已经是是attach状态
    }

    override fun onViewDetachedFromWindow(v: View) {
        stateObserver?.let {
            owner?.lifecycle?.removeObserver(it)
        }
        detachView.removeOnAttachStateChangeListener(this)
        // Clearing the tag means a later lookup on this view never returns the cancelled scope.
        detachView.setTag(AutoDisposeTags.scopeTagKey, null)
        currentAutoScope.cancel()
        if (AppConfig.isTestMode()){
            LogExt.jsonT("--auto", "autoDisposeScope detached cancel ${detachView::class.simpleName}")
        }
    }
}
