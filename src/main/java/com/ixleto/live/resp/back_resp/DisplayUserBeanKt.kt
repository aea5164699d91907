/*
 * Returns a copy of the bean with its state taken from a user-state message.
 */
@file:JvmName("DisplayUserBeanKt")

package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.pusher.UserStateMessage
import util.withState

//修改DisplayUserBean数据的快捷方法
fun DisplayUserBean.copyState(message: UserStateMessage): DisplayUserBean {
    // The game name and icon always come from the message.
    return this.copy(
        base = base.withState(message),
        gameName = message.state.gameName,        //游戏文案
        gameIcon = message.state.gameIcon,//游戏图标
    )
}
