/*
 * No-op dismiss listener for the guide; closing it does nothing.
 */
package com.ixleto.live.dialog_fragment

internal object GuideDismissCallback : () -> Unit {
  override fun invoke() {}
}
