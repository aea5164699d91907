/*
 * Immutable data for a user popup notice: title, content, pictures, template type and a confirm
 * action, with cancel defaulting to null.
 */
package com.ixleto.live.im.sfs.bean.pusher

data class UserPopupNoticeMessage(
    val userId : Long,
    val title : String,
    val content : String,
    val pics : List<PicBase>,
    val confirm : RouterTitle,
    val templateType : Int,
    val cancel : RouterTitle? = null
)
