package com.ixleto.live.common.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 登录用户信息。Every field is optional, so an empty UserResp() stands for "nobody signed in".
 */
@Parcelize
data class UserResp(
    var userId: Long? = null,
    var userNumber: Long? = null,
    var token: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    /** avatar waiting for review */
    var auditingAvatar: String? = null,
    var sex: Int? = null,
    var gender: Int? = null,
    var genderType: Int? = null,
    var birthday: Long? = null,
    var createTime: Long? = null,
    var online: Int? = null,
    var phoneNumber: String? = null,
    /** 1 when the field was already changed once */
    var avatarModified: Int? = null,
    var nicknameModified: Int? = null,
    var birthdayModified: Int? = null,
    var countryModified: Int? = null,
    /** 1 for an official account */
    var compInfo: Int? = null,
    var account: UserAccountVo? = null,
    var profile: UserProfileVo? = null,
    var flag: UserFlagVo? = null,
    var live: UserLiveDto? = null,
    var call: UserCallVo? = null,
    var setting: UserSettingDto? = null,
    var decoration: UserDecorationDto? = null,
    var perk: UserPerkVo? = null,
    var extension: UserSelfExtVo? = null,
    var coverPhoto: UserSelfCoverPhotoVo? = null,
    var category: UserCategoryVo? = null,
    var device: UserDeviceVo? = null,
    var femaleRating: FemaleRating? = null,
    // Login answers: whether this login created the account, how the account signs in (6 and 8
    // are the user-number logins), whether a password is set (0 none), and the bound e-mail and
    // phone area code.
    var registered: Boolean? = null,
    var loginType: Int? = null,
    var hasPassword: Int? = null,
    var loginEmail: String? = null,
    var areaCode: String? = null,
) : Parcelable
