/*
 * Not a data class, so instances compare by identity; layers and gameId may be null.
 */
package com.ixleto.live.im.sfs.bean.live.payload

class NotePayloadDtoBean(
    val roomFloat: String,
    val platformFloat: String,
    val router: String,
    val layers: AnimationLayersVo?,
    val gameId: String? = null
)
