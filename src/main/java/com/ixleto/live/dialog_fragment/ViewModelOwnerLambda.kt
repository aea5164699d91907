/*
 * Returns the fragment it was constructed with on every call.
 */
package com.ixleto.live.dialog_fragment

import androidx.fragment.app.Fragment

class ViewModelOwnerLambda(
  private val fragment: Fragment,
) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
