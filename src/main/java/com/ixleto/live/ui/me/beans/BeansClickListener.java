/*
 * Handles clicks on the beans screens by opening a web page chosen by variant. Variants 0 and 1
 * open the customer service URL carried in the target, while any other variant builds the beans
 * detail page from the configured ossUrl base. The target is cast to a customer service response
 * or to MyBeansActivity depending on the variant, so the two constructor arguments must be paired
 * to match.
 */
package com.ixleto.live.ui.me.beans;

import android.view.View;

import com.ixleto.live.manager.ConfigManager;
import com.ixleto.live.resp.back_resp.CoinBeansResp;
import com.ixleto.live.resp.back_resp.UserCustomerServiceResp;
import com.ixleto.live.utils.image.ImageUtils2;
import com.ixleto.live.utils.route.RouterUtils;

import java.util.LinkedHashMap;

public final class BeansClickListener implements View.OnClickListener {
    // 0 and 1 open a customer service page, anything else opens the beans detail page
    public final int variant;
    public final Object target;

    public BeansClickListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                UserCustomerServiceResp userCustomerServiceResp = (UserCustomerServiceResp)obj;
                String url = userCustomerServiceResp.getUrl();
                // A null URL leaves the click with no effect; otherwise the URL is passed through
                // toFullUrl before the page opens.
                if (url != null) {
                    RouterUtils routerUtils = RouterUtils.INSTANCE;
                    routerUtils.openWebPage(ImageUtils2.toFullUrl(url));
                    return;
                }
                return;
            case 1:
                UserCustomerServiceResp userCustomerServiceResp2 = (UserCustomerServiceResp)obj;
                String url2 = userCustomerServiceResp2.getUrl();
                if (url2 != null) {
                    RouterUtils routerUtils2 = RouterUtils.INSTANCE;
                    routerUtils2.openWebPage(ImageUtils2.toFullUrl(url2));
                    return;
                }
                return;
            default:
                MyBeansActivity myBeansActivity = (MyBeansActivity)obj;
                String config = ConfigManager.INSTANCE.getConfig("ossUrl");
                // Without an ossUrl config entry the click does nothing.
                if (config != null) {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    CoinBeansResp coinBeansResp = myBeansActivity.coinBeansResp;
                    Long l = null;
                    // The type=family parameter is added only when both agency coin values are
                    // present; if coinBeansResp is null or either value is null, the page opens
                    // with an empty parameter map.
                    if ((coinBeansResp != null ? coinBeansResp.getAgencyGainCoin() : null) != null) {
                        CoinBeansResp coinBeansResp2 = myBeansActivity.coinBeansResp;
                        if ((coinBeansResp2 != null ? coinBeansResp2.getAgencySendGainCoin() : l) != null) {
                            linkedHashMap.put("type", "family");
                        }
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(config);
                    stringBuilder.append("/static/app/index.html#/coinBeansDetail");
                    // For an ossUrl of <base>, the page opened is
                    // <base>/static/app/index.html#/coinBeansDetail.
                    RouterUtils.INSTANCE.openWebActivity(stringBuilder.toString(), linkedHashMap, false);
                    return;
                }
                return;
        }
    }
}
