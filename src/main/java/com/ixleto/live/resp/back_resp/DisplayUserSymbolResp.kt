/*
 * Holds one symbol entry of a displayed user, with an attachable Label.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.widget.Label
import kotlin.jvm.Transient

data class DisplayUserSymbolResp(
    val content: String,
    val icon: String,
    val type: Int
) {

    /**
     * JVM-transient, so Moshi neither reads nor writes it.
     */
    @Transient
    var label: Label? = null
}
