/*
 * Supplies a new EmptyView built from the fragment's context; requireContext throws if the
 * fragment is not attached when this is invoked.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.widget.refresh.EmptyView

internal class GiftDialogFragmentEmptyViewLambda(private val fragment: GiftDialogFragment) : kotlin.jvm.functions.Function0<EmptyView> {
  override fun invoke(): EmptyView {
    val context = this.fragment.requireContext()
    return EmptyView(context, null)
  }
}
