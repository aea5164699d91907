/*
 * A debug panel group whose title and buttons depend on type. Type 0 yields four buttons, each
 * passing an index to a ServerEnvListener; any other type yields a single Browse Web button backed
 * by a ButtonClickListener.
 */
package com.ixleto.live.utils.sensor.module;

import androidx.appcompat.app.AppCompatActivity;


import app.ui.module.BaseModule;
import app.ui.module.ModuleGroup;
import app.ui.module.SimpleModule;
import app.ui.module.ButtonClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class DebugToolsModule extends ModuleGroup {
    // 0 selects the config environment switcher, any other value the web tools.
    public final int type;

    public DebugToolsModule(AppCompatActivity activity, int type) {
        super(activity);
        this.type = type;
        Intrinsics.checkNotNullParameter(activity, "context");
    }

    @Override // app.ui.module.ModuleGroup
    public final String getTitle() {
        switch (this.type) {
            case 0:
                // The title shows the value from BuildSettings.baseUrl inside brackets, so a value
                // x gives "Switch config env[x]".
                return android.support.v4.media.StringConcat.concatNonNullFirst("Switch config env[", kotlin.coroutines.BuildSettings.baseUrl(), "]");
            default:
                return "Web Tools";
        }
    }

    @Override // app.ui.module.ModuleGroup
    public final BaseModule[] createModules() {
        AppCompatActivity mAct = this.context;
        switch (this.type) {
            case 0:
                // Indices 0 to 3 map to Prod, Pre, Test and Custom in the button order shown; each
                // ServerEnvListener receives this group along with its index.
                return new BaseModule[]{new SimpleModule(mAct, "Switch to Prod", new ServerEnvListener(this, 0)), new SimpleModule(mAct, "Switch to Pre", new ServerEnvListener(this, 1)), new SimpleModule(mAct, "Switch to Test", new ServerEnvListener(this, 2)), new SimpleModule(mAct, "Switch to Custom", new ServerEnvListener(this, 3))};
            default:
                return new BaseModule[]{new SimpleModule(mAct, "Browse Web", new ButtonClickListener(this, 3))};
        }
    }
}
