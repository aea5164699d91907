package com.ixleto.live.ui.party.fragment.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel

/**
 * Base for party fragments; keeps one pending Cancelable that cancelPending releases, and queues
 * calls made before the view exists in pendingActions.
 */
abstract class BasePartyFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVbFragment<VM, VB>(), PartyFragmentLifecycle {
    var cancelable: Cancelable? = null

    /** Calls made before the view exists; they run once, in order, after the view is set up. */
    val pendingActions = ArrayList<Runnable>()

    /** Set once the fragment is destroyed; late callbacks check it and drop their work. */
    var isDestroyed = false

    override fun saveFloatingState() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView of every subclass has run by now, so the queued calls find their views.
        val actions = pendingActions.toList()
        pendingActions.clear()
        actions.forEach { it.run() }
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroyed = true
    }

    /**
     * Does nothing when no Cancelable is set.
     */
    fun cancelPending() {
        cancelable?.cancel()
    }
}
