package com.ixleto.live;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import account.UserSession;
import backend.BackendServer;

import com.ixleto.live.common.cacha.LandingPageCache;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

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

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static ActivityController<? extends Activity> fromMeTab(Intent main, int row) throws Exception {
        ActivityController<? extends Activity> page = Jobs.open(main);
        Jobs.idle(500);
        ViewGroup tabs = page.get().findViewById(R.id.main_tab_layout);
        tabs.getChildAt(LandingPageCache.indexOfPrimaryPage(5)).performClick();
        View gender = page.get().getWindow().getDecorView().findViewById(R.id.woman_select);
        if (gender != null) {
            gender.performClick();
            page.get().getWindow().getDecorView().findViewById(R.id.tv_submit).performClick();
        }
        Jobs.waitFor("me page", 10_000, () -> page.get().findViewById(row) != null);
        page.get().findViewById(row).performClick();
        return Jobs.open(Jobs.nextStarted(5_000));
    }

    static void dump(View v, String indent) {
        String id = "";
        try {
            id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            id = "#" + v.getId();
        }
        System.out.println("DUMP " + indent + v.getClass().getSimpleName() + " " + id
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "")
                + (v.getVisibility() != View.VISIBLE ? " hidden" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
