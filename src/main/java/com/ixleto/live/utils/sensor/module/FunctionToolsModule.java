/*
 * A debug panel group titled Function Tools with two buttons, each wired to an AppActionHandler
 * built with its own code, 17 and 18. clearMessages offers the message wipe as a static call.
 */
package com.ixleto.live.utils.sensor.module;

import androidx.appcompat.app.AppCompatActivity;

import com.ixleto.live.AppActionHandler;
import com.ixleto.live.im.db.database.AppDatabase;
import com.ixleto.live.im.manager.ImSessionManager;


import app.ui.module.BaseModule;
import app.ui.module.ModuleGroup;
import app.ui.module.SimpleModule;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionToolsModule extends ModuleGroup {
    public FunctionToolsModule(AppCompatActivity context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.ui.module.ModuleGroup
    public final String getTitle() {
        return "Function Tools";
    }

    @Override // app.ui.module.ModuleGroup
    public final BaseModule[] createModules() {
        AppCompatActivity mAct = this.context;
        // A new handler is created on every createModules call, and it receives only its numeric
        // code, not the button label.
        AppActionHandler appDialogHandler = new AppActionHandler(17);
        AppActionHandler deleteAllHandler = new AppActionHandler(18);
        return new BaseModule[]{new SimpleModule(mAct, "Reset Session UnreadCount", appDialogHandler), new SimpleModule(mAct, "Delete All Message", deleteAllHandler)};
    }

    /**
     * Passes the coroutine continuation from ImSessionManager.launchSession straight to
     * truncateTable on the messageDao of AppDatabase.getInstance().
     */
    public static void clearMessages() {
        // Every stored message of every account is deleted; the session list itself is kept.
        ImSessionManager.INSTANCE.launchSession((scope, continuation) -> AppDatabase.getInstance().messageDao().truncateTable(continuation));
    }
}
