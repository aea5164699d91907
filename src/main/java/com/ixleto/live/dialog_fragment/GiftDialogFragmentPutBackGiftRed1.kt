/*
 * A suspending call that sends a one-entry ArrayMap to updateGiftNewFlag; the backpack toggle's
 * request runs it.
 */
package com.ixleto.live.dialog_fragment

import androidx.collection.arrayMapOf
import com.ixleto.live.net.NetworkServices

suspend fun putBackGiftRed1() = NetworkServices.apiService().updateGiftNewFlag(
    arrayMapOf("a" to
            "a")
)
