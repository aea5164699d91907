package com.ixleto.live.utils.sensor.module;

import androidx.appcompat.app.AppCompatActivity;


import debugpanel.ActionItem;
import debugpanel.ToolItem;
import debugpanel.ToolModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * Debug panel module that opens test pages and dialogs.
 */
public final class PageToolsModule extends ToolModule {
    public final AppCompatActivity activity;

    public PageToolsModule(AppCompatActivity context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity = context;
    }

    @Override // debugpanel.ToolModule
    public final String getTitle() {
        return "Page Tools";
    }

    @Override // debugpanel.ToolModule
    public final ToolItem[] createItems() {
        AppCompatActivity mAct = this.mAct;
        // Listener indices 0 to 3 line up with the item order. Adding an item needs a matching
        // index in ModuleActionListener.
        return new ToolItem[]{new ActionItem(mAct, "Nested Message", new ModuleActionListener(this, 0)), new ActionItem(mAct, "Recharge Dialog", new ModuleActionListener(this, 1)), new ActionItem(mAct, "LuckyBag Dialog", new ModuleActionListener(this, 2)), new ActionItem(mAct, "RechargeAct Dialog", new ModuleActionListener(this, 3))};
    }
}
