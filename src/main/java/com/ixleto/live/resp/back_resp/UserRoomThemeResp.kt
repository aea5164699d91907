/*
 * Holds optional room theme resource strings and list colors, all defaulting to null; EMPTY is the
 * all-default instance.
 */
package com.ixleto.live.resp.back_resp

data class UserRoomThemeResp(
    val prefix: String? = null,
    val chat: String? = null,
    val emoji: String? = null,
    val frame: String? = null,
    val mic: String? = null,
    val micBan: String? = null,
    val micClose: String? = null,
    val more: String? = null,
    val send: String? = null,
    val site: String? = null,
    val siteLock: String? = null,
    val listIcon: String? = null,
    val listAlpha: Int? = null,
    val listStartColor: String? = null,
    val listEndColor: String? = null,
) {
    /**
     * Returns true whenever prefix is null or "", even if other fields are set. Equality with
     * EMPTY already implies a null prefix.
     */
    fun isEmpty(): Boolean {
        return this == EMPTY || (prefix.isNullOrEmpty())
    }

    companion object {
        val EMPTY = UserRoomThemeResp()
    }
}
