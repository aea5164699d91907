/*
 * Maps profile, user, call-signaling and gift-detail data into UserBasicVo, and wraps the profile
 * mapping into DisplayUserBean. Both DisplayUserBean builders get their base field from
 * InfoOtherResp.toUserBasicVo, so changes there reach them too. Label lists are stored as a JSON
 * array string from the shared Moshi instance; typeOf(...).javaType needs the
 * ExperimentalStdlibApi opt-in declared here. Each mapper fills absent values with its own
 * defaults, so one field can differ by source: official is -1 from user, call and gift data.
 */
@file:OptIn(ExperimentalStdlibApi::class)
@file:JvmName("InfoOtherRespKt")

package com.ixleto.live.resp.back_resp

import com.ixleto.live.common.resp.UserResp
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Builds a display bean from a profile response; a missing call price becomes 0, a missing
 * relation counts as not followed, and the stay-user count starts at 0.
 */
fun InfoOtherResp.toDisplayUserBean():DisplayUserBean = DisplayUserBean(
    actualPrice = this.call?.actualPrice?:0L,
    base = this.toUserBasicVo(),
    cover = this.coverPhoto?.url,
    stayUser = 0L,
    follow = (this.relation?.followed?:false),
    roomId = this.live?.roomId,
)
/**
 * Same as toDisplayUserBean except the room id: a given roomId wins, and null falls back to the
 * live room, so toDisplayUserRoomId("r1") yields roomId "r1" even when live is absent.
 */
fun InfoOtherResp.toDisplayUserRoomId(roomId: String? = null):DisplayUserBean = DisplayUserBean(
    actualPrice = this.call?.actualPrice?:0L,
    base = this.toUserBasicVo(),
    cover = this.coverPhoto?.url,
    stayUser = 0L,
    follow = (this.relation?.followed?:false),
    roomId = roomId ?: this.live?.roomId,
)

fun InfoOtherResp.toUserBasicVo(): UserBasicVo {
    // Only a non-empty label list is encoded, so ["a","b"] becomes the string ["a","b"], while
    // null or empty gives a null tag rather than "[]".
    val labelList = if(!this.flag.label.isNullOrEmpty()){
        JsonUtils.moshi.adapter<List<String>>(
            typeOf<List<String>>().javaType
        ).toJson(this.flag.label)
    }else null
    // Live and call flags become 1 only when exactly true, so a missing live or call object reads
    // as 0; secondLang falls back to language when no second language is set.
    return UserBasicVo(
        userId = this.userId,
        userNumber = this.userNumber,
        sex = this.sex,
        avatar = this.avatar,
        nickname = this.nickname,
        birthday = this.birthday,
        createTime = this.createTime,
        online = this.online,
        living = if(this.live?.living == true) 1 else 0,
        liveType = live?.liveType,
        calling = if(this.call?.calling == true) 1 else 0,
        callType = this.call?.callType,
        lastCallTime = this.call?.lastCallTime,
        avatarFrame = this.decoration?.avatarFrame,
        richs = this.account.richs,
        charms = this.account.charms,
        language = this.profile.language,
        secondLang = this.profile.secondLanguage ?: this.profile.language,
        country = this.profile.country,
        official = this.flag.official.toInt(),
        chatBubble = this.decoration?.chatBubble,
        vipLevel = this.profile.vipLevel,
        nicknameColor = this.decoration?.nicknameColor,
        numberMedal = this.perk?.numberMedal,
        tag = labelList,
        vanityNumber = this.perk?.vanityNumber,
        vanityNumberColor = this.perk?.vanityNumberColor

    )
}

fun UserResp.toUserBasicVo(): UserBasicVo {
    // A null flag makes flag?.label null, which counts as empty and leaves tag null.
    val labelList = if (!flag?.label.isNullOrEmpty()) {
        JsonUtils.moshi.adapter<List<String>>(
            typeOf<List<String>>().javaType
        ).toJson(flag?.label)
    } else null
// Missing ids, counts and online default to 0, missing avatar and nickname to "", and official to
// -1; living and calling pass through as nullable, lastCallTime is always 0, and country comes
// from profile.secondCountry.
return UserBasicVo(
    userId = userId ?: 0,
    userNumber = userNumber ?: 0,
    sex = sex,
    avatar = avatar ?: "",
    nickname = nickname ?: "",
    birthday = birthday,
    createTime = createTime ?: 0,
    online = online ?: 0,
    living = live?.living,
    liveType = live?.liveType,
    calling = call?.calling,
    callType = call?.callType,
    lastCallTime = 0,
    richs = account?.richs ?: 0,
    charms = account?.charms ?: 0,
    language = profile?.language,
    secondLang = profile?.secondLanguage,
    country = profile?.secondCountry,
    official = flag?.official ?: -1,
    avatarFrame = decoration?.avatarFrame,
    chatBubble = decoration?.chatBubble,
    vipLevel = profile?.vipLevel,
    nicknameColor = decoration?.nicknameColor,
    numberMedal = perk?.numberMedal,
    tag = labelList,
    vanityNumber = perk?.vanityNumber,
    vanityNumberColor = perk?.vanityNumberColor,
    femaleRating = femaleRating?.level
)
}

/**
 * Sender and senderNumber become the user id and number; presence, live and call fields are fixed
 * at 0 because this mapper reads none of them from the message.
 */
fun CallSignalingMessage.toUserBasicVo(): UserBasicVo {
    return UserBasicVo(

        userId = this.sender ?: 0,
        userNumber = this.senderNumber ?: 0,
        nickname = this.nickname ?: "",
        avatar = this.avatar ?: "",
        sex = this.sex,
        birthday = this.birthday,
        country = this.country,
        language = this.language,
        secondLang = "",
        createTime = this.createTime ?: 0,
        online = 0,
        living = 0,
        liveType = 0,
        calling = 0,
        callType = 0,
        lastCallTime = 0,
        richs = this.richs ?: 0,
        charms = this.charms ?: 0,
        avatarFrame = this.avatarFrame,
        official = -1,
        chatBubble = "",
        numberMedal = this.numberMedal,
        vanityNumber = this.vanityNumber,
        vanityNumberColor = this.vanityNumberColor,
        nicknameColor = this.nicknameColor,
        vipLevel = this.vipLevel
    )
}

/**
 * Only identity, decoration and balance fields come from the gift detail; birthday, createTime and
 * status fields are 0, language texts are empty, and country uses secondCountry.
 */
fun GiftDetailResp.toUserBasicVo(): UserBasicVo {
    return UserBasicVo(
        userId = this.userId ?: 0,
        userNumber = this.userNumber ?: 0,
        sex = this.sex,
        avatar = this.avatar ?: "",
        nickname = this.nickname ?: "",
        birthday = 0,
        createTime = 0,
        online = 0,
        living = 0,
        liveType = 0,
        calling = 0,
        callType = 0,
        lastCallTime = 0,
        avatarFrame = this.avatarFrame,
        richs = this.richs ?: 0,
        charms = this.charms ?: 0,
        language = "",
        secondLang = "",
        country = this.secondCountry,
        official = -1,
        chatBubble = "",
        numberMedal = this.numberMedal,
        vanityNumber = this.vanityNumber,
        vanityNumberColor = this.vanityNumberColor,
        nicknameColor = this.nicknameColor,
        vipLevel = this.vipLevel
    )
}
