/*
 * Callback interface that receives a single boolean face-state flag.
 */
package com.ixleto.live.utils.zego.beauty

interface OnFaceStateChangeListener {
    fun onFaceStateChange(flag: Boolean)
}
