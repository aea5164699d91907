/*
 * Builds the app's single table that maps path strings to screen classes, and it is the place a
 * new destination is registered. Most rows come from createRoute2 calls in one list literal. An
 * apply block then appends BlockRoute rows, each of which also carries a handler object
 * (RouterImpl1 or RouterImplPartyBlock1). Rows keep the order written here, with every BlockRoute
 * row after every createRoute2 row. Every target is named by a KClass reference, so each screen
 * must be imported above, and a screen that is renamed or removed breaks compilation here rather
 * than at navigation time.
 */
package com.ixleto.live.utils.route

import com.ixleto.live.ui.backpack.BackpackActivity
import com.ixleto.live.ui.backpack.BackpackDetailsActivity
import com.ixleto.live.ui.backpack.ShoppingMallActivity
import com.ixleto.live.ui.block.BlockActivity
import com.ixleto.live.ui.block.WeekCallActivity
import com.ixleto.live.ui.follow.FollowActivity
import com.ixleto.live.ui.game.WebGameActivity
import com.ixleto.live.ui.honor.HonorActivity
import com.ixleto.live.ui.live.activity.CallVideoActivity
import com.ixleto.live.ui.live.activity.LiveSpectatorActivity
import com.ixleto.live.ui.live.activity.LiveVideoActivity
import com.ixleto.live.ui.live.activity.NoticeMatchActivity
import com.ixleto.live.ui.live.activity.StartMatchActivity
import com.ixleto.live.ui.live.activity.end.call.GainCallEndActivity
import com.ixleto.live.ui.live.activity.end.call.PayCallEndActivity
import com.ixleto.live.ui.live.activity.end.live.LiveEndActivity
import com.ixleto.live.ui.live.activity.end.live.SpectatorEndActivity
import com.ixleto.live.ui.live.activity.end.voice.VoiceEndActivity
import com.ixleto.live.ui.login.AccountAppealActivity
import com.ixleto.live.ui.login.GmailLoginActivity
import com.ixleto.live.ui.login.LoginActivity
import com.ixleto.live.ui.login.PhoneNumberActivity
import com.ixleto.live.ui.login.UserNumberLoginActivity
import com.ixleto.live.ui.login.verify.SetPasswordActivity
import com.ixleto.live.ui.main.activity.CeShiActivity
import com.ixleto.live.ui.main.activity.RankRuleActivity
import com.ixleto.live.ui.main.activity.TestActivity
import com.ixleto.live.ui.main.activity.UserGameRankActivity
import com.ixleto.live.ui.main.activity.UserRankActivity
import com.ixleto.live.ui.me.AgencyInviteActivity
import com.ixleto.live.ui.me.ContributionListActivity
import com.ixleto.live.ui.me.InviteFriendActivity
import com.ixleto.live.ui.me.MyAnchorLevelActivity
import com.ixleto.live.ui.me.MyChatPriceActivity
import com.ixleto.live.ui.me.MyInviteRewardActivity
import com.ixleto.live.ui.me.RichCharmActivity
import com.ixleto.live.ui.me.RichCharmDetailActivity
import com.ixleto.live.ui.me.beans.MyBeansActivity
import com.ixleto.live.ui.me.beans.MyWithdrawActivity
import com.ixleto.live.ui.me.beans.MyWithdrawDetailActivity
import com.ixleto.live.ui.me.beans.WithdrawSuccessActivity
import com.ixleto.live.ui.me.diamond.DiamondActivity
import com.ixleto.live.ui.message.MessageActivity
import com.ixleto.live.ui.message.MessageGreetActivity
import com.ixleto.live.ui.message.MessageStrangerActivity
import com.ixleto.live.ui.message.MessageUploadGreetActivity
import com.ixleto.live.ui.party.activity.PartyActivity
import com.ixleto.live.ui.recharge.RechargeActivity
import com.ixleto.live.ui.redbag.activity.RedBagRecordActivity
import com.ixleto.live.ui.set.AboutActivity
import com.ixleto.live.ui.set.AccountBindActivity
import com.ixleto.live.ui.set.BindGmailActivity
import com.ixleto.live.ui.set.BindPhoneActivity
import com.ixleto.live.ui.set.FeedbackSuggestionActivity
import com.ixleto.live.ui.set.SettingActivity
import com.ixleto.live.ui.set.cover.LiveCoverIllustrateActivity
import com.ixleto.live.ui.set.cover.SetCoverActivity
import com.ixleto.live.ui.set.cover.SetLiveImageActivity
import com.ixleto.live.ui.set.cover.SetPartyCoverActivity
import com.ixleto.live.ui.user.ActCenterActivity
import com.ixleto.live.ui.user.InfoUserActivity
import com.ixleto.live.ui.user.MyRoomListActivity
import com.ixleto.live.ui.user.SearchUserActivity
import com.ixleto.live.ui.user.super_host.SuperHostUpgradeActivity
import com.ixleto.live.ui.user.task.TaskCenterActivity
import com.ixleto.live.ui.user_space.GiftDetailActivity
import com.ixleto.live.ui.user_space.GiftReceivedActivity
import com.ixleto.live.ui.user_space.LikeActivity
import com.ixleto.live.ui.user_space.SealAccountActivity
import com.ixleto.live.ui.user_space.SignOutActivity
import com.ixleto.live.ui.user_space.UserNameplateActivity
import com.ixleto.live.ui.user_space.UserSpaceActivity
import com.ixleto.live.ui.vip.activity.VipCenterActivity
import com.ixleto.live.ui.vip.activity.VipDetailActivity
import com.ixleto.live.ui.web.WebActivity
import com.ixleto.live.ui.welcome.DiscontinuedActivity

/**
 * As a Kotlin object, RouteTable is set up once, on first access, by JVM class initialisation, and
 * routes is built at that moment. Code that reads routes early, during app start-up, pays the cost
 * of building the whole list then.
 */
object RouteTable {

    /**
     * The property is a val, so the reference never changes, but the ArrayList behind it stays
     * mutable and public, and other code could add to it at runtime. Nothing here rejects a
     * repeated path or a repeated target, so uniqueness rests on whoever edits this list. The path
     * string is the only key callers see, and it need not match the class name or package:
     * "/user/GiftListActivity" opens GiftReceivedActivity, "/user/ActivityCenterActivity" opens
     * ActCenterActivity, "/set/FeedbackAndSuggestion" opens FeedbackSuggestionActivity, and
     * "/set/BlockActivity" points into the ui.block package. Changing a path breaks every caller
     * that still uses the old string, even though the code still compiles. Searching by class name
     * will not always find a path.
     */
    val routes = arrayListOf<RouteEntry>(
        createRoute2("/login/ceShiActivity", CeShiActivity::class),
        createRoute2("/login/TestActivity", TestActivity::class),
        createRoute2("/login/loginActivity", LoginActivity::class),
        createRoute2("/set/setActivity", SettingActivity::class),
        createRoute2("/recharge/rechargeActivity", RechargeActivity::class),
        createRoute2("/login/PhoneNumberActivity", PhoneNumberActivity::class),
        createRoute2("/login/GmailActivity", GmailLoginActivity::class),
        createRoute2("/login/UserNumberActivity", UserNumberLoginActivity::class),
        createRoute2("/login/SetPasswordActivity", SetPasswordActivity::class),
        createRoute2("/live/PayCallEndActivity", PayCallEndActivity::class),
        createRoute2("/live/GainCallEndActivity", GainCallEndActivity::class),
        createRoute2("/message/MessageActivity", MessageActivity::class),
        createRoute2("/message/MessageStrangerActivity", MessageStrangerActivity::class),
        createRoute2("/message/MessageGreetActivity", MessageGreetActivity::class),
        createRoute2("/message/MessageUploadGreetActivity", MessageUploadGreetActivity::class),
        createRoute2("/set/SetLiveImageActivity", SetLiveImageActivity::class),
        createRoute2("/user/UserSpaceActivity",UserSpaceActivity::class),
        createRoute2("/user/SealAccountActivity",SealAccountActivity::class),
        createRoute2("/user/SignOutActivity",SignOutActivity::class),
        createRoute2("/user/InfoUserActivity",InfoUserActivity::class),
        createRoute2("/user/UserRankActivity",UserRankActivity::class),
        createRoute2("/set/BindPhoneActivity",BindPhoneActivity::class),
        createRoute2("/set/BindGmailActivity",BindGmailActivity::class),
        createRoute2("/me/RichCharmActivity",RichCharmActivity::class),
        createRoute2("/live/StartMatchActivity",StartMatchActivity::class),
        createRoute2("/welcome/DiscontinuedActivity",DiscontinuedActivity::class),
        createRoute2("/set/FeedbackAndSuggestion",FeedbackSuggestionActivity::class),
        createRoute2("/beans/MyBeansActivity",MyBeansActivity::class),
        createRoute2("/diamond/DiamondActivity",DiamondActivity::class),
        createRoute2("/beans/MyWithdrawActivity",MyWithdrawActivity::class),
        createRoute2("/beans/MyWithdrawDetailActivity",MyWithdrawDetailActivity::class),
        createRoute2("/beans/WithdrawSuccessActivity",WithdrawSuccessActivity::class),
        createRoute2("/set/BlockActivity",BlockActivity::class),
        createRoute2("/user/FollowActivity",FollowActivity::class),
        createRoute2("/user/AgencyInviteActivity",AgencyInviteActivity::class),
        createRoute2("/login/AccountAppealActivity",AccountAppealActivity::class),
        createRoute2("/set/AccountBindActivity",AccountBindActivity::class),
        createRoute2("/set/SetCoverActivity",SetCoverActivity::class),
        createRoute2("/user/GiftListActivity",GiftReceivedActivity::class),
        createRoute2("/user/GiftDetailActivity",GiftDetailActivity::class),
        createRoute2("/live/SpectatorEndActivity",SpectatorEndActivity::class),
        createRoute2("/user_space/LikeActivity",LikeActivity::class),
        createRoute2("/live/LiveEndActivity",LiveEndActivity::class),
        createRoute2("/user/MyChatPriceActivity",MyChatPriceActivity::class),
        createRoute2("/user/MyAnchorLevelActivity",MyAnchorLevelActivity::class),
        createRoute2("/set/AboutActivity",AboutActivity::class),
        createRoute2("/live/LiveVideoActivity",LiveVideoActivity::class),
        createRoute2("/live/CallVideoActivity",CallVideoActivity::class),
        createRoute2("/live/NoticeMatchActivity",NoticeMatchActivity::class),
        createRoute2("/game/WebGameActivity",WebGameActivity::class),
        createRoute2("/backpack/BackpackActivity",BackpackActivity::class),
        createRoute2("/set/SetPartyCoverActivity",SetPartyCoverActivity::class),
        createRoute2("/live/VoiceEndActivity",VoiceEndActivity::class),
        createRoute2("/user/UserGameRankActivity",UserGameRankActivity::class),
        createRoute2("/user/InviteFriendActivity",InviteFriendActivity::class),
        createRoute2("/user/MyInviteRewardActivity",MyInviteRewardActivity::class),
        createRoute2("/honor/HonorActivity",HonorActivity::class),
        createRoute2("/set/WeekCallActivity",WeekCallActivity::class),
        createRoute2("/me/ContributionListActivity",ContributionListActivity::class),
        createRoute2("/user/ActivityCenterActivity",ActCenterActivity::class),
        createRoute2("/user/ShoppingMallActivity",ShoppingMallActivity::class),
        createRoute2("/user/SearchUserActivity",SearchUserActivity::class),
        createRoute2("/web/WebActivity",WebActivity::class),
        createRoute2("/user/RankRuleActivity",RankRuleActivity::class),
        createRoute2("/user/TaskCenterActivity",TaskCenterActivity::class),
        createRoute2("/vip/VipCenterActivity",VipCenterActivity::class),
        createRoute2("/vip/VipDetailActivity",VipDetailActivity::class),
        createRoute2("/me/RichCharmDetailActivity",RichCharmDetailActivity::class),
        createRoute2("/user/MyRoomListActivity",MyRoomListActivity::class),
        createRoute2("/backpack/BackpackDetailsActivity",BackpackDetailsActivity::class),
        createRoute2("/user/UserNameplateActivity",UserNameplateActivity::class),
        createRoute2("/user/SuperHostUpgradeActivity",SuperHostUpgradeActivity::class),
        createRoute2("/set/LiveCoverIllustrateActivity",LiveCoverIllustrateActivity::class),
        createRoute2("/red/bag/RedBagRecordActivity",RedBagRecordActivity::class),
    ).apply {
        // BlockRoute rows go into the same ArrayList<RouteEntry> as the createRoute2 rows, so
        // BlockRoute must be a RouteEntry type. LiveSpectatorActivity has no plain createRoute2
        // row in this table, so this row, with RouterImpl1 attached, is its only entry here.
        // Adding a second, plain row for the same screen would leave two entries behind which the
        // screen can be reached.
        add(BlockRoute("/live/LiveSpectatorActivity", LiveSpectatorActivity::class, RouterImpl1))
        
        // 嘉宾房路由的拦截
        add(BlockRoute("/party/PartyAnchorActivity", PartyActivity::class, RouterImplPartyBlock1))
        // Five party paths below share one target, PartyActivity, and one handler instance,
        // RouterImplPartyBlock1. The path therefore only tells the caller's intent apart,
        // for example game, video, anchor or spectator. It does not decide which screen opens. A
        // new party variant needs its own path string here, or a request for it matches nothing.
        add(BlockRoute("party/PartyGameAnchorActivity", PartyActivity::class, RouterImplPartyBlock1))
        // This row reuses the same PartyActivity target and RouterImplPartyBlock1 handler as the
        // rows around it. Only the path string sets it apart from them.
        add(BlockRoute("party/PartyVideoAnchorActivity", PartyActivity::class, RouterImplPartyBlock1))
        // Spectator variants of the party path are registered in the same way as the anchor
        // variants. They use the same handler object and the same target, so any handling that is
        // specific to spectators cannot come from this table.
        add(BlockRoute("/party/PartySpectatorActivity", PartyActivity::class, RouterImplPartyBlock1))
        // This is the last row appended. Every BlockRoute row follows all createRoute2 rows
        // because apply runs only after the list literal has been fully built.
        add(BlockRoute("/party/PartyGameSpectatorActivity", PartyActivity::class, RouterImplPartyBlock1))
    }

}
