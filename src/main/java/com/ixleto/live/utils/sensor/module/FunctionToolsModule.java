package com.ixleto.live.utils.sensor.module;

import androidx.appcompat.app.AppCompatActivity;

import com.ixleto.live.AppActionHandler;
import com.ixleto.live.im.db.database.AppDatabase;
import com.ixleto.live.im.manager.ImSessionManager;


import debugpanel.ActionItem;
import debugpanel.ToolItem;
import debugpanel.ToolModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * Debug panel module with session and message maintenance actions.
 */
public final class FunctionToolsModule extends ToolModule {
    public FunctionToolsModule(AppCompatActivity context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // debugpanel.ToolModule
    public final String getTitle() {
        return "Function Tools";
    }

    @Override // debugpanel.ToolModule
    public final ToolItem[] createItems() {
        AppCompatActivity mAct = this.mAct;
        // Handler codes 17 and 18 choose which action AppActionHandler runs for each item; the
        // item order follows the labels.
        AppActionHandler appDialogHandler = new AppActionHandler(17);
        AppActionHandler deleteAllHandler = new AppActionHandler(18);
        return new ToolItem[]{new ActionItem(mAct, "Reset Session UnreadCount", appDialogHandler), new ActionItem(mAct, "Delete All Message", deleteAllHandler)};
    }

    /**
     * Starts message deletion as a session task rather than running it on the caller.
     */
    public static void clearMessages() {
        // Every stored message of every account is deleted; the session list itself is kept.
        ImSessionManager.INSTANCE.launchSession((scope, continuation) -> AppDatabase.getInstance().messageDao().truncateTable(continuation));
    }
}
