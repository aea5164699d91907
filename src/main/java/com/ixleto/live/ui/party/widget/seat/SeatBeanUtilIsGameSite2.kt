/*
 * Hands a string to JsonUtils.readNumberFromJsonObject and returns its nullable Number result
 * unchanged.
 */
package com.ixleto.live.ui.party.widget.seat

import com.ixleto.live.common.util.JsonUtils
import kotlin.jvm.internal.Lambda

object SeatBeanUtilIsGameSite2 : Lambda<Number?>(1), Function1<String, Number?> {
    override fun invoke(it: String): Number? {
        return JsonUtils.readNumberFromJsonObject(it)
    }

}
