/*
 * Supplies the ViewModel creation extras for a fragment that shares its activity's ViewModels: it
 * returns what extrasProducer yields when that is non-null, and otherwise the activity's default
 * extras.
 */
package com.ixleto.live.ui.party.fragment.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(private val fragment: Fragment) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>? = null
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // requireActivity throws IllegalStateException when the fragment is detached, so invoke
        // only while attached.
        val extras = fragment.requireActivity().defaultViewModelCreationExtras
        return extras
    }
}
