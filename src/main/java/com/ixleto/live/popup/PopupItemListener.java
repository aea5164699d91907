/*
 * A single listener class serving many popups, where type names both the popup class the stored
 * view is cast to and the static handler it calls. Item child clicks cover types 6, 7, 11, 12 and
 * 16, and every other type is treated as a VipPrivilegePopup. Item clicks cover types 0, 1, 2, 4,
 * 5, 8, 9, 10, 13, 14, 15, 17 and 18, and every other type is treated as a SetSystemLanguagePopup.
 * A type must therefore be registered only for the click kind it was built for, because a type
 * from the other list falls into that default and its cast throws.
 */
package com.ixleto.live.popup;

import android.view.View;

import checks.NullChecks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BasePopupView;

import listener.ItemActionListener;

public final class PopupItemListener implements OnItemClickListener, ItemActionListener, OnItemChildClickListener {
    public final int type;
    public final BasePopupView popup;

    /**
     * Unlike the other listeners here, the type comes first and the popup second.
     */
    public PopupItemListener(int i, BasePopupView basePopupView) {
        this.type = i;
        this.popup = basePopupView;
    }

    @Override 
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final int type = this.type;
        final BasePopupView popup = this.popup;
        switch (type) {
            case 6: {
                final ExchangeGamePopup exchangePopup = (ExchangeGamePopup) popup;
                NullChecks.checkParameterNotNull(exchangePopup, "this$0");
                NullChecks.checkParameterNotNull(adapter, "<anonymous parameter 0>");
                NullChecks.checkParameterNotNull(view, "view");
                // The action is built on every click but invoked only if the time check passes.
                final ExchangeGamePopup$initListener$3$1 action = new ExchangeGamePopup$initListener$3$1(exchangePopup, position, view);
                final long currentTimeMillis = System.currentTimeMillis();
                // ignore clicks that follow the last handled one within 500 ms
                long lastClickTime = io.grpc.internal.LastClickTime.millis;
                // Example: clicks come at 1,000, 1,300 and 1,600 ms after a long pause. The first
                // runs; the second is 300 ms later and dropped; the third is 600 ms after the last
                // handled click and runs. A gap of exactly 500 ms is dropped.
                if (currentTimeMillis - lastClickTime > 500L) {
                    action.invoke();
                    // The time is stored only for a handled click, so dropped clicks do not extend
                    // the window. The field is static, so it is shared with every other code path
                    // that reads or writes it.
                    io.grpc.internal.LastClickTime.millis = currentTimeMillis;
                    return;
                }
                return;
            }
            case 7: {
                // The remaining cases hand the popup, adapter, view and position to a static
                // handler on the popup's own class.
                HowPlayPopup.onItemChildClick((HowPlayPopup)popup, adapter, view, position);
                return;
            }
            case 11: {
                RechargeBeansToDiamondsPopup.onItemChildClick((RechargeBeansToDiamondsPopup)popup, adapter, view, position);
                return;
            }
            case 12: {
                RechargeGemsToDiamondsPopup.onItemChildClick((RechargeGemsToDiamondsPopup)popup, adapter, view, position);
                return;
            }
            case 16: {
                RoomKickListPopup.onItemChildClick((RoomKickListPopup)popup, adapter, view, position);
                return;
            }
            default: {
                VipPrivilegePopup.onItemChildClick((VipPrivilegePopup)popup, adapter, view, position);
            }
        }
    }

    @Override 
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final int type = this.type;
        final BasePopupView popup = this.popup;
        switch (type) {
            case 0: {
                BackpackDetailPopup.onItemClick((BackpackDetailPopup)popup, adapter, view, position);
                break;
            }
            case 1: {
                CommodityPopup.onDaysItemClick((CommodityPopup)popup, adapter, view, position);
                break;
            }
            case 2: {
                CountryPopup.onAdapterItemClick((CountryPopup)popup, adapter, view, position);
                break;
            }
            case 4: {
                final DiamondPopup diamondPopup = (DiamondPopup) popup;
                NullChecks.checkParameterNotNull(diamondPopup, "this$0");
                NullChecks.checkParameterNotNull(adapter, "<anonymous parameter 0>");
                NullChecks.checkParameterNotNull(view, "view");
                // The item at the clicked position is handed to the popup's callback, and only
                // after that does the popup close.
                final Object value = diamondPopup.items.get(position);
                diamondPopup.onItemSelected.invoke(value);
                diamondPopup.dismiss();
                break;
            }
            case 5: {
                DiscountPopup.onItemClick((DiscountPopup)popup, adapter, view, position);
                break;
            }
            case 8: {
                LiveDrawerPopup.onAdapterItemClick((LiveDrawerPopup)popup, adapter, view, position);
                break;
            }
            case 9: {
                LuckyWheelSetPopup.onItemClick((LuckyWheelSetPopup)popup, adapter, view, position);
                break;
            }
            case 10: {
                NikeNamePopup.onItemClick((NikeNamePopup)popup, adapter, view, position);
                break;
            }
            case 13: {
                RechargePopup.onItemClick((RechargePopup)popup, adapter, view, position);
                break;
            }
            case 14: {
                ReportOptionPopup.onItemClick((ReportOptionPopup)popup, adapter, view, position);
                break;
            }
            case 15: {
                ReportSourcePopup.onItemClick((ReportSourcePopup)popup, adapter, view, position);
                break;
            }
            case 17: {
                SetLanguagePopup.onItemClick((SetLanguagePopup)popup, adapter, view, position);
                break;
            }
            case 18: {
                SetPricePopup.onItemClick((SetPricePopup)popup, adapter, view, position);
                break;
            }
            default: {
                SetSystemLanguagePopup.onItemClick((SetSystemLanguagePopup)popup, adapter, view, position);
                break;
            }
        }
    }
}
