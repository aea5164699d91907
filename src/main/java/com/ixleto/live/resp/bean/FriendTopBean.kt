/*
 * Holds three non-null display users, labelled one, two and three.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.resp.back_resp.DisplayUserBean

data class FriendTopBean(
    val oneUserRoom: DisplayUserBean,
    val twoUserRoom: DisplayUserBean,
    val threeUserRoom: DisplayUserBean,
)
