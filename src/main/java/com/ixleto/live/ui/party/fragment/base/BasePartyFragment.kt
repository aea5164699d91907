package com.ixleto.live.ui.party.fragment.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import partystate.Cancelable
import partystate.PartyFragmentLifecycle

/**
 * Base for party fragments; keeps one pending Cancelable that cancelPending releases.
 */
abstract class BasePartyFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVbFragment<VM, VB>(), PartyFragmentLifecycle {
    var cancelable: Cancelable? = null

    override fun saveFloatingState() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Does nothing when no Cancelable is set.
     */
    fun cancelPending() {
        cancelable?.cancel()
    }
}
