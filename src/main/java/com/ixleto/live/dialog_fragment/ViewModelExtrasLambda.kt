/*
 * Supplies creation extras from a lazily resolved owner: the producer's extras when they are
 * non-null, otherwise the owner's default extras, otherwise CreationExtras.Empty.
 */
package com.ixleto.live.dialog_fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(
  private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  private val extrasProducer: (() -> CreationExtras?)? = null
  override fun invoke(): CreationExtras {
    val extras: CreationExtras? = this.extrasProducer?.invoke()
    if (extras != null) {
      return extras
    }
    // Reading owner.value resolves the lazy owner; an owner without a default factory yields
    // Empty.
    return owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else null }
      ?: CreationExtras.Empty
  }
}
