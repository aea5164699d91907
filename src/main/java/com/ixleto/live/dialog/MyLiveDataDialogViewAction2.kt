/*
 * Function object taking a View; invoking it ignores the view and navigates through Router2 to a
 * fixed path.
 */
package com.ixleto.live.dialog

import android.view.View
import com.ixleto.live.utils.route.Router2

class MyLiveDataDialogViewAction2 : (View) -> Unit {
    override fun invoke(it: View) {
        // Opens the anchor level screen.
        Router2.getInstance()
            .path("/user/MyAnchorLevelActivity")
            .navigation()
    }
}
