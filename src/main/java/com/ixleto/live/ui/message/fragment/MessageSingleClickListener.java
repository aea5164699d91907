/*
 * Handles taps and long presses on child views of one-to-one chat rows, reading the MessageEntity
 * at the clicked adapter position and branching on the view id. Taps open the sender's space,
 * preview an image, resend a message, follow banner or footer router links, start a call, or
 * prepare, accept or decline live and invite joins, mostly through the fragment's MessageViewModel
 * or the router. Several branches first check the live-room state and the party flags, and stop
 * when a flag selects a message id. Long presses build an action list matched to the row's holder
 * type and show it in a CustomBubbleAttachDialog configured from the holder's popup options.
 */
package com.ixleto.live.ui.message.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.google.common.net.InternetDomainName;
import com.ixleto.live.R;
import com.ixleto.live.common.resp.UserSelfCoverPhotoVo;
import com.ixleto.live.dialog.CustomBubbleAttachDialog;
import com.ixleto.live.im.db.entity.MessageEntity;
import com.ixleto.live.im.manager.ImManager;
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessagePayloadBean;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.manager.LiveRoomState;
import com.ixleto.live.resp.back_resp.InfoOtherResp;
import com.ixleto.live.resp.bean.CustomBubbleAttchBean;
import com.ixleto.live.resp.event.ChatDialogActionEvent;
import com.ixleto.live.ui.message.widget.single_message.AbstractMessageItemHolder;
import com.ixleto.live.ui.message.widget.single_message.MessageImageItemHolder;
import com.ixleto.live.ui.message.widget.single_message.MessageSystemTextItemHolder;
import com.ixleto.live.ui.message.widget.single_message.MessageTextItemHolder;
import com.ixleto.live.ui.party.activity.PartyActivity;
import com.ixleto.live.utils.ActivityHelper;
import com.ixleto.live.utils.LinkUtils;
import com.ixleto.live.utils.LiveStartBuilder;
import com.ixleto.live.utils.photo.PicturePreview;
import com.ixleto.live.utils.image.ImageUrlUtils;
import com.ixleto.live.utils.route.RouteBuilder;
import com.ixleto.live.utils.route.Router2;
import com.ixleto.live.utils.route.RouterUtils;
import com.ixleto.live.viewmodel.message.MessageViewModel;
import com.ixleto.live.viewmodel.message.RetryMessageTransformer;

import account.UserSession;
import kotlin.collections.CollectionsKt;
import io.grpc.internal.LastClickTime;
import kotlin.Lazy;
import com.lxj.xpopup.core.PopupInfo;
import theme.TouchHandler;

import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Both callbacks work through the one fragment, which supplies the adapter, view model, binding
 * and lazy avatar flag.
 */
public final class MessageSingleClickListener implements OnItemChildClickListener, OnItemChildLongClickListener {
    public final MessageSingleFragment fragment;

    public MessageSingleClickListener(MessageSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MessageSingleFragment.Companion fragmentCompanion = MessageSingleFragment.companion;
        MessageSingleFragment f = this.fragment;

        // The item is read before any branch, so every branch below acts on this one entity.
        MessageEntity item = f.getMessageAdapter().getItem(position);

        // A destroyed or finishing top activity is replaced by null, so the later PartyActivity
        // and AppCompatActivity checks and the call action treat it as absent.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null && (topActivity.isDestroyed() || topActivity.isFinishing())) {
            topActivity = null;
        }

        int id = view.getId();

        // This lazy flag gates the avatar, go-live and accept branches; kotlin.Lazy computes it on
        // first use and reuses the value.
        final Lazy needClickAvatarLazy = f.needClickAvatarLazy;

        if (id == R.id.av_avatar) {
            // Opening the space needs all of these: no active room, the flag true, a top activity
            // that is not a PartyActivity, and a command other than the three listed. For example,
            // tapping the avatar on a systemMessage row does nothing.
            if (!LiveRoomState.isRoomActive() && ((Boolean) needClickAvatarLazy.getValue()).booleanValue() &&
                !(topActivity instanceof PartyActivity) &&
                !Intrinsics.areEqual(item.getCommand(), "systemMessage") &&
                !Intrinsics.areEqual(item.getCommand(), "strangerMessage") &&
                !Intrinsics.areEqual(item.getCommand(), "systemhelper")) {

                Long userId = UserSession.getUser().getUserId();
                // A null current user id still opens the page. Otherwise a tap on the user's own
                // avatar is skipped, so only the other sender's space opens.
                if (userId == null || item.getSender() != userId) {
                    // The route carries page 1 and the sender id, and navigates from the
                    // fragment's activity.
                    Router2 userSpaceResult = RouteBuilder.Companion.builder("/user/UserSpaceActivity");
                    userSpaceResult.putInt(1, "page");
                    userSpaceResult.putLong(item.getSender(), "userId");
                    userSpaceResult.context = f.requireActivity();
                    userSpaceResult.navigate(null);
                }
            }
            return;
        }

        if (id == R.id.right_content || id == R.id.left_iv_pic) {
            // bit 4 marks an image message
            Long type = item.getType();
            // For example, a type of 5 has the 4 bit set and opens the preview, while a type of 1
            // or a null type ignores the tap.
            if (type != null && (type.longValue() & 4) == 4) {
                PicturePreview.Companion companion = PicturePreview.companion;
                FragmentActivity requireActivity = f.requireActivity();
                PicturePreview open = companion.with(requireActivity);
                // Source bounds are taken from the tapped view, and the single full URL becomes
                // the whole preview list.
                open.captureSourceBounds(view);
                open.list = CollectionsKt.listOf(ImageUrlUtils.toFullUrl(item.getContent()));
                InfoOtherResp otherInfo = f.otherInfo;
                // The other user's info is attached only once the fragment holds it.
                if (otherInfo != null) {
                    open.userInfo = otherInfo;
                }
                open.openDragPhoto();
            }
        } else if (id == R.id.iv_state) {
            // A retry runs only while the state view is selected; an unselected tap does nothing.
            if (view.isSelected()) {
                MessageViewModel viewModel = (MessageViewModel) f.getViewModel();
                Context context = f.requireContext();
                Long type = item.getType();
                // The callback stays null for non-image messages and for images whose content does
                // not start with a storage path, and retrySendMessageWithIO then receives null.
                RetryMessageTransformer callback = null;
                if (type != null && (type.longValue() & 4) == 4) {
                    String resourcePath = item.getContent();
                    // only images still stored locally need the retry callback
                    if (StringsKt.startsWith(resourcePath, "/storage", false) ||
                        StringsKt.startsWith(resourcePath, "storage", false)) {
                        callback = new RetryMessageTransformer(item, viewModel);
                    }
                }
                ImManager.retrySendMessageWithIO(context, item, callback);
            }
        } else if (id == R.id.iv_banner || id == R.id.tv_footer) {
            // The router map is read under the key named for the tapped view: banner for
            // iv_banner, footer for tv_footer. A missing payload, map or key leaves routerUrl
            // null, and the branch below then does not navigate.
            String routerUrl;
            if (view.getId() == R.id.iv_banner) {
                SingleMessagePayloadBean payload = item.getPayloadBean();
                Map<String, String> router;
                if (payload != null && (router = payload.getRouter()) != null) {
                    routerUrl = router.get("banner");
                } else {
                    routerUrl = null;
                }
            } else {
                SingleMessagePayloadBean payload;
                Map<String, String> router;
                if (view.getId() == R.id.tv_footer && (payload = item.getPayloadBean()) != null
                        && (router = payload.getRouter()) != null) {
                    routerUrl = router.get("footer");
                } else {
                    routerUrl = null;
                }
            }
            // Banner and footer taps are ignored while a live room is active.
            if (!LiveRoomState.isRoomActive()) {
                // The party flags select at most one message id, checked in order: master, then
                // player one or two, then on-seat. -1 means none applies.
                int inPartyMsgId = -1;
                if (party.PartyFlags.isMaster) {
                    inPartyMsgId = com.ixleto.live.translation.R.string.master_cannot_leave_room;
                } else {
                    if (!party.PartyFlags.isPlayerOne && !party.PartyFlags.isPlayerTwo) {
                        if (party.PartyFlags.INSTANCE.isOnSeat()) {
                            inPartyMsgId = com.ixleto.live.translation.R.string.seat_cannot_leave_room;
                        }
                    } else inPartyMsgId = com.ixleto.live.translation.R.string.players_cannot_leave_room;
                }
                boolean b = true;
                // When a message id was selected, it is passed to j.a_2.d and the link is not
                // followed.
                if (inPartyMsgId != -1) {
                    j.a_2.d(inPartyMsgId);
                    b = false;
                } else b = true;

                if (b) {
                    // Nothing happens from a PartyActivity or without a URL.
                    if (!(topActivity instanceof PartyActivity) && routerUrl != null) {
                        // A cover-photo route is followed only when the user has a cover that is
                        // not under audit; a missing or auditing cover makes the view model load
                        // the cover instead.
                        if (StringsKt.contains(routerUrl, "/set/SetLiveImageActivity", false)) {
                            UserSelfCoverPhotoVo coverPhoto = UserSession.getUser().getCoverPhoto();
                            if (coverPhoto == null || coverPhoto.getHasAuditingCover()) {
                                ((MessageViewModel) f.getViewModel()).loadUserCover();
                            } else RouterUtils.INSTANCE.navigate(null, routerUrl);
                        } else {
                            Set keepAliveActivities = ActivityHelper.keepAliveActivities;
                            // A URL naming none of these six room screens is navigated directly;
                            // room links go through the anchor check below.
                            if (!StringsKt.contains(routerUrl, "/party/PartyAnchorActivity", false) &&
                                    !StringsKt.contains(routerUrl, "party/PartyGameAnchorActivity", false) &&
                                    !StringsKt.contains(routerUrl, "party/PartyVideoAnchorActivity", false) &&
                                    !StringsKt.contains(routerUrl, "/party/PartySpectatorActivity", false) &&
                                    !StringsKt.contains(routerUrl, "/party/PartyGameSpectatorActivity", false) &&
                                    !StringsKt.contains(routerUrl, "/live/LiveSpectatorActivity", false)) {
                                RouterUtils.INSTANCE.navigate(null, routerUrl);
                            } else {

                                // The anchor id, live type and room id come from the URL's
                                // parameters; a liveType that is present but not an integer makes
                                // parseInt throw NumberFormatException.
                                Long anchorId = RouterUtils.parseAnchorId(routerUrl);
                                String liveTypeStr = RouterUtils.getNativeParam(routerUrl, "liveType");
                                Integer liveType = (liveTypeStr != null ? Integer.parseInt(liveTypeStr) : null);
                                String roomId = RouterUtils.getNativeParam(routerUrl, "roomId");

                                Context ftyContext = topActivity;
                                // Room links need an AppCompatActivity on top; with any other top
                                // activity or none, the tap is dropped.
                                AppCompatActivity activityOrNull = ((ftyContext instanceof AppCompatActivity) ? (AppCompatActivity) ftyContext : null);
                                if (activityOrNull != null) {
                                    long userId = UserSession.getCurrentUserId();
                                    // A link with no anchor id, or another user's anchor id, is
                                    // navigated normally; only the current user's own room takes
                                    // the special paths.
                                    if (anchorId == null || anchorId != userId) {
                                        RouterUtils.INSTANCE.navigate(null, routerUrl);
                                    } else if (ftyContext instanceof PartyActivity) {
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new ChatDialogActionEvent(ChatDialogActionEvent.ActionType.CLOSE_AND_JUMP, liveType, roomId));
                                    } else {
                                        // 8 is the defaults mask for the remaining parameter
                                        LiveStartBuilder.recoverLive(new LiveStartBuilder(activityOrNull, activityOrNull), f.getViewModel(), liveType, roomId, 8);
                                        // Outside a party screen, the live is first recovered
                                        // through LiveStartBuilder, then a CLOSE_AND_JUMP event
                                        // without live type or room is posted.
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new ChatDialogActionEvent(ChatDialogActionEvent.ActionType.CLOSE_AND_JUMP, null, null, 6, null));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (id == R.id.ll_call_left || id == R.id.ll_call_right) {
            // The action captures the top activity, which may be null, together with the item and
            // fragment.
            MessageSingleFragment$initListener$3$3 callAction = new MessageSingleFragment$initListener$3$3(topActivity, item, f);
            long currentTime = System.currentTimeMillis();
            // ignore repeated taps within 500 ms
            if (currentTime - LastClickTime.millis > 500) {
                callAction.invoke();
                // The time is stored only after an accepted tap, so rejected taps do not extend
                // the window.
                LastClickTime.millis = currentTime;
            }
        } else if (id == R.id.go_live_party || id == R.id.go_live_tv) {
            // Here only the player flags block the join; master and seat are not checked.
            if (!LiveRoomState.isRoomActive() && ((Boolean) needClickAvatarLazy.getValue()).booleanValue()) {
                boolean b = true;
                int inPartyMsgId2 = (party.PartyFlags.isPlayerOne || party.PartyFlags.isPlayerTwo) ? com.ixleto.live.translation.R.string.players_cannot_leave_room : -1;
                if (inPartyMsgId2 != -1) {
                    j.a_2.d(inPartyMsgId2);
                    b = false;
                } else b = true;

                if (b) {
                    Long type = item.getType();
                    // The branch needs bit 1048576 (1 << 20) in the type; for example, a type of
                    // 1048580 has it set along with bit 4.
                    boolean isLiveType = type != null && (type.longValue() & 1048576) == 1048576;

                    if (isLiveType) {
                        SingleMessagePayloadBean payload = item.getPayloadBean();
                        if (payload != null) {
                            UserBasicVo anchor = payload.getAnchor();
                            if (anchor != null) {
                                long anchorID = anchor.getUserId();
                                Long liveId = payload.getLiveId();
                                // Join preparation needs an anchor and a live id, and passes no
                                // invite id, unlike the accept branch.
                                if (liveId != null) {
                                    long live = (long) liveId;
                                    ((MessageViewModel) f.getViewModel()).inviteJoinPrepare(payload.getRoomId(), anchorID, live, null);
                                }
                            }
                        }
                    }
                }
            }
        } else if (id == R.id.ll_refuse) {
            Long type = item.getType();
            // Declining needs bit 4194304 (1 << 22) and a non-null invite id; any other row is
            // ignored with no feedback.
            boolean isInviteType = type != null ?
                (type.longValue() & 4194304) == 4194304 : false;

            if (isInviteType) {
                SingleMessagePayloadBean payload = item.getPayloadBean();
                if (payload != null) {
                    Long inviteId = payload.getInviteId();
                    if (inviteId != null) {
                        ((MessageViewModel) f.getViewModel()).cohostSiteReject((long) inviteId);
                    }
                }
            }
        } else if (id == R.id.ll_accept) {
            // Being on a seat or player two blocks accepting before any other check, passing
            // currently_seated to j.a_2.d.
            if (party.PartyFlags.INSTANCE.isOnSeat() || party.PartyFlags.isPlayerTwo) j.a_2.d(com.ixleto.live.translation.R.string.currently_seated);
            else if (!LiveRoomState.isRoomActive() && ((Boolean) needClickAvatarLazy.getValue()).booleanValue()) {
                // Player two was already handled above, so only player one can select
                // players_cannot_leave_room here.
                int inPartyMsgId3 = (party.PartyFlags.isPlayerOne || party.PartyFlags.isPlayerTwo) ? com.ixleto.live.translation.R.string.players_cannot_leave_room : -1;
                boolean b = true;
                if (inPartyMsgId3 == -1 ? false : true) {
                    j.a_2.d(inPartyMsgId3);
                    b = false;
                }

                if (b) {
                    Long type2 = item.getType();
                    boolean isInviteType2 = type2 != null && (type2.longValue() & 4194304) == 4194304;

                    if (isInviteType2) {
                        SingleMessagePayloadBean payload = item.getPayloadBean();
                        if (payload != null) {
                            UserBasicVo anchor = payload.getAnchor();
                            if (anchor != null) {
                                long anchorId = anchor.getUserId();
                                Long liveId2 = payload.getLiveId();
                                if (liveId2 != null) {
                                    long live2 = (long) liveId2;
                                    MessageViewModel viewModel = (MessageViewModel) f.getViewModel();
                                    // Unlike go-live taps, accepting passes the invite id to
                                    // inviteJoinPrepare.
                                    viewModel.inviteJoinPrepare(payload.getRoomId(), anchorId, live2, payload.getInviteId());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MessageSingleFragment.Companion fragmentCompanion = MessageSingleFragment.companion;
        MessageSingleFragment f = this.fragment;
        Integer id = view.getId();
        // Only ids in the fragment's longClickViewIds open a menu; other ids return false, so the
        // long press is reported as not consumed.
        if (MessageSingleFragment.longClickViewIds.contains(id)) {
            // The holder is looked up by adapter position; if no holder is found, nothing is shown
            // and false is returned.
            RecyclerView.ViewHolder holder = f.getBinding().recycler.findViewHolderForAdapterPosition(position);
            MessageEntity item = f.getMessageAdapter().getItem(position);
            String content = item.getContent();
            if (holder != null) {
                String copyMessage = StringUtils.getString(com.ixleto.live.translation.R.string.copy_string);
                String toBrowser = StringUtils.getString(com.ixleto.live.translation.R.string.to_browser);
                String deleteMessage = StringUtils.getString(com.ixleto.live.translation.R.string.delete_string);
                String saveMessage = StringUtils.getString(com.ixleto.live.translation.R.string.save);
                List<CustomBubbleAttchBean> list = null;
                // Each entry pairs an action code with a label: 3 copy, 1 delete, 2 save, 4
                // browser.
                if (holder instanceof MessageSystemTextItemHolder) {
                    list = CollectionsKt.listOf(new CustomBubbleAttchBean(3, copyMessage), new CustomBubbleAttchBean(1, deleteMessage));
                } else if (holder instanceof MessageTextItemHolder) {
                    // Text rows get a mutable list so the browser entry can be appended.
                    List<CustomBubbleAttchBean> list2 = CollectionsKt.mutableListOf(new CustomBubbleAttchBean(3, copyMessage), new CustomBubbleAttchBean(1, deleteMessage));
                    // offer the browser option only for links with a valid host
                    boolean z = true;
                    // The text must first pass LinkUtils.isSafeUrl, then parse as both URL and
                    // URI; any exception from parsing or the later checks lands in the catch and
                    // hides the browser entry.
                    if (!LinkUtils.isSafeUrl(content)) {
                        z = false;
                    } else {
                        try {
                            URL url = new URL(content);
                            URI uri = url.toURI();
                            String host = uri.getHost();
                            String path = uri.getPath();
                            // When the path contains //, a host containing http is rejected. In
                            // every other case the host must be a valid domain name by Guava's
                            // InternetDomainName.
                            if (StringsKt.contains(path, "//", false)) {
                                if (StringsKt.indexOf(host, "http", 0, false) != -1) z = false;
                                else
                                    z = InternetDomainName.isValid(host);
                            } else
                                z = InternetDomainName.isValid(host);
                        } catch (Throwable unused) {
                            z = false;
                        }
                    }
                    if (z) {
                        list2.add(new CustomBubbleAttchBean(4, toBrowser));
                    }
                    list = list2;
                } else if (holder instanceof MessageImageItemHolder) {
                    list = CollectionsKt.listOf(new CustomBubbleAttchBean(2, saveMessage), new CustomBubbleAttchBean(1, deleteMessage));
                } else {
                    // Any other holder type offers delete only.
                    list = CollectionsKt.listOf(new CustomBubbleAttchBean(1, deleteMessage));
                }
                // The dialog appears only for an AbstractMessageItemHolder that has a
                // richTextBuilder; otherwise false is returned even though a list was built.
                AbstractMessageItemHolder messageHolder = holder instanceof AbstractMessageItemHolder ? (AbstractMessageItemHolder) holder : null;
                TouchHandler richTextBuilder = messageHolder != null ? messageHolder.richTextBuilder : null;
                if (richTextBuilder != null) {
                    // The status bar style follows the activity: 1 in light mode, -1 otherwise.
                    int statusBarStyle = BarUtils.isStatusBarLightMode(f.requireActivity()) ? 1 : -1;
                    // The holder's own PopupInfo object is changed here and then handed to the
                    // dialog.
                    PopupInfo popupOptions = richTextBuilder.popupOptions;
                    popupOptions.statusBarStyle = statusBarStyle;
                    popupOptions.popupMode = 1;
                    // An other id of 0 or -1 gives the navigation bar color_f8f9fa; any other id
                    // leaves it at -1.
                    boolean z2 = f.getOtherId() == 0L || f.getOtherId() == -1L;
                    popupOptions.navigationBarColor = z2 ? ColorUtils.getColor(R.color.color_f8f9fa) : -1;
                    Context requireContext = f.requireContext();
                    // The selection callback receives the fragment, item, position and content, so
                    // the chosen entry acts on this message.
                    MessageSingleFragment$handleLongClick$1 onSelect = new MessageSingleFragment$handleLongClick$1(f, item, position, content);
                    CustomBubbleAttachDialog dialog = new CustomBubbleAttachDialog(requireContext, list, onSelect);
                    dialog.popupInfo = popupOptions;
                    // Returning true marks the long press as consumed.
                    dialog.show();
                    return true;
                }
            }
        }
        return false;
    }
}
