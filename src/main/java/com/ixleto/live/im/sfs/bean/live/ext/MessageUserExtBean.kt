/*
 * Pairs a message's user with optional at-users and a nullable type.
 */
package com.ixleto.live.im.sfs.bean.live.ext

import com.ixleto.live.im.sfs.bean.live.AtUser

data class MessageUserExtBean(
    val user : UserBasicVo,
    val atUsers  : List<AtUser>? = null,
    val type : Int?)
