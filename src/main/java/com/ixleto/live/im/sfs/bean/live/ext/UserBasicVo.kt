package com.ixleto.live.im.sfs.bean.live.ext

import android.os.Parcelable
import com.ixleto.live.common.util.Keep2
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 用户基础信息, as carried in room, message and list payloads. Flags such as living, calling,
 * allowed and blocked are 0/1 ints; absent values stay null.
 */
@Keep2
@Parcelize
data class UserBasicVo(
    var userId: Long = 0,
    var userNumber: Long = 0,
    var sex: Int? = null,
    var avatar: String? = "",
    var nickname: String? = "",
    var birthday: Long? = null,
    var createTime: Long = 0,
    var online: Int = 0,
    var living: Int? = null,
    var liveType: Int? = null,
    var calling: Int? = null,
    var callType: Int? = null,
    var lastCallTime: Long? = null,
    var avatarFrame: String? = null,
    var richs: Long = 0,
    var charms: Long = 0,
    var language: String? = null,
    var secondLang: String? = null,
    var country: String? = null,
    /** 1 for an official account, -1 when unknown */
    var official: Int = -1,
    var vipLevel: Long? = null,
    var chatBubble: String? = null,
    var nicknameColor: String? = null,
    var numberMedal: String? = null,
    /** label list as a JSON array string */
    var tag: String? = null,
    var vanityNumber: Long? = null,
    var vanityNumberColor: String? = null,
    var femaleRating: Long? = null,
    var allowed: Int? = null,
    var loggedOut: Int? = null,
    var type: Int? = null,
    var blocked: Int? = null,
    var followed: Int? = null,
    var level: Long? = null,
    var label: String? = null,
    var partyGameStatus: Int? = null,
    var partyGaming: Int? = null,
    var partyGameSite: Int? = null,
    var partyGameType: Int? = null,
    /** pag url of the voice wave shown around the user's seat or stream while speaking */
    var soundEffect: String? = null,
    /** the user's public-screen text colour as a hex string */
    var messageTextColor: String? = null,
) : Parcelable {

    /** Same as [secondLang]. */
    @IgnoredOnParcel
    val secondLanguage: String?
        get() = secondLang
}
