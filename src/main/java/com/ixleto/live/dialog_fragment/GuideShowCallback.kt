/*
 * No-op show listener for the guide; the index argument is ignored.
 */
package com.ixleto.live.dialog_fragment

internal object GuideShowCallback : (Int) -> Unit {
  override fun invoke(int: Int) {}
}
