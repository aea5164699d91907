/*
 * Static helpers for live rooms: copying SFS room variables into a LiveRoomInfo, formatting call
 * durations, picking the user who answers a call, caching screenshot strategies and opening live
 * screens. Each toLive variant gathers a user id, live type, room id, router tag and extras and
 * hands them, directly or through another toLive, to navigateToLive. navigateToLive either stops
 * with a toast, opens the party screen itself, or runs the caller's onToLive lambda for video live
 * types. Most of those lambdas start from createRouteBuilder and fill it through buildUserRoute or
 * buildOtherUserRoute with stream id, cover and user. resolvedScreenshotKeys is the only state,
 * shared by all callers for the life of the process.
 */
package com.ixleto.live.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.LiveRouteBuilder;

import androidx.core.os.BundleKt;

import account.AccountSession;
import account.UserSession;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.language.MultiLanguages;
import com.ixleto.live.common.AppContextHolder;
import com.ixleto.live.common.manager.CoroutineScopeManager;
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel;
import com.ixleto.live.common.util.ObjectMapUtils;
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage;
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessageKt;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.im.sfs.core.bean.DataArgument;
import com.ixleto.live.popup.GlobalPopupManager;
import com.ixleto.live.resp.back_resp.CallStartResp;
import com.ixleto.live.resp.back_resp.DisplayUserBean;
import com.ixleto.live.resp.back_resp.InfoOtherResp;
import com.ixleto.live.resp.back_resp.InfoOtherRespKt;
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo;
import com.ixleto.live.resp.back_resp.UserOtherCoverPhotoVo;
import com.ixleto.live.resp.back_resp.UserOtherLiveVo;
import com.ixleto.live.translation.R;
import com.ixleto.live.ui.live.bean.LiveInitInfo;
import com.ixleto.live.utils.route.Router2;
import com.tencent.mmkv.MMKV;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sfs2x.client.entities.SFSRoom;
import sfs2x.client.entities.variables.RoomVariable;
import sfs2x.client.entities.variables.SFSRoomVariable;
import sfs2x.client.entities.variables.Variable;

import toast.ToastUtils;

public final class LiveUtils  {
    /**
     * Keys of the form "<userId>ScreenshotStrategy" whose strategy resolveScreenshotStrategy has
     * already sent off for saving in this process; it is a plain HashSet, and nothing in this
     * class removes entries.
     */
    public static final HashSet resolvedScreenshotKeys = new HashSet();

    /**
     * Calls the callback once per variable the room carries, then once more with a null-valued
     * SFSRoomVariable for each LiveRoomInfo property that no room variable named. Example:
     * properties {title, cover} and room variables {title, mode} give callbacks for title, mode
     * and then cover=null. When the argument has no room, nothing is reported.
     */
    public static void syncRoomVariables(LiveRoomInfo liveInfo, DataArgument argument, Function1 callback) {
        Intrinsics.checkNotNullParameter(argument, "argument");
        SFSRoom room = argument.getRoom();
        if (room != null) {
            // The property map is copied into a mutable map so names can be struck off as matching
            // variables arrive.
            Map map = MapsKt.toMutableMap(ObjectMapUtils.INSTANCE.objectToMap(liveInfo, false));
            Iterable variables = room.getVariables();
            Intrinsics.checkNotNullExpressionValue(variables, "room.variables");
            Iterator it = variables.iterator();
            while (it.hasNext()) {
                Variable variable = (RoomVariable) it.next();
                Intrinsics.checkNotNullExpressionValue(variable, "it");
                callback.invoke(variable);
                // Removal happens after the callback; a variable that is not a LiveRoomInfo
                // property, such as mode above, simply finds nothing to remove.
                map.remove(variable.getName());
            }
            // Properties the room does not carry are reported as cleared variables
            if (!map.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    callback.invoke(new SFSRoomVariable((String) entry.getKey(), null));
                }
            }
        }
    }

    /**
     * Writes the variable's value, null included, into the liveInfo property of the same name
     * through ObjectMapUtils.setPropertyValue.
     */
    public static void updateRoomVariable(LiveRoomInfo liveInfo, RoomVariable variable) {
        Intrinsics.checkNotNullParameter(liveInfo, "liveInfo");
        Intrinsics.checkNotNullParameter(variable, "variable");
        String name = variable.getName();
        Intrinsics.checkNotNullExpressionValue(name, "variable.name");
        ObjectMapUtils.INSTANCE.setPropertyValue(liveInfo, name, variable.getValue());
    }

    /**
     * Whole seconds are kept and minutes are not wrapped into hours: 3,725,400 ms gives 3725 s, so
     * 62 minutes and 5 seconds, printed "62:05". Negative input gives negative fields, since Java
     * division truncates toward zero.
     */
    public static String formatDuration(long durationMs) {
        long totalSeconds = durationMs / 1000;
        int seconds = (int) (totalSeconds % 60);
        int minutes = (int) (totalSeconds / 60);
        // The system language from MultiLanguages is used as the locale, so the digits follow that
        // locale.
        String formatted = String.format(MultiLanguages.getSystemLanguage(AppContextHolder.getAppContext()), "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /**
     * Picks the answering user in order: the answer in startResp, unless it is missing or is the
     * signed-in user (AccountSession.getUserId2); then the user built from headerMsg; then
     * anchorUser. Example: the answer is the signed-in user and headerMsg is null, so anchorUser
     * is returned, and it may itself be null.
     */
    public static UserBasicVo resolveAnswerUser(CallStartResp startResp, CallSignalingMessage headerMsg, UserBasicVo anchorUser) {
        UserBasicVo answer;
        if (startResp != null) {
            answer = startResp.getAnswer();
        } else {
            answer = null;
        }
        if (answer == null || answer.getUserId() == AccountSession.getUserId2()) {
            if (headerMsg == null) {
                return anchorUser;
            }
            // toUserBasic may give null, and then anchorUser is the fallback as well.
            answer = CallSignalingMessageKt.toUserBasic(headerMsg);
            if (answer == null) {
                return anchorUser;
            }
        }
        return answer;
    }

    /**
     * True only when the user's living value is 1 and the live type is 2; a null living value or
     * live type gives false.
     */
    public static boolean isPartyLive(DisplayUserBean base) {
        Intrinsics.checkNotNullParameter(base, "base");
        Integer living = base.getBase().getLiving();
        if (living != null) {
            int livingValue = living;
            boolean result = true;
            if (livingValue == 1) {
                Integer liveType = base.getLiveType();
                if (liveType != null && liveType == 2) {
                    return result;
                }
            }
        }

        return false;
    }

    /**
     * Only bit 4 of flags is read; when it is set, the popup action is built in alert-checking
     * mode. The action, holding owner, is shown through GlobalPopupManager's default complete
     * popup.
     */
    public static void openPartyChecking(Context context, BaseViewModel owner, int flags) {
        boolean isAlertChecking = (flags & 4) != 0;
        Intrinsics.checkNotNullParameter(context, "context");
        GlobalPopupManager.showCompletePopupDefault(context, new OpenPartyCheckingAction(owner, isAlertChecking, null));
    }

    /**
     * With no strategy given, returns the one stored in the MMKV store "temp" under
     * "<userId>ScreenshotStrategy", or null when none is stored; userId 42 uses the key
     * "42ScreenshotStrategy". A given strategy is always returned unchanged.
     */
    public static ScreenshotStrategyVo resolveScreenshotStrategy(int userId, ScreenshotStrategyVo strategy) {
        String key = userId + "ScreenshotStrategy";
        if (strategy == null) {
            return MMKV.mmkvWithID("temp").decodeParcelable(key, ScreenshotStrategyVo.class);
        } else if (resolvedScreenshotKeys.add(key)) {
            // Only the first strategy seen for a key starts the background job
            BuildersKt.launch(CoroutineScopeManager.INSTANCE.getIoScope2(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                // The save runs later on the IO scope, so the caller gets the strategy back before
                // it is written.
                ScreenshotStrategyStoreKt.saveScreenshotStrategy(key, strategy);
                return Unit.INSTANCE;
            });
            return strategy;
        } else {
            return strategy;
        }
    }

    /**
     * Decides the launch in order: with statusLiving not true and no roomId it shows the
     * down_streamed toast and stops; live types 4, 5 and 6 open the party screen directly; types
     * 1, 2 and 3 run onToLive; any other type, null included, shows version_does_not_support.
     * Example: statusLiving null, roomId "r1" and type 3 run onToLive, while the same call with
     * type 7 shows the version toast.
     */
    public static void navigateToLive(Context context, long userId, Integer liveType, Integer roomType, String roomId, Boolean statusLiving, String router, Bundle extrasForLaunch, Function0 onToLive) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onToLive, "onToLive");
        // statusLiving true lets a null roomId through, and a non-null roomId passes whatever
        // statusLiving is.
        if (!Intrinsics.areEqual(statusLiving, true) && roomId == null) {
            ToastUtils.showMessage(StringUtils.getString(R.string.down_streamed));
        } else {
            boolean isPartyLive;
            if ((liveType == null || liveType.intValue() != 4) && (liveType == null || liveType.intValue() != 5)) {
                isPartyLive = liveType != null && liveType.intValue() == 6;
            } else {
                isPartyLive = true;
            }

            if (isPartyLive) {
                Router2 routeBuilder = Router2.Companion.builder("/party/PartyAnchorActivity");
                // liveType is non-null here, since only 4, 5 or 6 reach this branch.
                routeBuilder.putInt(liveType, "liveType");
                routeBuilder.putLong(userId, "anchorId");
                if (roomType != null) {
                    routeBuilder.putInt(roomType, "roomType");
                }

                if (roomId != null) {
                    routeBuilder.putString("roomId", roomId);
                }

                if (router != null) {
                    routeBuilder.putString("router", router);
                }

                if (router != null) {
                    routeBuilder.putString("router", router);
                }
                if (extrasForLaunch != null) {
                    // The launch extras go into the intent after the named values; navigateToLive
                    // itself uses router and extras only on this party path.
                    routeBuilder.intent.putExtras(extrasForLaunch);
                }
                routeBuilder.context = context;
                routeBuilder.navigate(null);
            } else {
                boolean videoLive;

                if ((liveType != null && liveType.intValue() == 1) || (liveType != null && liveType.intValue() == 3)) {
                    videoLive = true;
                } else {
                    videoLive = false;
                }

                boolean isVideoLive;
                if (!videoLive) {
                    if (liveType != null && liveType == 2) {
                        isVideoLive = true;
                    } else {
                        isVideoLive = false;
                    }
                } else {
                    isVideoLive = true;
                }
                if (isVideoLive) {
                    onToLive.invoke();
                } else {
                    ToastUtils.showMessage(R.string.version_does_not_support);
                }
            }
        }
    }

    /**
     * Puts roomInfo into the launch bundle under "liveInfo" and merges extras on top, so an extras
     * entry named "liveInfo" replaces it. statusLiving is passed as null, so a room without a room
     * id always ends at the down_streamed toast.
     */
    public static void toLive(Context context, LiveRoomInfo roomInfo, String router, Bundle extras) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(roomInfo, "roomInfo");
        Bundle launchExtras = BundleKt.bundleOf(new Pair("liveInfo", roomInfo));
        if (extras != null) {
            launchExtras.putAll(extras);
        }

        navigateToLive(
                context,
                roomInfo.getUserId(),
                roomInfo.getType(),
                roomInfo.getRoomType(),
                roomInfo.getRoomId(),
                null,
                router,
                launchExtras,
                () -> {
                    // The user's own room opens the host screen with the room it was started with.
                    if (roomInfo.getUserId() == UserSession.getUserId()) {
                        Router2 host = Router2.Companion.builder("/live/LiveVideoActivity");
                        host.intent.putExtras(launchExtras);
                        host.context = context;
                        host.navigate(null);
                        return Unit.INSTANCE;
                    }
                    // Another user's room opens through createRouteBuilder with the stream id when
                    // present; launchExtras are not attached on this path, only on the party and
                    // host routes.
                    LiveRouteBuilder routeBuilder = createRouteBuilder(roomInfo.getUserId());
                    if (roomInfo.getStreamId() != null) {
                        routeBuilder.router.putString("streamId", roomInfo.getStreamId());
                    }
                    routeBuilder.start(context);
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Bit 64 drops router and bit 128 drops extras. An onToLive is always built, whatever the
     * flags.
     */
    public static void toLiveDefaults(Context context, long userId, Integer liveType, Integer roomType, String roomId, String router, Bundle extrasForLaunch, int flags) {
        String launchRouter = (flags & 64) != 0 ? null : router;
        Bundle launchExtras = (flags & 128) != 0 ? null : extrasForLaunch;
        // statusLiving is null, so a null roomId stops at the down_streamed toast. Example: flags
        // 192 sets both bits, so a party launch gets neither router nor extras.
        navigateToLive(
            context,
            userId,
            liveType,
            roomType,
            roomId,
            null,
                launchRouter, launchExtras, () -> {
                    // The router tag and extras are each added only when non-null; extras are
                    // merged last and can overwrite the router key.
                    LiveRouteBuilder routeBuilder = createRouteBuilder(userId);
                    if (launchRouter != null) {
                        routeBuilder.router.putString("router", launchRouter);
                    }
                    if (launchExtras != null) {
                        routeBuilder.router.intent.putExtras(launchExtras);
                    }
                    routeBuilder.start(context);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Bit 4 of flags drops router and bit 8 drops extras; party launches get what is left, while
     * video launches use buildUserRoute(bean) and leave router and extras out.
     */
    public static void toLive(Context context, DisplayUserBean bean, String router, Bundle extras, int flags) {
        String launchRouter = (flags & 4) != 0 ? null : router;
        Bundle launchExtras = (flags & 8) != 0 ? null : extras;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bean, "base");
        long userId = bean.getBase().getUserId();
        Integer liveType = bean.getLiveType();
        Integer roomType = bean.getRoomType();
        String roomId = bean.getRoomId();
        Integer living = bean.getBase().getLiving();
        Boolean statusLiving;
        // living 1 maps to true, any other number to false, and null stays null; only true lets a
        // missing roomId through navigateToLive.
        if (living != null) {
            statusLiving = living == 1;
        } else {
            statusLiving = null;
        }
        navigateToLive(context, userId, liveType, roomType, roomId, statusLiving, launchRouter, launchExtras, () -> {
            buildUserRoute(bean).start(context);
            return Unit.INSTANCE;
        });
    }

    /**
     * Bit 8 of flags discards the given liveType and bit 0x20 the given roomId; a null value then
     * falls back to resp.getLive(). No room type, live status, router or extras are passed, so a
     * party launch carries only the type, anchor id and room id.
     */
    public static void toLive(Context context, InfoOtherResp resp, Integer liveType, String roomId, int flags) {
        String fallbackRoomId = null;
        if ((flags & 8) != 0) {
            liveType = null;
        }
        if ((flags & 0x20) != 0) {
            roomId = null;
        }
        Intrinsics.checkNotNullParameter(resp, "base");
        long userId = resp.getUserId();
        if (liveType == null) {
            UserOtherLiveVo live = resp.getLive();
            if (live != null) {
                liveType = live.getLiveType();
            } else {
                liveType = null;
            }
        }
        String launchRoomId;
        if (roomId == null) {
            UserOtherLiveVo live = resp.getLive();
            // fallbackRoomId is null, so with no live info the room id stays null and
            // navigateToLive shows the down_streamed toast.
            launchRoomId = live != null ? live.getRoomId() : fallbackRoomId;
        } else {
            launchRoomId = roomId;
        }
        // Video types open through buildOtherUserRoute(resp).
        navigateToLive(context, userId, liveType, null, launchRoomId, null, null, null, () -> {
            buildOtherUserRoute(resp).start(context);
            return Unit.INSTANCE;
        });
    }

    /**
     * Wraps the whole LiveInitInfo under "variable" and hands its room info to the LiveRoomInfo
     * variant, which adds "liveInfo" beside it.
     */
    public static void toLive(Context context, LiveInitInfo liveInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(liveInfo, "liveInfo");
        Bundle extras = BundleKt.bundleOf(new Pair("variable", liveInfo));
        toLive(context, liveInfo.getInfo(), null, extras);
    }

    /**
     * Starting point for viewer routes: buildUserRoute, buildOtherUserRoute and the toLive lambdas
     * put stream, cover, user or router values into its router before start.
     */
    public static LiveRouteBuilder createRouteBuilder(long userId) {
        return new LiveRouteBuilder(userId, 24);
    }

    /**
     * Adds the play stream id as "streamId", the cover and the base user as a parcelable to the
     * route, each only when non-null.
     */
    public static LiveRouteBuilder buildUserRoute(DisplayUserBean item) {
        Intrinsics.checkNotNullParameter(item, "item");
        LiveRouteBuilder routeBuilder = createRouteBuilder(item.getBase().getUserId());
        String playStreamId = item.getPlayStreamId();
        Router2 router;
        if (playStreamId != null) {
            router = routeBuilder.router;
            router.putString("streamId", playStreamId);
        }

        String cover = item.getCover();
        if (cover != null) {
            router = routeBuilder.router;
            router.putString("cover", cover);
        }

        UserBasicVo user = item.getBase();
        Router2 userRouter = routeBuilder.router;
        if (user != null) {
           userRouter.putParcelable("user", user);
        }

        return routeBuilder;
    }

    /**
     * Works like buildUserRoute but from InfoOtherResp: the stream id comes from its live info,
     * the cover from its cover photo url and the user from toUserBasicVo, and each is skipped when
     * null, including when the live or cover photo object is missing.
     */
    public static LiveRouteBuilder buildOtherUserRoute(InfoOtherResp info) {
        Intrinsics.checkNotNullParameter(info, "info");
        LiveRouteBuilder routeBuilder = createRouteBuilder(info.getUserId());
        UserOtherLiveVo live = info.getLive();
        String streamId;
        if (live != null) {
            streamId = live.getLiveStreamId();
        } else {
            streamId = null;
        }

        if (streamId != null) {
            Router2 streamRouter = routeBuilder.router;
            streamRouter.putString("streamId", streamId);
        }

        String coverUrl;
        UserOtherCoverPhotoVo coverPhoto = info.getCoverPhoto();
        if (coverPhoto != null) {
            coverUrl = coverPhoto.getUrl();
        } else {
            coverUrl = null;
        }

        Router2 router = routeBuilder.router;
        if (coverUrl != null) {
            router.putString("cover", coverUrl);
        }

        UserBasicVo user = InfoOtherRespKt.toUserBasicVo(info);
        router = routeBuilder.router;
        if (user != null) {
           router.putParcelable("user", user);
        }

        return routeBuilder;
    }

}
