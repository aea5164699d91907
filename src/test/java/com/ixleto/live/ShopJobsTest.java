package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import account.UserSession;
import backend.BackendServer;

import com.ixleto.live.common.cacha.LandingPageCache;
import com.ixleto.live.dialog.ToolSureVipCardDialog;
import com.ixleto.live.popup.DiamondPopup;
import com.ixleto.live.popup.RechargeGemsToDiamondsPopup;
import com.ixleto.live.popup.RechargePopup;
import com.ixleto.live.popup.VipPrivilegePopup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop jobs from the me tab, each from sign-in: recharging diamonds through the billing
 * stand-in, the recharge prompt when the balance is too small, buying in the shop and wearing in
 * the backpack, buying and wearing a VIP level, claiming a task reward and an active stage's reward
 * and withdrawing beans.
 */
@RunWith(AppTestRunner.class)
public class ShopJobsTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = Jobs.startBackend();
    }

    @After
    public void signOutAndStop() {
        Jobs.signOutAndStop(backend);
    }

    @Test
    public void rechargeDiamonds() throws Exception {
        ActivityController<? extends Activity> recharge = fromMeTab(Jobs.signIn(), R.id.sp_buy);
        RecyclerView prices = recharge.get().findViewById(R.id.recycler);
        Jobs.waitFor("price list", 10_000, () -> prices.getAdapter().getItemCount() == 3);
        // the page's banner (banner.* settings, the recharge page's channel)
        com.zhpan.bannerview.BannerViewPager<?> banner = PartyJobsTest.find(recharge,
                com.ixleto.live.ui.recharge.RechargeFragment.class).requireView().findViewById(R.id.banner_view);
        Jobs.waitFor("the recharge banner", 10_000, () -> !banner.getData().isEmpty());
        // unpaid: the store closes the flow without a purchase and the app shows its failure
        prices.getChildAt(0).performClick();
        Jobs.waitFor("failure toast", 10_000, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(text(com.ixleto.live.translation.R.string.recharge_failure), ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.balance(UserSession.getUserId(), 0));
        // the test's own purchase: the stand-in verifies it and credits 60 diamonds
        BillingStandIn.completeNextPurchase();
        prices.getChildAt(0).performClick();
        TextView coins = recharge.get().findViewById(R.id.user_coin);
        Jobs.waitFor("balance on screen", 20_000, () -> coins.getText().toString().equals("60 "));
        assertEquals(60, backend.balance(UserSession.getUserId(), 0));
        Jobs.close(recharge);
    }

    @Test
    public void tooSmallBalanceOffersRecharge() throws Exception {
        ActivityController<? extends Activity> store = fromMeTab(Jobs.signIn(), R.id.ll_store);
        View screen = store.get().getWindow().getDecorView();
        buyShownItem(screen);
        Jobs.waitFor("recharge prompt", 10_000, () -> find(screen, RechargePopup.class) != null);
        assertTrue(backend.ownedShopItems(UserSession.getUserId()).isEmpty());
        Jobs.close(store);
    }

    @Test
    public void buyInShopAndWearInBackpack() throws Exception {
        Intent main = Jobs.signIn();
        long me = UserSession.getUserId();
        backend.credit(me, 0, 1000);
        ActivityController<? extends Activity> store = fromMeTab(main, R.id.ll_store);
        buyShownItem(store.get().getWindow().getDecorView());
        // the first tab's first item: the 7-day Sports Car at 300 diamonds
        Jobs.waitFor("bought", 10_000, () -> backend.ownedShopItems(me).size() == 1);
        assertEquals(700, backend.balance(me, 0));
        Jobs.close(store);
        ActivityController<? extends Activity> backpack = fromMeTab(main, R.id.cs_backpack);
        View screen = backpack.get().getWindow().getDecorView();
        Jobs.waitFor("use button", 10_000, () -> shown(screen, R.id.tv_chick) != null);
        shown(screen, R.id.tv_chick).performClick();
        Jobs.waitFor("worn", 10_000, () -> backend.wornShopItem(me, 3) == 2001);
        Jobs.waitFor("in use on screen", 10_000, () -> shown(screen, R.id.tv_select) != null);
        Jobs.close(backpack);
    }

    /**
     * An item sold for game coins and gems, not diamonds: a user who is not a super host (its sheet
     * offers no gems) is charged game coins, the currency its sheet shows.
     */
    @Test
    public void buyInGameCoinsWithoutGemsOffered() throws Exception {
        Intent main = Jobs.signIn();
        long me = UserSession.getUserId();
        backend.credit(me, 4, 1000);
        ActivityController<? extends Activity> store = fromMeTab(main, R.id.ll_store);
        View screen = store.get().getWindow().getDecorView();
        // the cars' second item: the 7-day Go-Kart at 200 game coins or 20 gems
        Jobs.waitFor("the first item's sheet", 10_000, () -> screen.findViewById(R.id.buy_tv) != null);
        androidx.fragment.app.Fragment cars = PartyJobsTest.find(store, com.ixleto.live.ui.backpack.fragment.CommodityFragment.class);
        UserJobsTest.row(cars.requireView().findViewById(R.id.recycler), 1).performClick();
        buyShownItem(screen);
        Jobs.waitFor("the server's answer", 10_000, () -> backend.ownedShopItems(me).size() == 1
                || find(screen, RechargePopup.class) != null);
        assertEquals("game coins charged", 800, backend.balance(me, 4));
        assertEquals(1, backend.ownedShopItems(me).size());
        Jobs.close(store);
    }

    @Test
    public void buyAndWearVipLevel() throws Exception {
        Intent main = Jobs.signIn();
        long me = UserSession.getUserId();
        backend.credit(me, 0, 1000);
        ActivityController<? extends Activity> vip = fromMeTab(main, R.id.ll_vip);
        View screen = vip.get().getWindow().getDecorView();
        buyFirstVipLevel(screen);
        Jobs.waitFor("bought", 10_000, () -> backend.vipUntil(me, 1) > 0);
        assertEquals(900, backend.balance(me, 0));
        // my VIP tab now shows the level, to wear
        Jobs.waitFor("wear button", 10_000, () -> shown(screen, R.id.dressing_tv) != null);
        shown(screen, R.id.dressing_tv).performClick();
        Jobs.waitFor("worn", 10_000, () -> backend.wornVipLevel(me) == 1);
        Jobs.close(vip);
    }

    /**
     * The task's reward (its active points reach the first active stage), then the stage's node
     * receives its reward; a second tap on that node, before the list is drawn again, is refused
     * with the server's message.
     */
    @Test
    public void vipDetailNicknameColourAndVanityNumber() throws Exception {
        Intent main = Jobs.signIn();
        long me = UserSession.getUserId();
        backend.credit(me, 0, 1000);
        backend.giveVanityNumber(me, 888_888, 30);
        ActivityController<? extends Activity> vip = fromMeTab(main, R.id.ll_vip);
        View screen = vip.get().getWindow().getDecorView();
        buyFirstVipLevel(screen);
        // the VIP detail page lists the days bought
        Jobs.waitFor("own level", 10_000, () -> shown(screen, R.id.days_sll) != null);
        shown(screen, R.id.days_sll).performClick();
        ActivityController<? extends Activity> detail = Jobs.open(Jobs.nextStarted(5_000));
        RecyclerView days = detail.get().findViewById(R.id.recyclerView).findViewById(R.id.recycler);
        Jobs.waitFor("VIP detail", 10_000, () -> days.getAdapter().getItemCount() == 1);
        Jobs.close(detail);
        // the level's nickname colour, from its privilege popup, becomes the user's
        Jobs.waitFor("colour identity", 10_000, () -> shown(screen, R.id.identification_recycler) != null
                && ((ViewGroup) shown(screen, R.id.identification_recycler)).getChildCount() == 1);
        ((ViewGroup) shown(screen, R.id.identification_recycler)).getChildAt(0).performClick();
        Jobs.waitFor("privilege popup", 10_000, () -> find(screen, VipPrivilegePopup.class) != null
                && shown(find(screen, VipPrivilegePopup.class), R.id.dressing_tv) != null);
        shown(find(screen, VipPrivilegePopup.class), R.id.dressing_tv).performClick();
        Jobs.waitFor("colour used", 10_000, () -> UserSession.getUser().getDecoration() != null
                && "#FF5A5A".equals(UserSession.getUser().getDecoration().getNicknameColor()));
        Jobs.close(vip);
        // the vanity number, used from the backpack, shows as the user's number on the me page
        ActivityController<? extends Activity> backpack = fromMeTab(main, R.id.cs_backpack);
        View pack = backpack.get().getWindow().getDecorView();
        Jobs.waitFor("use button", 10_000, () -> shown(pack, R.id.tv_chick) != null);
        shown(pack, R.id.tv_chick).performClick();
        Jobs.waitFor("number used", 10_000, () -> Long.valueOf(888_888).equals(backend.vanityNumberUsed(me)));
        Jobs.close(backpack);
        Activity page = Jobs.open(main).get();
        ((ViewGroup) page.findViewById(R.id.main_tab_layout)).getChildAt(LandingPageCache.indexOfPrimaryPage(5)).performClick();
        Jobs.waitFor("number shown", 10_000, () -> page.findViewById(R.id.id_view) != null
                && UserJobsTest.hasText(page.findViewById(R.id.id_view), "888888"));
    }

    /**
     * The backpack: a VIP card used (then in the record), a background card given on to a followed
     * user, and a car another user bought for this one shows who gave it.
     */
    @Test
    public void backpackToolUsedThenInRecord() throws Exception {
        Intent main = Jobs.signIn();
        long me = UserSession.getUserId();
        backend.giveConsumable(me, 7003); // a background card
        backend.giveConsumable(me, 7002); // a VIP card
        long ann = backend.createUser("Ann");
        backend.follow(me, ann);
        backend.credit(ann, 0, 300);
        backend.callAs(ann, "POST", "/payer/shop/buy", java.util.Map.of("shopId", 2001, "duration", 7, "coinType", 0, "otherUserId", me));
        ActivityController<? extends Activity> backpack = fromMeTab(main, R.id.cs_backpack);
        View screen = backpack.get().getWindow().getDecorView();
        // the tools tab comes first: the background card's dialog gives it on to a followed user, Ann
        Jobs.waitFor("tool", 10_000, () -> shown(screen, R.id.tv_select) != null);
        View tools = shown(screen, R.id.tv_select);
        while (!(tools instanceof RecyclerView)) {
            tools = (View) tools.getParent();
        }
        RecyclerView toolList = (RecyclerView) tools;
        shown(screen, R.id.tv_select).performClick();
        Jobs.waitFor("the card's dialog", 10_000, () -> find(screen, com.ixleto.live.dialog.ToolCommonDialog.class) != null);
        Jobs.idle(600); // one tap per half second
        shown(find(screen, com.ixleto.live.dialog.ToolCommonDialog.class), R.id.tv_qx).performClick();
        View[] annRow = new View[1];
        Jobs.waitFor("the followed user", 10_000, () -> {
            androidx.fragment.app.Fragment give = PartyJobsTest.find(backpack, com.ixleto.live.dialog_fragment.GiveFragmentDialog.class);
            return give != null && give.getView() != null && (annRow[0] = rowWithText(give.requireView(), "Ann")) != null;
        });
        annRow[0].findViewById(R.id.give_tv).performClick();
        Jobs.waitFor("given", 10_000, () -> backend.consumablesHeld(ann) == 1 && UserJobsTest.rowsOf(toolList).size() == 1);
        // the VIP card's row: use
        Jobs.idle(600);
        shown(screen, R.id.tv_select).performClick();
        Jobs.waitFor("use button", 10_000, () -> find(screen, ToolSureVipCardDialog.class) != null);
        Jobs.idle(600);
        shown(find(screen, ToolSureVipCardDialog.class), R.id.tv_confirm).performClick();
        Jobs.waitFor("used", 10_000, () -> backend.consumablesHeld(me) == 0 && UserJobsTest.rowsOf(toolList).isEmpty());
        // the backpack's record still lists the used card among the props
        screen.findViewById(R.id.details_img).performClick();
        ActivityController<? extends Activity> details = Jobs.open(Jobs.nextStarted(5_000));
        View record = details.get().getWindow().getDecorView();
        record.findViewById(R.id.tv_prop).performClick();
        Jobs.waitFor("record row", 10_000, () -> rowWithText(record, "VIP card") != null);
        Jobs.close(details);
        // the car Ann bought: its details list her as the giver
        Jobs.waitFor("the car", 10_000, () -> GiftJobsTest.cars(backpack) != null && GiftJobsTest.cars(backpack).getAdapter().getData().size() == 1);
        UserJobsTest.row(GiftJobsTest.cars(backpack).requireView().findViewById(R.id.recyclerView), 0).performClick();
        Jobs.waitFor("details offered", 10_000, () -> screen.findViewById(R.id.details_tv).isShown());
        screen.findViewById(R.id.details_tv).performClick();
        Jobs.waitFor("the giver", 10_000, () -> find(screen, com.ixleto.live.popup.GiftRecordPopup.class) != null
                && rowWithText(find(screen, com.ixleto.live.popup.GiftRecordPopup.class), "Ann") != null);
        Jobs.close(backpack);
    }

    @Test
    public void claimTaskRewardAndActiveStageOnce() throws Exception {
        Intent main = Jobs.signIn();
        long me = UserSession.getUserId();
        backend.credit(me, 0, 1000);
        // the task: buy an item in the shop, for 20 diamonds
        ActivityController<? extends Activity> store = fromMeTab(main, R.id.ll_store);
        buyShownItem(store.get().getWindow().getDecorView());
        Jobs.waitFor("bought", 10_000, () -> backend.ownedShopItems(me).size() == 1);
        Jobs.close(store);
        ActivityController<? extends Activity> tasks = fromMeTab(main, R.id.ll_task);
        View screen = tasks.get().getWindow().getDecorView();
        TextView unclaimed = screen.findViewById(R.id.one_click_claim_tv);
        Jobs.waitFor("one reward to claim", 10_000, () -> unclaimed.getText().toString().endsWith(" 1"));
        screen.findViewById(R.id.one_click_claim_btn).performClick();
        Jobs.waitFor("nothing left to claim", 10_000, () -> unclaimed.getText().toString().endsWith(" 0"));
        assertEquals(700 + 20, backend.balance(me, 0));
        // the stage of 10 active points, for 5 diamonds: its node is the animated one
        View[] stage = new View[1];
        Jobs.waitFor("the active stage to receive", 10_000, () ->
                (stage[0] = find(screen.findViewById(R.id.active_view), org.libpag.PAGView.class)) != null);
        stage[0].performClick();
        Jobs.waitFor("stage received", 10_000, () -> backend.balance(me, 0) == 720 + 5);
        Jobs.idle(600); // one tap per half second
        stage[0].performClick();
        Jobs.waitFor("refused", 10_000, () -> "reward already received".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(725, backend.balance(me, 0));
        Jobs.close(tasks);
    }

    /**
     * A host's tasks in the task centre (a plain one and a progress one): each one's question icon
     * opens the task's explanation.
     */
    @Test
    public void hostTaskQuestionOpensExplanation() throws Exception {
        backend.stop();
        java.util.Properties settings = Jobs.properties();
        settings.setProperty("shop.agency_task.6001", "0,Go live,Go live once today");
        settings.setProperty("shop.agency_task.6002", "1,Get gifts,Receive gifts in your live room");
        backend = new BackendServer(new backend.BackendSettings(settings)).start();
        ActivityController<? extends Activity> tasks = fromMeTab(Jobs.signIn(), R.id.ll_task);
        View screen = tasks.get().getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.recycler);
        Jobs.waitFor("the host's tasks", 10_000, () -> list.getAdapter().getItemCount() == 2
                && list.getLayoutManager().findViewByPosition(1) != null);
        String[] explanations = {"Go live once today", "Receive gifts in your live room"};
        for (int i = 0; i < explanations.length; i++) {
            String explanation = explanations[i];
            list.getLayoutManager().findViewByPosition(i).findViewById(R.id.question).performClick();
            Jobs.waitFor("the explanation", 10_000, () -> find(screen, com.ixleto.live.dialog.common.TipsDialog.class) != null
                    && UserJobsTest.hasText(find(screen, com.ixleto.live.dialog.common.TipsDialog.class), explanation));
            find(screen, com.ixleto.live.dialog.common.TipsDialog.class).findViewById(R.id.iv_close).performClick();
            Jobs.waitFor("closed", 10_000, () -> find(screen, com.ixleto.live.dialog.common.TipsDialog.class) == null);
            Jobs.idle(600); // one tap per half second
        }
        Jobs.close(tasks);
    }

    @Test
    public void withdrawBeans() throws Exception {
        Intent main = Jobs.signIn();
        long me = UserSession.getUserId();
        backend.credit(me, 1, 6000);
        ActivityController<? extends Activity> beans = fromMeTab(main, R.id.sp_beans);
        View screen = beans.get().getWindow().getDecorView();
        Jobs.waitFor("beans shown", 10_000, () -> shown(screen, R.id.tv_beans) != null
                && ((TextView) shown(screen, R.id.tv_beans)).getText().toString().equals("6000 "));
        shown(screen, R.id.tv_withdraw).performClick();
        ActivityController<? extends Activity> withdraw = Jobs.open(Jobs.nextStarted(5_000));
        // no account chosen yet: add one from the withdrawal details
        withdraw.get().findViewById(R.id.view_add_withdraw).performClick();
        ActivityController<? extends Activity> detail = Jobs.open(Jobs.nextStarted(5_000));
        RecyclerView accounts = detail.get().findViewById(R.id.recyclerView);
        Jobs.waitFor("withdrawal accounts", 10_000, () -> accounts.getAdapter().getItemCount() == 2 && accounts.getChildCount() > 0);
        accounts.getChildAt(0).performClick();
        Jobs.idle(1000);
        Jobs.close(detail);
        withdraw.get().findViewById(R.id.btn_get_money).performClick();
        Intent success = Jobs.nextStarted(10_000);
        assertEquals("com.ixleto.live.ui.me.beans.WithdrawSuccessActivity", success.getComponent().getClassName());
        assertEquals(1, backend.withdrawals(me).size());
        assertEquals(1000, backend.balance(me, 1));
        Jobs.close(withdraw);
        Jobs.close(beans);
    }

    /** The withdrawal page offers the customer service the server names; a tap opens its page in the app's web screen. */
    @Test
    public void withdrawPageOffersCustomerService() throws Exception {
        Intent main = Jobs.signIn();
        backend.credit(UserSession.getUserId(), 1, 6000);
        ActivityController<? extends Activity> beans = fromMeTab(main, R.id.sp_beans);
        View screen = beans.get().getWindow().getDecorView();
        Jobs.waitFor("withdraw button", 10_000, () -> shown(screen, R.id.tv_withdraw) != null);
        shown(screen, R.id.tv_withdraw).performClick();
        ActivityController<? extends Activity> withdraw = Jobs.open(Jobs.nextStarted(5_000));
        View service = withdraw.get().findViewById(R.id.iv_right);
        Jobs.waitFor("customer service entry", 10_000, () -> service.getVisibility() == View.VISIBLE);
        service.performClick();
        Intent web = Jobs.nextStarted(5_000);
        assertTrue(web.getStringExtra("url").endsWith("/static/app/index.html#/service"));
        Jobs.close(withdraw);
        Jobs.close(beans);
    }

    @Test
    public void rechargeOffersAndGemsToDiamonds() throws Exception {
        Intent main = Jobs.signIn();
        long me = UserSession.getUserId();
        backend.makeSuperHost(me);
        backend.credit(me, 5, 400_000);
        // the me page reads the user again: now a super host with gems
        Jobs.close(fromMeTab(main, R.id.ll_store));
        Jobs.waitFor("super host", 10_000, UserSession::isSuperHost);
        ActivityController<? extends Activity> recharge = fromMeTab(main, R.id.sp_buy);
        View screen = recharge.get().getWindow().getDecorView();
        // a super host's gems buy diamonds: 400000 gems for 40000, then too few gems for it again
        // the entry opens the gem prices that the page has asked for: it is tapped once they came
        Jobs.waitFor("gems entry", 10_000, () -> shown(screen, R.id.exchange_gems_diamonds_rl) != null
                && ((com.ixleto.live.ui.recharge.RechargeFragment) PartyJobsTest.find(recharge,
                        com.ixleto.live.ui.recharge.RechargeFragment.class)).getViewModel().getSuperPrice().getValue() != null);
        shown(screen, R.id.exchange_gems_diamonds_rl).performClick();
        for (int i = 0; i < 2; i++) {
            // the second price: 400000 gems
            Jobs.waitFor("gem prices", 10_000, () -> popupRow(screen, RechargeGemsToDiamondsPopup.class, 1) != null);
            popupRow(screen, RechargeGemsToDiamondsPopup.class, 1).findViewById(R.id.beans_ll).performClick();
            Jobs.waitFor("confirm", 10_000, () -> shown(screen, R.id.tv_confirm) != null);
            shown(screen, R.id.tv_confirm).performClick();
            Jobs.idle(1000);
        }
        assertEquals(40_000, backend.balance(me, 0));
        assertEquals(0, backend.balance(me, 5));
        // leaving the recharge page shows today's promotion on the me page; it is paid through the store
        Jobs.close(recharge);
        View page = com.blankj.utilcode.util.ActivityUtils.getTopActivity().getWindow().getDecorView();
        Jobs.waitFor("today's offer", 10_000, () -> shown(page, R.id.pag_bottom) != null);
        assertEquals("120", ((TextView) shown(page, R.id.recharge_item_text)).getText().toString());
        BillingStandIn.completeNextPurchase();
        shown(page, R.id.pag_bottom).performClick();
        Jobs.waitFor("credited", 20_000, () -> backend.balance(me, 0) == 40_120);
    }

    @Test
    public void walletDetailsListRechargeByCategory() throws Exception {
        ActivityController<? extends Activity> recharge = fromMeTab(Jobs.signIn(), R.id.sp_buy);
        RecyclerView prices = recharge.get().findViewById(R.id.recycler);
        Jobs.waitFor("price list", 10_000, () -> prices.getAdapter().getItemCount() == 3);
        BillingStandIn.completeNextPurchase();
        prices.getChildAt(0).performClick();
        Jobs.waitFor("credited", 20_000, () -> backend.balance(UserSession.getUserId(), 0) == 60);
        recharge.get().findViewById(R.id.ac_iv_diamond).performClick();
        ActivityController<? extends Activity> details = Jobs.open(Jobs.nextStarted(5_000));
        View screen = details.get().getWindow().getDecorView();
        Jobs.waitFor("recharge row", 10_000, () -> rowWithText(screen, "Recharge") != null);
        assertEquals("+60", ((TextView) rowWithText(screen, "Recharge").findViewById(R.id.tv_diamond_money)).getText().toString());
        // the gifts category has none
        details.get().findViewById(R.id.bv_title).findViewById(R.id.iv_right).performClick();
        // All, Recharge, Gifts, Other
        Jobs.waitFor("categories", 10_000, () -> popupRow(screen, DiamondPopup.class, 2) != null);
        popupRow(screen, DiamondPopup.class, 2).performClick();
        Jobs.waitFor("no recharge row", 10_000, () -> rowWithText(screen, "+60") == null);
        Jobs.close(details);
        Jobs.close(recharge);
    }

    @Test
    public void deleteWithdrawalAccount() throws Exception {
        Intent main = Jobs.signIn();
        backend.credit(UserSession.getUserId(), 1, 6000);
        ActivityController<? extends Activity> beans = fromMeTab(main, R.id.sp_beans);
        View screen = beans.get().getWindow().getDecorView();
        Jobs.waitFor("withdraw button", 10_000, () -> shown(screen, R.id.tv_withdraw) != null);
        shown(screen, R.id.tv_withdraw).performClick();
        ActivityController<? extends Activity> withdraw = Jobs.open(Jobs.nextStarted(5_000));
        for (int left = 2; left > 0; left--) {
            Jobs.idle(600); // one tap per half second
            withdraw.get().findViewById(R.id.view_add_withdraw).performClick();
            ActivityController<? extends Activity> detail = Jobs.open(Jobs.nextStarted(5_000));
            RecyclerView accounts = detail.get().findViewById(R.id.recyclerView);
            int shownCount = left;
            Jobs.waitFor("withdrawal accounts", 10_000, () -> accounts.getAdapter().getItemCount() == shownCount && accounts.getChildCount() > 0);
            if (left == 2) {
                accounts.getChildAt(0).findViewById(R.id.iv_delete).performClick();
                Jobs.waitFor("deleted", 10_000, () -> accounts.getAdapter().getItemCount() == 1);
            }
            Jobs.close(detail);
        }
        Jobs.close(withdraw);
        Jobs.close(beans);
    }

    /** The row at a position of the list in the shown popup of this class, laid out; null while there is none. */
    private static View popupRow(View screen, Class<?> popup, int position) {
        View shownPopup = find(screen, popup);
        RecyclerView list = shownPopup == null ? null : (RecyclerView) shown(shownPopup, v -> v instanceof RecyclerView);
        return list == null || list.getAdapter().getItemCount() <= position ? null : UserJobsTest.row(list, position);
    }

    /** The innermost shown list row (item view of a RecyclerView, not a pager's page) that holds a text, or null. */
    private static View rowWithText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = rowWithText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return v.getParent() instanceof RecyclerView && UserJobsTest.hasText(v, text) ? v : null;
    }

    /**
     * The VIP page's first level: VIP 1, 30 days for 100 diamonds. Its buy button shows before the levels
     * come, and a tap then has no level to buy: the tap waits for the level's price.
     */
    private static void buyFirstVipLevel(View screen) throws InterruptedException {
        Jobs.waitFor("the first level's price", 10_000, () -> shown(screen, R.id.price_tv) != null
                && "100".equals(((TextView) shown(screen, R.id.price_tv)).getText().toString()));
        shown(screen, R.id.buy_btn_tv).performClick();
        Jobs.waitFor("confirm", 10_000, () -> shown(screen, R.id.ok_tv) != null);
        shown(screen, R.id.ok_tv).performClick();
    }

    /** The shop shows its first item's buy sheet: buy, then confirm. */
    private static void buyShownItem(View screen) throws InterruptedException {
        Jobs.waitFor("buy button", 10_000, () -> screen.findViewById(R.id.buy_tv) != null);
        screen.findViewById(R.id.buy_tv).performClick();
        Jobs.waitFor("confirm", 10_000, () -> screen.findViewById(R.id.wear) != null);
        screen.findViewById(R.id.wear).performClick();
    }

    /** The first shown view with this id, or null. */
    private static View shown(View v, int id) {
        return shown(v, found -> found.getId() == id);
    }

    static View shown(View v, java.util.function.Predicate<View> match) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Main page -> the me tab (a new account picks its gender first) -> one of its rows; returns the screen it opens. */
    static ActivityController<? extends Activity> fromMeTab(Intent main, int row) throws Exception {
        ActivityController<? extends Activity> page = Jobs.open(main);
        Jobs.idle(500);
        ViewGroup tabs = page.get().findViewById(R.id.main_tab_layout);
        tabs.getChildAt(LandingPageCache.indexOfPrimaryPage(5)).performClick();
        if (Jobs.answerGenderPopup(page.get())) {
            tabs.getChildAt(LandingPageCache.indexOfPrimaryPage(5)).performClick();
        }
        Jobs.waitFor("me page", 10_000, () -> page.get().findViewById(row) != null);
        page.get().findViewById(row).performClick();
        return Jobs.open(Jobs.nextStarted(5_000));
    }
}
