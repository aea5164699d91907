/*
 * Turns a fragment supplier into a store-owner supplier by calling it on every invoke.
 */
package com.ixleto.live.dialog_fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(
  private val previous: () -> Fragment,
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = previous()
}
