/*
 * Party theme settings: name, seat count, room mode, template and status, with charm and rich
 * limits null when absent.
 */
package com.ixleto.live.resp.back_resp

data class PartyThemeResp(
    val charmLimit: Int? = null,
    val name: String,
    val richLimit: Int? = null,
    val site: Int, //麦位数量
    val status: Int,
    val theme: Int, //房间模式
    val template: String //房间模板
)
