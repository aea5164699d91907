/*
 * Returns the host activity's ViewModelStore, so the fragment's ViewModels are stored with, and
 * shared by, the activity.
 */
package com.ixleto.live.ui.party.fragment.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val viewModelStore = fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
