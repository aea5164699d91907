/*
 * Callback pair reporting whether a login succeeded or failed with a throwable.
 */
package com.ixleto.live.utils.zego

interface OnWithLoginListener {

    fun onSuccess()
    fun onFailure(throwable: Throwable)
}
