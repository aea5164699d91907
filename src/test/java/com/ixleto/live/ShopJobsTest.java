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
import com.ixleto.live.popup.RechargePopup;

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
 * the backpack, buying and wearing a VIP level, claiming a task reward and withdrawing beans.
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
        BillingStandIn.reset();
        ActivityController<? extends Activity> recharge = fromMeTab(Jobs.signIn(), R.id.sp_buy);
        RecyclerView prices = recharge.get().findViewById(R.id.recycler);
        Jobs.waitFor("price list", 10_000, () -> prices.getAdapter().getItemCount() == 3);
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

    @Test
    public void buyAndWearVipLevel() throws Exception {
        Intent main = Jobs.signIn();
        long me = UserSession.getUserId();
        backend.credit(me, 0, 1000);
        ActivityController<? extends Activity> vip = fromMeTab(main, R.id.ll_vip);
        View screen = vip.get().getWindow().getDecorView();
        // the first level: VIP 1, 30 days for 100 diamonds
        Jobs.waitFor("buy button", 10_000, () -> shown(screen, R.id.buy_btn_tv) != null);
        shown(screen, R.id.buy_btn_tv).performClick();
        Jobs.waitFor("confirm", 10_000, () -> shown(screen, R.id.ok_tv) != null);
        shown(screen, R.id.ok_tv).performClick();
        Jobs.waitFor("bought", 10_000, () -> backend.vipUntil(me, 1) > 0);
        assertEquals(900, backend.balance(me, 0));
        // my VIP tab now shows the level, to wear
        Jobs.waitFor("wear button", 10_000, () -> shown(screen, R.id.dressing_tv) != null);
        shown(screen, R.id.dressing_tv).performClick();
        Jobs.waitFor("worn", 10_000, () -> backend.wornVipLevel(me) == 1);
        Jobs.close(vip);
    }

    @Test
    public void claimTaskReward() throws Exception {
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

    /** The shop shows its first item's buy sheet: buy, then confirm. */
    private static void buyShownItem(View screen) throws InterruptedException {
        Jobs.waitFor("buy button", 10_000, () -> screen.findViewById(R.id.buy_tv) != null);
        screen.findViewById(R.id.buy_tv).performClick();
        Jobs.waitFor("confirm", 10_000, () -> screen.findViewById(R.id.wear) != null);
        screen.findViewById(R.id.wear).performClick();
    }

    /** The first shown view with this id, or null. */
    private static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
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
