/*
 * A debug panel group titled Page Tools with four buttons: Nested Message, Recharge Dialog,
 * LuckyBag Dialog and RechargeAct Dialog. Each is backed by a ModuleActionListener given this
 * group and an index from 0 to 3 in that order.
 */
package com.ixleto.live.utils.sensor.module;

import androidx.appcompat.app.AppCompatActivity;


import app.ui.module.BaseModule;
import app.ui.module.ModuleGroup;
import app.ui.module.SimpleModule;
import kotlin.jvm.internal.Intrinsics;

public final class PageToolsModule extends ModuleGroup {
    /**
     * Holds the same activity as the inherited context field.
     */
    public final AppCompatActivity activity;

    public PageToolsModule(AppCompatActivity context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity = context;
    }

    @Override // app.ui.module.ModuleGroup
    public final String getTitle() {
        return "Page Tools";
    }

    @Override // app.ui.module.ModuleGroup
    public final BaseModule[] createModules() {
        AppCompatActivity mAct = this.context;
        return new BaseModule[]{new SimpleModule(mAct, "Nested Message", new ModuleActionListener(this, 0)), new SimpleModule(mAct, "Recharge Dialog", new ModuleActionListener(this, 1)), new SimpleModule(mAct, "LuckyBag Dialog", new ModuleActionListener(this, 2)), new SimpleModule(mAct, "RechargeAct Dialog", new ModuleActionListener(this, 3))};
    }
}
