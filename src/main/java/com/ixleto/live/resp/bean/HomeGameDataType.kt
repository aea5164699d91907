/*
 * Three distinct Int tags, fitting the type field of HomeGameBean.
 */
package com.ixleto.live.resp.bean

object HomeGameDataType {

    const val TITLE = 1
    const val GAME = 2
    const val ROOM = 3
}
