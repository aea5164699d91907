package scope

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

// Used while a view has no lifecycle owner yet (not attached); it lives as long as the app.
private val detachedViewScope: CoroutineScope = MainScope()

/**
 * The lifecycle scope of the owner the view is attached under, so work started here stops when
 * that activity or fragment view is destroyed.
 */
val View.viewScope: CoroutineScope
    get() = findViewTreeLifecycleOwner()?.lifecycleScope ?: detachedViewScope

fun View.viewScope(): CoroutineScope = viewScope

object ViewScopes {
    @JvmStatic
    fun of(view: View): CoroutineScope = view.viewScope

    @JvmStatic
    fun scopeOf(view: View): CoroutineScope = view.viewScope

    @JvmStatic
    fun getLifecycleScope(view: View): CoroutineScope = view.viewScope
}
