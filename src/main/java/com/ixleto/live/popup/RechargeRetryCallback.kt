/*
 * A no-argument function object whose invoke does nothing when called.
 */
package com.ixleto.live.popup

class RechargeRetryCallback() : () -> Unit {
        override fun invoke() {

        }
    }
