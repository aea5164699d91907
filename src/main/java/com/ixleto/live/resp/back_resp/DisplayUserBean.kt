/*
 * Holds the host or room data shown for a user: a required basic user record with price, stay
 * count and follow flag, plus optional room, game, medal and frame fields. Moshi maps the JSON key
 * "liveType" into a private field, which the public liveType property exposes.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.squareup.moshi.Json

//展示的主播/房间信息数据类
data class DisplayUserBean(
    val actualPrice: Long,
    val base: UserBasicVo,
    val cover: String? = null,
    val roomWelcomeSpeech: String? = null,
    val stateBackground: String? = null,
    val playStreamId: String? = null,
    val stayUser: Long,
    var follow: Boolean,
    val sameLanguage: Boolean? = null,
    val siteUsers: List<String>? = null,
    var gameName: String? = null,
    var gameIcon: String? = null,
    val gameLevel: Int? = null,
    val gameType: Int? = null,
    val symbols: List<DisplayUserSymbolResp>? = null,
    val medal: List<String>? = null,    //勋章
    val roomId: String? = null,
    val roomName: String? = null,
    val roomType: Int? = null,
    val roomSymbol: RoomSymbol ?= null,
    val roomFrame: String? = null,      //房间头像框
    val roomMark: String? = null,       //房间标识
    val liveFrame: String? = null,      //视频房头像框
    @Json(name = "liveType") private val _liveType: Int? = null, //直播类型
    val liveInteractionType: Int? = null,
    val callButton: Int? = null
) {
    /**
     * A null payload value falls back to base.liveType; e.g. a payload liveType of 2 returns 2
     * whatever base holds.
     */
    val liveType : Int?
        get() = if (_liveType != null) _liveType else base.liveType

}
