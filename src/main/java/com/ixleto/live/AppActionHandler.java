/*
 * Bundles unrelated app callbacks in one object whose constructor-fixed type code picks the branch
 * in onAction, onMessage, onRedBagTips, onResult and getSpanSize, each of which falls back to a
 * default branch for any code it does not list. The other methods ignore the code. URL entry opens
 * a web page. The compression predicate filters out GIF paths. The disk-cache factory sizes
 * Glide's image cache. The bottom popup button closes its popup.
 */
package com.ixleto.live;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.luck.picture.lib.interfaces.OnPreviewInterceptListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.ixleto.live.common.resp.UserLevelAccountResp;
import com.ixleto.live.im.manager.ImSessionManager;
import com.ixleto.live.im.manager.MessageListener;
import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage;
import com.ixleto.live.im.sfs.bean.pusher.UserStateMessage;
import com.ixleto.live.im.sfs.core.bean.AbstractMessage;
import com.ixleto.live.popup.BottomButtonCallback;
import com.ixleto.live.popup.BottomButtonPopup;
import com.ixleto.live.ui.user_space.proxy.UserStateListener;
import com.ixleto.live.utils.file.FileUtils2;
import com.ixleto.live.utils.floatview.FloatViewManager;
import com.ixleto.live.utils.route.RouterUtils;
import com.ixleto.live.utils.sensor.module.FunctionToolsModule;

import app.live.listener.OnRedBagTipsListener;

import im.zego.minigameengine.cloudgameimpl.CloudGameManager;
import im.zego.minigameengine.cloudgameimpl.ZegoMiniGameEngineImpl;
import im.zego.minigameengine.callback.JSResultCallback;


import java.io.File;
import java.util.ArrayList;
import java.util.Locale;



import app.ui.module.CallCancelHandler;

import toast.ToastUtils;
import top.zibin.luban.CompressionPredicate;
import kotlin.text.StringsKt;

/**
 * Shared callback implementation; {@code type} selects the behaviour of each callback.
 */
public final class AppActionHandler implements GridSpanSizeLookup, CallCancelHandler, MessageListener, UserStateListener, OnPreviewInterceptListener, CompressionPredicate, DiskCache.Factory, BottomButtonCallback, OnRedBagTipsListener, OnInputConfirmListener, JSResultCallback {
    /**
     * Set once in the constructor. Each callback reads its own codes: 17 in onAction, 3 in
     * onMessage, 2 and 4 in onRedBagTips, 20 to 28 in onResult, and 1, 6 and 7 in getSpanSize.
     */
    public final int type;

    public AppActionHandler(int type) {
        this.type = type;
    }

    /**
     * Static helper that needs no instance; it passes the level response straight to the
     * application's level-change notification.
     */
    public static void syncUserLevel(UserLevelAccountResp userLevelAccountResp) {
        App.Companion.notifyLevelChanged(userLevelAccountResp);
    }

    @Override
    public final void onConfirm(String str) {
        // The prefix test is case-sensitive, so input beginning with "https" passes, while input
        // beginning with "HTTP" or a bare host name gets the error toast and opens nothing.
        if (StringsKt.startsWith(str, "http", false)) {
            RouterUtils.INSTANCE.openWebActivity(str, null, false);
        } else {
            ToastUtils.e("Please enter the correct URL");
        }
    }

    // Compress every non-empty path except GIFs
    @Override
    public final boolean apply(String path) {
        boolean empty = TextUtils.isEmpty(path);
        boolean compress = false;
        if (!empty) {
            // Lowercasing with the root locale makes the extension test case-insensitive:
            // "photo.GIF" becomes "photo.gif" and returns false, while "photo.jpg" returns true;
            // an empty or null path skips this and returns false.
            String lowerPath = path.toLowerCase(Locale.ROOT);
            if (!StringsKt.endsWith(lowerPath, ".gif", false)) {
                compress = true;
            }
        }
        return compress;
    }

    @Override
    public final void updateUserState(UserStateMessage userStateMessage) {
    }

    @Override
    public final DiskCache build() {
        // The image directory is looked up on each build; Glide builds its disk cache once.
        String path = FileUtils2.getCachePath("image");
        File file = new File(path);
        // 300 MB cache in the image directory
        return DiskLruCacheWrapper.create(file, 314572800L);
    }

    @Override
    public final void onButtonClick(BottomButtonPopup popup) {
        popup.dismiss();
    }

    @Override
    public final void onAction() {
        // Type 17 refreshes IM sessions; every other type deletes all messages.
        switch (this.type) {
            case 17:
                ImSessionManager.refresh();
                return;
            default:
                FunctionToolsModule.clearMessages();
                return;
        }
    }

    @Override
    public final void onMessage(AbstractMessage abstractMessage) {
        switch (this.type) {
            case 3:
                // The message is cast without a check, so this listener may only receive
                // SendLiveFloatingMessage instances; any other AbstractMessage throws
                // ClassCastException here.
                SendLiveFloatingMessage sendLiveFloatingMessage = (SendLiveFloatingMessage) abstractMessage;
                FloatViewManager.INSTANCE.show(sendLiveFloatingMessage);
                return;
            default:
                SendLiveFloatingMessage sendLiveFloatingMessage2 = (SendLiveFloatingMessage) abstractMessage;
                FloatViewManager.INSTANCE.show(sendLiveFloatingMessage2);
                return;
        }
    }

    @Override
    public final void onRedBagTips(String str) {
        switch (this.type) {
            case 2:
                // Only this branch uses the string, treating it as the route to open; type 4 and
                // the default ignore it and each show a fixed translated message.
                RouterUtils.INSTANCE.navigate(null, str);
                return;
            case 4:
                ToastUtils.d(com.ixleto.live.translation.R.string.live_cannot_leave);
                return;
            default:
                ToastUtils.d(com.ixleto.live.translation.R.string.live_room_cannot_exit_self);
                return;
        }
    }

    @Override
    public final void onPreview(Context context, int position, int totalNum, int page, long currentBucketId, String currentAlbumName, boolean isShowCamera, ArrayList data, boolean isBottomPreview) {
    }

    @Override
    public final void onResult(String str) {
        // Each code from 20 to 28 routes the result string to one specific logging call; any other
        // code logs it as a get-components result.
        switch (this.type) {
            case 20:
                CloudGameManager.logDestroyCloudSDKResult(str);
                return;
            case 21:
                CloudGameManager.logStartCloudGameResult(str);
                return;
            case 22:
                CloudGameManager.logSetGameVolumeResult(str);
                return;
            case 23:
                CloudGameManager.logInitCloudGameResult(str);
                return;
            case 24:
                CloudGameManager.logGetGameVolumeResult(str);
                return;
            case 25:
                CloudGameManager.logSendKeyboardEventResult(str);
                return;
            case 26:
                ZegoMiniGameEngineImpl.logRefreshCoinResult(str);
                return;
            case 27:
                ZegoMiniGameEngineImpl.logGetFunctionsResult(str);
                return;
            case 28:
                ZegoMiniGameEngineImpl.logRunFunctionResult(str);
                return;
            default:
                ZegoMiniGameEngineImpl.logGetComponentsResult(str);
                return;
        }
    }

    @Override
    public final int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        // fullSpan starts true and is cleared when the view type does not match the case; each
        // case then maps it to either the full span count or one column. For example, with four
        // spans, type 1 gives viewType 0 a width of 4 and viewType 2 a width of 1.
        boolean fullSpan = true;
        switch (this.type) {
            case 1:
                if (viewType != 0) {
                    fullSpan = false;
                }
                return fullSpan ? gridLayoutManager.getSpanCount() : 1;
            // Here the mapping is inverted: viewType 1 takes one column and every other view type
            // stretches across the whole row; the default branch does the same.
            case 6:
                if (viewType != 1) {
                    fullSpan = false;
                }
                return fullSpan ? 1 : gridLayoutManager.getSpanCount();
            case 7:
                // View types 0, 3, 4, 5 and 6 fill the row; any other, such as 1 or 2, takes a
                // single column.
                boolean headerType = viewType == 0 || viewType == 3 || viewType == 4 || viewType == 5 || viewType == 6;
                if (!headerType) {
                    fullSpan = false;
                }
                return fullSpan ? gridLayoutManager.getSpanCount() : 1;
            default:
                if (viewType != 1) {
                    fullSpan = false;
                }
                return fullSpan ? 1 : gridLayoutManager.getSpanCount();
        }
    }
}
