package com.ixleto.live.im.sfs.bean.live

import android.os.Parcelable
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.CallVo
import kotlinx.parcelize.Parcelize

/**
 * A call signal (callStart, callStartWait, callAnswer, callCancel, callNoAnswer, callRefuse,
 * callEnd): the call it belongs to (callId, and callVo when the server sends the call) and the
 * sender's profile, so the answering side can show who calls. earnings is what the receiver
 * gains for the call; 0 means a free call. Parcelable, so it travels to the call screens.
 */
@Parcelize
data class CallSignalingMessage(
    override val msgId: String = "",
    override val callId: Long = 0,
    val sender: Long = 0,
    val senderNumber: Long = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    val cover: String? = null,
    val avatarFrame: String? = null,
    val sex: Int? = null,
    val birthday: Long? = null,
    val createTime: Long? = null,
    val richs: Long = 0,
    val charms: Long = 0,
    val language: String? = null,
    val secondLanguage: String? = null,
    val country: String? = null,
    val vipLevel: Long? = null,
    val nicknameColor: String? = null,
    val numberMedal: String? = null,
    val vanityNumber: Long? = null,
    val vanityNumberColor: String? = null,
    val earnings: Long? = null,
    val callVo: CallVo? = null,
) : AbstractCallMessage, Parcelable

/**
 * Builds a UserBasicVo from the signaling sender's fields.
 */
fun CallSignalingMessage.toUserBasic(): UserBasicVo {
    // A missing createTime becomes -1.
    return UserBasicVo(
        userId = this.sender,
        userNumber = this.senderNumber,
        sex = this.sex,
        avatar = this.avatar,
        nickname = this.nickname,
        birthday = this.birthday,
        createTime = this.createTime ?: -1,
        avatarFrame = this.avatarFrame,
        richs = this.richs,
        charms = this.charms,
        language = this.language,
        secondLang = this.secondLanguage,
        country = this.country,
        vipLevel = this.vipLevel,
    )
}
