/*
 * Defines a one-argument function that returns true for any argument.
 */
package com.ixleto.live.ui.backpack.fragment

internal class BackpackMainFragmentHighlightTabFor1 : Function1<Any?, Boolean> {
  override fun invoke(it: Any?): Boolean {
    return true
  }
}
