/*
 * Gives each room role a fixed numeric code and a Chinese label.
 */
package com.ixleto.live.resp.back_resp

/**
 * Only roleCode can be read from outside, because roleName is private.
 */
enum class RoomRole(val roleCode: Int, private val roleName: String) {
    /**
     * 观众
     */
    AUDIENCE(0, "观众"),

    /**
     * 主播
     */
    ANCHOR(1, "主播"),

    /**
     * 管理员
     */
    ADMINISTRATOR(2, "管理员"),

    /**
     * 座位上用户
     */
    SITE(3, "座位上用户"),

    /**
     * 成员
     */
    MEMBER(4, "成员")
}
