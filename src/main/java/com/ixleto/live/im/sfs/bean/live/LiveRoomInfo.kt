package com.ixleto.live.im.sfs.bean.live

import android.os.Parcelable
import com.ixleto.live.common.util.Keep2
import kotlinx.parcelize.Parcelize

/**
 * 直播间信息: the room, its host and the party, game and PK state kept in room variables. Lists
 * the server sends as JSON text (administrators, banned users, top users, virtual seats) stay
 * strings and are parsed where they are read.
 */
@Keep2
@Parcelize
data class LiveRoomInfo(
    var liveId: Long = 0,
    var roomId: String? = null,
    var roomNumber: Long? = null,
    var roomName: String? = null,
    var roomCover: String? = null,
    var roomFrame: String? = null,
    var background: String? = null,
    /** live type: 3 is private (joined by condition) */
    var type: Int = 0,
    var roomType: Int? = null,
    var theme: Int = 0,
    var roomTheme: Int = 0,
    var roomRole: Int? = null,
    var streamId: String? = null,
    var startTime: Long = 0,
    var joinCondition: Int? = null,
    var joinCount: Long? = null,
    var trialTime: Long? = null,
    var leave: Boolean? = null,
    var locked: Int? = null,
    var guestUid: Long? = null,
    var coMicHostUserId: Long? = null,
    /** JSON list of virtual seat numbers */
    var siteVirtualNodeList: String? = null,
    /** JSON list of administrator user ids */
    var administrator: String? = null,
    /** JSON list of muted user ids */
    var banMessageUser: String? = null,
    var showCoins: Long? = null,
    var showGainCoins: Long? = null,
    var showCoinType: Int? = null,
    var earningMark: Boolean? = null,

    // host
    var userId: Long = 0,
    var userNumber: Long = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var avatarFrame: String? = null,
    var nicknameColor: String? = null,
    var sex: Int? = null,
    var birthday: Long? = null,
    var createTime: Long = 0,
    var richs: Long = 0,
    var charms: Long = 0,
    var language: String? = null,
    var country: String? = null,
    var vipLevel: Long? = null,

    // seats: each is built from the flat seat variables (siteUser0, siteUser1...) of the room
    @Keep2(fieldName = "siteUser") var siteUser: RoomSiteUser? = null,
    @Keep2(fieldName = "siteStreamId") var siteStreamId: RoomSiteStreamId? = null,
    @Keep2(fieldName = "siteFrame") var siteFrame: RoomSiteFrame? = null,
    @Keep2(fieldName = "siteLock") var siteLock: RoomSiteLock? = null,
    @Keep2(fieldName = "siteMicStatus") var siteMicStatus: RoomSiteMicStatus? = null,
    @Keep2(fieldName = "siteShowCoin") var siteShowCoin: RoomSiteShowCoin? = null,
    @Keep2(fieldName = "siteVideoStatus") var siteVideoStatus: RoomSiteVideoStatus? = null,

    // party game
    var gameType: Int? = null,
    var gameProviderType: Int? = null,
    var gameRoomId: String? = null,
    var gameMiniId: String? = null,
    var gameStatus: Int? = null,
    var gameStartTime: Long? = null,
    var gameEndWaitSecond: Long? = null,
    var gameSite: Int? = null,
    var gameAsset: Int? = null,
    var gamePrice: Long? = null,
    var gameLogo: String? = null,
    var gameBackground: String? = null,
    var gameDownloadUrl: String? = null,
    @Keep2(fieldName = "gameSiteUser") var gameSiteUser: RoomGameSiteUser? = null,
    @Keep2(fieldName = "gameLoad") var gameLoad: RoomGameLoad? = null,

    // party PK
    var partyPk: RoomPartyPkInfo? = null,
    var partyPkProgressStatus: Int? = null,
    var partyPkRedPkValue: Long? = null,
    var partyPkBluePkValue: Long? = null,
    var partyPkRedTopUsers: String? = null,
    var partyPkBlueTopUsers: String? = null,
    var partyPkCrownUserIds: String? = null,

    // cross-room PK
    /** JSON of the running PK */
    var crossRoomPkInfo: String? = null,
    var crossRoomPkRedPkValue: Long? = null,
    var crossRoomPkBluePkValue: Long? = null,
    var crossRoomPkRedTopUsers: String? = null,
    var crossRoomPkBlueTopUsers: String? = null,
) : Parcelable
