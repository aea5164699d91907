/*
 * Supplies the top activity when it is a ComponentActivity, and null otherwise, for the recharge
 * page.
 */
package com.ixleto.live.ui.web.js

import androidx.activity.ComponentActivity
import com.blankj.utilcode.util.ActivityUtils

class BaseJsBridgeProxyGooglePay1: Function0<ComponentActivity?> {
    override fun invoke(): ComponentActivity? {
        return ActivityUtils.getTopActivity() as? ComponentActivity
    }
}
