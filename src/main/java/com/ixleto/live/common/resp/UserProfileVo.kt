package com.ixleto.live.common.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用户资料
 */
@Parcelize
data class UserProfileVo(
    var aboutMe: String? = null,
    /** true while a new "about me" is waiting for review */
    var auditingAboutMe: Boolean? = null,
    /** whether "about me" may still be changed */
    var modifyAboutMe: Boolean? = null,
    var country: String? = null,
    var secondCountry: String? = null,
    /** 1 hides the second country */
    var secondCountryHidden: Long? = null,
    var language: String? = null,
    var secondLanguage: String? = null,
    /** language the user speaks in calls, the translation target */
    var spokenLanguage: String? = null,
    var appLanguage: String? = null,
    var vipLevel: Long? = null,
    var agencyId: Long? = null,
    var ownerAgencyId: Long? = null,
    /** 1 and 2 are agency kinds with a game reward */
    var agencyType: Int? = null,
    /** Price of one minute of a call with this user (the host sets it). */
    var callPrice: Long? = null,
) : Parcelable
