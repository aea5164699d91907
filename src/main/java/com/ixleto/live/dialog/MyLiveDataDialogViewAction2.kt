package com.ixleto.live.dialog

import android.view.View
import com.ixleto.live.utils.route.Router2

class MyLiveDataDialogViewAction2 : (View) -> Unit {
    override fun invoke(it: View) {
        // Navigation runs before the throw, so the level screen opens even though the invocation
        // then fails with NullPointerException.
        Router2.getInstance()
            .path("/user/MyAnchorLevelActivity")
            .navigation()
        throw NullPointerException()
    }
}
