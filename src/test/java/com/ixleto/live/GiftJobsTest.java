package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import account.UserSession;
import backend.BackendServer;
import backend.StandIns;

import com.google.gson.JsonObject;
import com.ixleto.live.dialog_fragment.GiftDialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import sfs2x.standin.SfsStandInServer;

/**
 * Gifts from the start: a spectator of a party room sends its host a gift through the room's gift
 * panel; the price comes off the sender's diamonds, the host's received gifts grow, and the
 * stand-in's wealth (sender) and charm (receiver) scores show in the room's contribution rank, the
 * wealth and charm ranks, the wealth level page, the honor wall and the nameplate (badge) wall;
 * with no diamonds the panel offers the app's recharge prompt. Also a backpack item whose time runs
 * out. The host has no screen: it is made in the stand-ins directly (as in PartyJobsTest).
 */
@RunWith(AppTestRunner.class)
public class GiftJobsTest {

    private BackendServer backend;
    private SfsStandInServer im;
    private PartyJobsTest.RoomUser host;
    private long hostId;

    @Before
    public void startStandIns() throws Exception {
        // each test is a new app process: the level tables the app caches on first use start unread
        // (ColorParser's statics outlive a test's Application, and one read before the config came
        // would stay empty)
        for (String cache : new String[] {"richLevels", "charmLevels"}) {
            java.lang.reflect.Field levels = com.ixleto.live.utils.ColorParser.class.getDeclaredField(cache);
            levels.setAccessible(true);
            levels.set(null, null);
        }
        backend = Jobs.startBackend();
        im = StandIns.startIm(backend, Jobs.settings());
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // the host, with an avatar (the panel offers only seated users who have one), opens its room
        hostId = backend.createUser("Host");
        backend.setAvatar(hostId, new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        host = new PartyJobsTest.RoomUser(im.getPort(), Jobs.settings().get("im_zone"), hostId);
        host.send("liveStart", "type", "INT", 4, "theme", "INT", 801, "fromType", "INT", 1,
                "name", "UTF_STRING", "Gift Room", "site", "INT", 8);
    }

    @After
    public void stopStandIns() throws Exception {
        com.ixleto.live.utils.UserSessionUtils.INSTANCE.logout();
        Jobs.signOutAndStop(backend);
        host.close();
        im.stop();
    }

    @Test
    public void sendGiftToHostFromGiftPanel() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        long me = UserSession.getUserId();
        backend.credit(me, 0, 1000);
        ActivityController<? extends Activity> party = joinGiftRoom(main);
        // the panel opens with the host's seat picked and the first gift (Rose, 10 diamonds)
        GiftDialogFragment panel = openGiftPanel(party);
        panel.requireView().findViewById(R.id.send_gift).performClick();
        TextView balance = panel.requireView().findViewById(R.id.my_coin);
        Jobs.waitFor("balance in the panel", 10_000, () -> "990".contentEquals(balance.getText()));
        assertEquals(990, backend.balance(me, 0));
        JsonObject received = backend.giftsReceived(hostId).get(0).getAsJsonObject();
        assertEquals("Rose", received.get("giftName").getAsString());
        assertEquals(1, received.get("num").getAsInt());
        assertEquals(10, backend.userInfo(me).getAsJsonObject("account").get("richs").getAsLong());
        assertEquals(10, backend.userInfo(hostId).getAsJsonObject("account").get("charms").getAsLong());
        Jobs.close(party);
        Jobs.close(main);
    }

    /** An amount of 0 typed into the panel's amount field, the keyboard closed without confirming: one gift goes. */
    @Test
    public void zeroAmountTypedLeavesTheGiftsAmount() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        long me = UserSession.getUserId();
        backend.credit(me, 0, 1000);
        ActivityController<? extends Activity> party = joinGiftRoom(main);
        GiftDialogFragment panel = openGiftPanel(party);
        View view = panel.requireView();
        view.findViewById(R.id.gift_select_img).performClick();
        ((android.widget.EditText) view.findViewById(R.id.gift_num_edit)).setText("0");
        // the keyboard goes down: the panel's layout listener closes the field
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        Jobs.waitFor("the amount field closed", 5_000, () -> view.findViewById(R.id.gift_num_edit).getVisibility() == View.GONE);
        view.findViewById(R.id.send_gift).performClick();
        TextView balance = view.findViewById(R.id.my_coin);
        Jobs.waitFor("balance in the panel", 10_000, () -> "990".contentEquals(balance.getText()));
        assertEquals(1, backend.giftsReceived(hostId).get(0).getAsJsonObject().get("num").getAsInt());
        Jobs.close(party);
        Jobs.close(main);
    }

    @Test
    public void tooSmallBalanceOffersRechargeFromGiftPanel() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        long me = UserSession.getUserId();
        ActivityController<? extends Activity> party = joinGiftRoom(main);
        // no diamonds: the send is refused and the app offers its recharge popup
        openGiftPanel(party).requireView().findViewById(R.id.send_gift).performClick();
        Jobs.waitFor("recharge prompt", 10_000, () ->
                ShopJobsTest.find(party.get().getWindow().getDecorView(), com.ixleto.live.popup.RechargePopup.class) != null);
        assertEquals(0, backend.giftsReceived(hostId).size());
        assertEquals(0, backend.balance(me, 0));
        // the user closes the prompt once it has loaded its prices
        Jobs.idle(1000);
        ((com.lxj.xpopup.core.BasePopupView) ShopJobsTest.find(party.get().getWindow().getDecorView(),
                com.ixleto.live.popup.RechargePopup.class)).dismiss();
        Jobs.idle(500);
        Jobs.close(party);
        Jobs.close(main);
    }

    @Test
    public void senderHeadsReceiversContributors() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        long me = UserSession.getUserId();
        // the host sends the signed-in user two roses
        backend.credit(hostId, 0, 100);
        backend.sendGift(hostId, me, 1011, 2);
        // the own space: the host heads its contributors (the gift wall reads the received gifts, UserJobsTest)
        ((ViewGroup) main.get().findViewById(R.id.main_tab_layout)).getChildAt(
                com.ixleto.live.common.cacha.LandingPageCache.indexOfPrimaryPage(5)).performClick();
        Jobs.waitFor("me page", 10_000, () -> main.get().findViewById(R.id.iv_arrow) != null);
        main.get().findViewById(R.id.iv_arrow).performClick();
        ActivityController<? extends Activity> space = Jobs.open(Jobs.nextStarted(10_000));
        View screen = space.get().getWindow().getDecorView();
        Jobs.waitFor("top contributor", 10_000, () -> screen.findViewById(R.id.contributors_view) != null && "Host".contentEquals(
                ((TextView) screen.findViewById(R.id.contributors_view).findViewById(R.id.l_top1).findViewById(R.id.tv_nickname)).getText()));
        assertEquals(2, backend.giftsReceived(me).get(0).getAsJsonObject().get("num").getAsInt());
        Jobs.close(space);
        Jobs.close(main);
    }

    @Test
    public void roomContributionRankShowsSender() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        long me = UserSession.getUserId();
        backend.credit(me, 0, 1000);
        String myName = UserSession.getUser().getNickname();
        ActivityController<? extends Activity> party = joinGiftRoom(main);
        GiftDialogFragment panel = openGiftPanel(party);
        panel.requireView().findViewById(R.id.send_gift).performClick();
        Jobs.waitFor("sent", 10_000, () -> backend.balance(me, 0) == 990);
        panel.dismiss();
        Jobs.idle(500);
        // the room's contribution view opens its ranks; the contribution tab lists the senders
        party.get().findViewById(R.id.contribution_view).performClick();
        Jobs.waitFor("room ranks", 10_000, () -> PartyJobsTest.find(party,
                com.ixleto.live.popup.ExpertRoomContributionListPopup.class) != null);
        androidx.fragment.app.DialogFragment ranks = (androidx.fragment.app.DialogFragment) PartyJobsTest.find(party,
                com.ixleto.live.popup.ExpertRoomContributionListPopup.class);
        Jobs.waitFor("ranks shown", 10_000, () -> ranks.getView() != null);
        ranks.requireView().findViewById(R.id.tv_contribution).performClick();
        View[] top = new View[1];
        Jobs.waitFor("the sender first", 10_000, () -> {
            for (androidx.fragment.app.Fragment page : ranks.getChildFragmentManager().getFragments()) {
                if (page.getArguments() != null && page.getArguments().getInt("type") == 3 && page.getView() != null) {
                    top[0] = page.requireView();
                }
            }
            return top[0] != null && myName.contentEquals(((TextView) top[0].findViewById(R.id.tv_top1_name)).getText());
        });
        assertEquals("10", ((TextView) top[0].findViewById(R.id.beans_tv_top1)).getText().toString());
        Jobs.close(party);
        Jobs.close(main);
    }

    @Test
    public void ranksShowGiftScores() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        sendRocketToHost(main);
        // the live tab's rank button: the charm ranks (first tab) list the host, the wealth ranks
        // put the sender first
        main.get().findViewById(R.id.rank).performClick();
        ActivityController<? extends Activity> ranks = Jobs.open(Jobs.nextStarted(10_000));
        View charmToday = rankPage(ranks, com.ixleto.live.ui.main.fragment.CharmFragment.class);
        Jobs.waitFor("charm rank", 10_000, () -> "Host".contentEquals(
                ((TextView) charmToday.findViewById(R.id.rv_daily_list).findViewById(R.id.tv_user_name)).getText()));
        assertEquals("100", ((TextView) charmToday.findViewById(R.id.rv_daily_list).findViewById(R.id.tv_coins)).getText().toString());
        View wealthToday = rankPage(ranks, com.ixleto.live.ui.main.fragment.WealthFragment.class);
        TextView myPlace = ownRow(wealthToday, R.id.tv_num);
        Jobs.waitFor("own wealth rank", 10_000, () -> "1".contentEquals(myPlace.getText()));
        assertEquals("100", ownRow(wealthToday, R.id.tv_coins).getText().toString());
        Jobs.close(ranks);
        Jobs.close(main);
    }

    @Test
    public void wealthLevelAndHonorWallShowGiftScore() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        sendRocketToHost(main);
        // the me tab's level row: the wealth level page shows level 1 (100 at the stand-in's rules)
        ((ViewGroup) main.get().findViewById(R.id.main_tab_layout)).getChildAt(
                com.ixleto.live.common.cacha.LandingPageCache.indexOfPrimaryPage(5)).performClick();
        Jobs.waitFor("me page", 10_000, () -> main.get().findViewById(R.id.cs_my_level) != null);
        main.get().findViewById(R.id.cs_my_level).performClick();
        ActivityController<? extends Activity> levels = Jobs.open(Jobs.nextStarted(10_000));
        Jobs.waitFor("wealth level 1", 10_000, () -> {
            androidx.fragment.app.Fragment rich = PartyJobsTest.find(levels, com.ixleto.live.ui.me.MeRichCharmFragment.class);
            return rich != null && rich.getView() != null && "rich".equals(rich.requireArguments().getString("type"))
                    && "Lv.1".contentEquals(((TextView) rich.requireView().findViewById(R.id.tv_level_start)).getText());
        });
        Jobs.close(levels);
        // the own space's honor row: the honor wall shows the medal of wealth level 1
        main.get().findViewById(R.id.iv_arrow).performClick();
        ActivityController<? extends Activity> space = Jobs.open(Jobs.nextStarted(10_000));
        Jobs.waitFor("honor row", 10_000, () -> space.get().findViewById(R.id.l_honor) != null);
        space.get().findViewById(R.id.l_honor).findViewById(R.id.iv_arrow).performClick();
        ActivityController<? extends Activity> honor = Jobs.open(Jobs.nextStarted(10_000));
        Jobs.waitFor("the wealth medal", 10_000, () -> {
            androidx.fragment.app.Fragment levelMedals = PartyJobsTest.find(honor, com.ixleto.live.ui.honor.RichCharmHonorFragment.class);
            View medal = levelMedals == null || levelMedals.getView() == null ? null
                    : levelMedals.requireView().findViewById(R.id.tv_honor_item);
            return medal != null && "Wealth badge".contentEquals(((TextView) medal).getText());
        });
        Jobs.close(honor);
        Jobs.close(space);
        Jobs.close(main);
    }

    @Test
    public void nameplateWearsEarnedBadge() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        long me = UserSession.getUserId();
        sendRocketToHost(main);
        // the own space's nameplate row: the wall lists the badge of wealth level 1; wearing it
        // puts it in the first slot
        ((ViewGroup) main.get().findViewById(R.id.main_tab_layout)).getChildAt(
                com.ixleto.live.common.cacha.LandingPageCache.indexOfPrimaryPage(5)).performClick();
        Jobs.waitFor("me page", 10_000, () -> main.get().findViewById(R.id.iv_arrow) != null);
        main.get().findViewById(R.id.iv_arrow).performClick();
        ActivityController<? extends Activity> space = Jobs.open(Jobs.nextStarted(10_000));
        Jobs.waitFor("nameplate row", 10_000, () -> space.get().findViewById(R.id.l_nameplate) != null);
        space.get().findViewById(R.id.l_nameplate).findViewById(R.id.iv_arrow).performClick();
        ActivityController<? extends Activity> nameplate = Jobs.open(Jobs.nextStarted(10_000));
        RecyclerView wall = nameplate.get().findViewById(R.id.rv_nameplate);
        Jobs.waitFor("the badge", 10_000, () -> wall.getAdapter().getItemCount() == 1);
        View badge = UserJobsTest.row(wall, 0);
        assertEquals("Wealth badge", ((TextView) badge.findViewById(R.id.tv_name)).getText().toString());
        // the app takes no tap within 500 ms of the last one it took (here the party list's), as a hand never is
        Jobs.idle(600);
        badge.findViewById(R.id.tv_use).performClick();
        Jobs.waitFor("worn in slot 1", 10_000, () -> backend.badgeSlot(me, 1001) == 1);
        // the row now offers to take it off
        String remove = RuntimeEnvironment.getApplication().getString(com.ixleto.live.translation.R.string.remove);
        Jobs.waitFor("remove offered", 10_000, () ->
                remove.contentEquals(((TextView) UserJobsTest.row(wall, 0).findViewById(R.id.tv_use)).getText()));
        Jobs.close(nameplate);
        Jobs.close(space);
        Jobs.close(main);
    }

    @Test
    public void expiredItemLeavesBackpack() throws Exception {
        android.content.Intent main = Jobs.signIn();
        long me = UserSession.getUserId();
        // a Sports Car bought for 7 days whose time runs out in 10 seconds
        long end = System.currentTimeMillis() + 10_000;
        backend.giveShopItem(me, 2001, 7, end);
        ActivityController<? extends Activity> backpack = ShopJobsTest.fromMeTab(main, R.id.cs_backpack);
        Jobs.waitFor("the car", 10_000, () -> cars(backpack) != null && cars(backpack).getAdapter().getData().size() == 1);
        RecyclerView list = cars(backpack).requireView().findViewById(R.id.recyclerView);
        String left = ((TextView) UserJobsTest.row(list, 0).findViewById(R.id.tv_time)).getText().toString();
        assertTrue(left, left.startsWith("Seconds"));
        // when its time is out, a pull on the list shows the backpack without it
        Jobs.idle(Math.max(0, end - System.currentTimeMillis()) + 500);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) cars(backpack).requireView().findViewById(R.id.swipe)).autoRefresh();
        Jobs.waitFor("the car gone", 10_000, () -> cars(backpack).getAdapter().getData().isEmpty());
        Jobs.close(backpack);
    }

    /**
     * Rewards in the backpack reach the room: the edit box holds the barrage card count, the gift
     * panel's backpack button is marked new and its page offers the roses, one of which the user sends
     * with no diamonds.
     */
    @Test
    public void backpackGiftsAndBarrageCardsReachTheRoom() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        long me = UserSession.getUserId();
        long roses = backend.giveBackpackGift(me, 1011, 3);
        backend.giveConsumable(me, 7001); // a barrage card
        ActivityController<? extends Activity> party = joinGiftRoom(main);
        com.ixleto.live.ui.live.widget.AbstractLiveEditView edit = party.get().findViewById(R.id.v_edit);
        Jobs.waitFor("the barrage cards", 10_000, () -> edit.getBarrageResp() != null && edit.getBarrageResp().getNumber() == 1);
        GiftDialogFragment panel = openGiftPanel(party);
        View backpack = panel.requireView().findViewById(R.id.knapsack_img);
        Jobs.waitFor("new in the backpack", 10_000, backpack::isActivated);
        Jobs.idle(600);
        backpack.performClick();
        Jobs.waitFor("the roses", 10_000, () -> panel.getSelectedGift().getBackpackId() != null);
        assertEquals(roses, (long) panel.getSelectedGift().getBackpackId());
        assertEquals("Rose", panel.getSelectedGift().getGift().getGiftName());
        panel.requireView().findViewById(R.id.send_gift).performClick();
        Jobs.waitFor("the rose from the backpack", 10_000, () -> backend.giftsReceived(hostId).toString().contains("Rose"));
        assertEquals(0, backend.balance(me, 0));
        panel.dismiss();
        Jobs.close(party);
        Jobs.close(main);
    }

    /**
     * The room's magic lamp: a Rose fills the host's copper lamp (100 diamonds) a tenth, as its popup
     * from the room's banner shows; a Rocket fills it, the room counts down (countdown.pag from the OSS
     * base) and the draw pays the sender the lamp's 10 diamonds; the popup's carousel and the history
     * show the draw.
     */
    @Test
    public void magicLampFillsWithGiftsAndItsDrawPaysOut() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        long me = UserSession.getUserId();
        backend.credit(me, 0, 1000);
        ActivityController<? extends Activity> party = joinGiftRoom(main);
        View screen = party.get().getWindow().getDecorView();
        GiftDialogFragment panel = openGiftPanel(party);
        panel.requireView().findViewById(R.id.send_gift).performClick();
        Jobs.waitFor("the rose sent", 10_000, () -> backend.balance(me, 0) == 990);
        panel.dismiss();
        com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup lamp = openLamp(party);
        com.ixleto.live.widget.MagicLampProgressBar progress = lampPage(lamp).requireView().findViewById(R.id.progress);
        assertEquals(10 + "/" + 100, progress.getProgress() + "/" + progress.getMax());
        lamp.dismiss();
        Jobs.idle(500);
        sendRocket(party, () -> backend.giftsReceived(hostId).toString().contains("Rocket"));
        Jobs.waitFor("the lamp's reward", 15_000, () ->
                ShopJobsTest.find(screen, com.ixleto.live.popup.MagicLampWinRewardPopup.class) != null);
        Jobs.waitFor("the reward paid", 10_000, () -> backend.balance(me, 0) == 900);
        ShopJobsTest.find(screen, com.ixleto.live.popup.MagicLampWinRewardPopup.class).findViewById(R.id.ok_btn).performClick();
        Jobs.idle(600);
        // the popup's carousel shows the draw; its history button lists it
        lamp = openLamp(party);
        View carousel = lamp.requireView().findViewById(R.id.act_marquee);
        Jobs.waitFor("the carousel", 10_000, () -> carousel.findViewById(R.id.shape_tv) != null);
        String name = UserSession.getUser().getNickname();
        assertEquals(name + ": 10 diamonds", ((TextView) carousel.findViewById(R.id.shape_tv)).getText().toString());
        lamp.requireView().findViewById(R.id.btn_setting).performClick();
        Jobs.waitFor("the history", 10_000, () -> {
            View history = ShopJobsTest.find(screen, com.ixleto.live.popup.MagicLampHistoryPopup.class);
            return history != null && UserJobsTest.rowsOf(history.findViewById(R.id.recycler)).size() == 1;
        });
        View row = UserJobsTest.row((RecyclerView) ShopJobsTest.find(screen, com.ixleto.live.popup.MagicLampHistoryPopup.class)
                .findViewById(R.id.recycler), 0);
        assertEquals("10 diamonds", ((TextView) row.findViewById(R.id.item_user_nick_name)).getText().toString());
        Jobs.close(party);
        Jobs.close(main);
    }

    /** The lamp popup's (first) lamp page. */
    private static androidx.fragment.app.Fragment lampPage(com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup lamp) {
        return PartyJobsTest.find(lamp.getChildFragmentManager(), com.ixleto.live.dialog_fragment.magiclamp.MagicLampFragment.class);
    }

    /** The room banner's magic lamp opens the lamp popup (its pages made). */
    private static com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup openLamp(
            ActivityController<? extends Activity> party) throws Exception {
        View screen = party.get().getWindow().getDecorView();
        Jobs.waitFor("the lamp in the banner", 10_000, () ->
                ShopJobsTest.find(screen, com.ixleto.live.widget.MagicLampBtnView.class) != null);
        Jobs.idle(600); // one tap per half second
        ShopJobsTest.find(screen, com.ixleto.live.widget.MagicLampBtnView.class).performClick();
        com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup[] lamp = new com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup[1];
        Jobs.waitFor("the lamp popup", 10_000, () -> (lamp[0] = (com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup)
                PartyJobsTest.find(party, com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup.class)) != null
                && lamp[0].getView() != null
                && lampPage(lamp[0]) != null && lampPage(lamp[0]).getView() != null);
        return lamp[0];
    }

    /** The backpack's cars page (decoration type 3). */
    static com.ixleto.live.ui.backpack.fragment.BackpackFragment cars(ActivityController<? extends Activity> backpack) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) backpack.get()).getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment g : f.getChildFragmentManager().getFragments()) {
                if (g instanceof com.ixleto.live.ui.backpack.fragment.BackpackFragment
                        && ((com.ixleto.live.ui.backpack.fragment.BackpackFragment) g).getType() == 3 && g.getView() != null) {
                    return (com.ixleto.live.ui.backpack.fragment.BackpackFragment) g;
                }
            }
        }
        return null;
    }

    /** With 1000 diamonds, joins the room, picks the Rocket (100) on the panel's grid, sends it and leaves. */
    private void sendRocketToHost(ActivityController<? extends Activity> main) throws Exception {
        long me = UserSession.getUserId();
        backend.credit(me, 0, 1000);
        ActivityController<? extends Activity> party = joinGiftRoom(main);
        // the Rocket fills the host's magic lamp, whose draw soon pays the sender back a part: the host's gift tells it sent
        sendRocket(party, () -> backend.giftsReceived(hostId).toString().contains("Rocket"));
        Jobs.close(party);
    }

    /** Opens the room's gift panel, picks the Rocket (100) on its grid, sends it and closes the panel once sent. */
    private static void sendRocket(ActivityController<? extends Activity> party, java.util.function.BooleanSupplier sent) throws Exception {
        GiftDialogFragment panel = openGiftPanel(party);
        RecyclerView pages = (RecyclerView) ((ViewGroup) panel.requireView().findViewById(R.id.view_page_common)).getChildAt(0);
        UserJobsTest.row(pages, 0);
        UserJobsTest.row((RecyclerView) pages.getChildAt(0), 1).performClick();
        assertEquals("Rocket", panel.getSelectedGift().getGift().getGiftName());
        panel.requireView().findViewById(R.id.send_gift).performClick();
        Jobs.waitFor("sent", 10_000, sent);
        panel.dismiss();
    }

    /** The today page (the first inner page) of a rank tab of the rank screen. */
    static View rankPage(ActivityController<? extends Activity> ranks, Class<?> tab) throws Exception {
        // the user turns to the tab's page (charm first, then wealth): the pager makes a page as it shows it
        ((androidx.viewpager2.widget.ViewPager2) ranks.get().findViewById(R.id.vp2))
                .setCurrentItem(tab == com.ixleto.live.ui.main.fragment.WealthFragment.class ? 1 : 0, false);
        View[] page = new View[1];
        Jobs.waitFor("rank page", 10_000, () -> {
            androidx.fragment.app.Fragment outer = PartyJobsTest.find(ranks, tab);
            androidx.fragment.app.Fragment today = outer == null ? null : PartyJobsTest.find(
                    outer.getChildFragmentManager(), com.ixleto.live.ui.main.fragment.DailyListFragment.class);
            return (page[0] = today == null ? null : today.getView()) != null;
        });
        return page[0];
    }

    /** A view of the page's own row (the signed-in user's place), not of the list's rows. */
    static TextView ownRow(View page, int id) {
        return page.findViewById(R.id.cl_user_rank).findViewById(id);
    }

    /** Joins the host's room from the party list as a spectator. */
    private ActivityController<? extends Activity> joinGiftRoom(ActivityController<? extends Activity> main)
            throws Exception {
        ActivityController<? extends Activity> party = Jobs.open(PartyJobsTest.enterFromPartyList(main, "Gift Room"));
        Jobs.waitFor("the host's seat", 15_000, () -> PartyJobsTest.seat(party, 0) != null
                && PartyJobsTest.seat(party, 0).getData().user != null);
        return party;
    }

    /** The room's gift button opens the gift panel. */
    private static GiftDialogFragment openGiftPanel(ActivityController<? extends Activity> party) throws Exception {
        party.get().findViewById(R.id.gift).performClick();
        GiftDialogFragment[] panel = new GiftDialogFragment[1];
        Jobs.waitFor("gift panel", 10_000, () -> (panel[0] = (GiftDialogFragment) PartyJobsTest.find(party,
                GiftDialogFragment.class)) != null && panel[0].getView() != null && panel[0].getSelectedGift() != null);
        return panel[0];
    }
}
