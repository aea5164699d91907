/*
 * Binds the user-space screen from an InfoOtherResp profile response: the header avatar and frame,
 * the background, the call buttons, the photos, the online state and the profile fragment's
 * sections. updateUserInfo is the full bind; showPreliminaryBasic can fill the header earlier, and
 * updateAvatarAndCall redraws only the avatar and call parts through the same private helpers.
 * updateUserInfo splits on whether the response's user is the logged-in account: another user gets
 * a banner of the cover plus photos, while the own profile also gets a horizontal photo strip with
 * an add slot and delete and click handlers. The activity binding and the two lazily built
 * adapters are shared by every method. Photo removal, photo checks and uploads go through the view
 * model's request helper or an upload callback.
 */
package com.ixleto.live.ui.user_space.proxy;

import android.content.Context;
import android.support.v4.media.PostedFragmentAction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import account.AccountSession;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CallbackDispatcher;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.internal.measurement.PagPlayHelper;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.ixleto.live.R;
import com.ixleto.live.adapter.MePhotoAdapter;
import com.ixleto.live.adapter.user_space.UserBannerAdapter;
import com.ixleto.live.adapter.user_space.UserSpaceLabelAdapter;
import com.ixleto.live.common.ext.StringExt;
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel;
import com.ixleto.live.common.network.BaseViewModelExtKt;
import com.ixleto.live.common.resp.UserDecorationDto;
import com.ixleto.live.common.util.ViewUtils2;
import com.ixleto.live.databinding.ActivitySpaceBinding;
import com.ixleto.live.databinding.FragmentSpaceProfileBinding;
import com.ixleto.live.databinding.LayoutUserSpaceItemTitleBinding;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.resp.back_resp.CallTimePackagePriceVo;
import com.ixleto.live.resp.back_resp.InfoOtherResp;
import com.ixleto.live.resp.back_resp.InfoOtherRespKt;
import com.ixleto.live.resp.back_resp.UserBadgeVo;
import com.ixleto.live.resp.back_resp.UserMedalVo;
import com.ixleto.live.resp.back_resp.UserOtherCallVo;
import com.ixleto.live.resp.back_resp.UserOtherCoverPhotoVo;
import com.ixleto.live.resp.back_resp.UserOtherLiveVo;
import com.ixleto.live.resp.back_resp.UserOtherPhotoVo;
import com.ixleto.live.resp.back_resp.UserOtherRelationVo;
import com.ixleto.live.resp.back_resp.UserOtherRemarkVo;
import com.ixleto.live.common.util.loading.LoadingHelper;
import com.ixleto.live.ui.user_space.fragment.UserSpaceMaterialFragment;
import com.ixleto.live.ui.user_space.fragment.UserSpaceProfileFragment;
import com.ixleto.live.utils.CommonUtils2;
import com.ixleto.live.utils.LevelUtils;
import com.ixleto.live.utils.MediaResultListener;
import com.ixleto.live.utils.image.ImageLoader;
import com.ixleto.live.utils.image.ImageUtils2;
import com.ixleto.live.viewmodel.UserSpaceViewModel;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.UserNameplateView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.bubble.DownloadFileUtil;
import com.ixleto.live.widget.user_space.HonorView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.constants.PageStyle;

import kotlin.collections.CollectionsKt;

import frame.FrameUtils;

import state.CallStateUtils;

import ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * 个人主页——UI变更
 */
public final class UserSpaceUiChangeProxy {
    /**
     * Serves as the Glide context, the lifecycle the banner observes, the coroutine scope owner
     * for PAG downloads and the host for the camera picker.
     */
    public final AppCompatActivity activity;
    public final UserSpaceViewModel viewModel;
    public final ActivitySpaceBinding binding;
    public final UserSpaceProfileFragment profileFragment;
    public final UserSpaceMaterialFragment materialFragment;
    /**
     * Holds a UserBannerAdapter behind an untyped Lazy, so every use casts it; both banner setups
     * and the sex update below share this one instance.
     */
    public final Lazy bannerAdapter;
    /**
     * Holds the MePhotoAdapter behind an untyped Lazy; it is read through getPhotoAdapter.
     */
    public final Lazy photoAdapter;

    public UserSpaceUiChangeProxy(AppCompatActivity mActivity,
                                  UserSpaceViewModel viewModel,
                                  ActivitySpaceBinding binding,
                                  UserSpaceProfileFragment mProfileFragment,
                                  UserSpaceMaterialFragment mMaterialFragment) {
        this.activity = mActivity;
        this.viewModel = viewModel;
        this.binding = binding;
        this.profileFragment = mProfileFragment;
        this.materialFragment = mMaterialFragment;
        // Neither adapter is built here: each is created by its singleton initializer on the first
        // getValue call and reused after that.
        bannerAdapter = LazyKt.lazy(UserSpaceUiChangeProxyMBannerAdapter2.INSTANCE);
        photoAdapter = LazyKt.lazy(UserSpaceUiChangeProxyMPhotoAdapter2.INSTANCE);
    }

    /**
     * The first call builds the adapter, and later calls return the same instance.
     */
    public final MePhotoAdapter getPhotoAdapter() {
        return (MePhotoAdapter) photoAdapter.getValue();
    }

    /**
     * Used for the own-profile banner: the pager gets the shared banner adapter and is given the
     * strip adapter through its page-change callback. Registering the activity lifecycle lets the
     * library pause and resume auto-play with the screen. refreshData comes last because the
     * adapter must already be set when data arrives.
     */
    public final void initBannerViewPager(MePhotoAdapter adapter, List<UserOtherPhotoVo> mPhotoAllList, InfoOtherResp resp) {
        BannerViewPager bannerViewPager = binding.bannerView;
        bannerViewPager.registerLifecycleObserver(activity.getLifecycle());
        bannerViewPager.setPageStyle(PageStyle.NORMAL);
        bannerViewPager.setAutoPlay(true);

        bannerViewPager.setAdapter((UserBannerAdapter) bannerAdapter.getValue());
        // The trailing 0 is the value this path passes; the other-user banner passes 1 to the same
        // listener type.
        bannerViewPager.setOnPageClickListener(new PhotoClickListener(this, mPhotoAllList, resp, 0));

        // Page transitions take 500 ms.
        bannerViewPager.setScrollDuration(500);
        bannerViewPager.registerOnPageChangeCallback(new UserSpaceUiChangeProxyInitBannerViewPager12(adapter));
        bannerViewPager.refreshData(mPhotoAllList);
    }

    /** After a silent refresh only the avatar and the call buttons are redrawn. */
    public final void updateAvatarAndCall(InfoOtherResp infoOtherResp) {
        bindAvatar(infoOtherResp);
        bindCall(infoOtherResp);
    }

    /** Before the profile arrives, the basic user passed to the screen fills the header. */
    public final void showPreliminaryBasic(UserBasicVo basic) {
        binding.titleNickName.setText(basic.getNickname());
        // Loads the 200-size thumbnail URL derived from the basic avatar, with the shared avatar
        // placeholder applied.
        RequestBuilder requestBuilder = Glide.with(activity).load(ImageUtils2.getThumb200Url(basic.getAvatar()));
        ImageLoader.applyAvatarPlaceholder(requestBuilder).into(binding.ivAvatar);
    }

    /**
     * Shows the bundled default avatar and the edit icon only for the logged-in user whose account
     * reports avatarModified as exactly 0. A null flag, any other value or another user's profile
     * loads the remote 200-size thumbnail and hides the edit icon.
     */
    private void bindAvatar(InfoOtherResp infoOtherResp) {
        Integer modified;
        // The && chain reads the account's user object only after the ids match. A null
        // avatarModified stops the check before unboxing.
        boolean useDefaultAvatar = AccountSession.getUserId() == infoOtherResp.getUserId() && (modified = AccountSession.getUser().getAvatarModified()) != null && modified.intValue() == 0;
        if (useDefaultAvatar) {
            RequestBuilder requestBuilder = Glide.with(activity).load(R.drawable.self_default_avatar);
            ImageLoader.applyAvatarPlaceholder(requestBuilder).into(binding.ivAvatar);
            binding.ivEdit.setVisibility(View.VISIBLE);
        } else {
            RequestBuilder requestBuilder = Glide.with(activity).load(ImageUtils2.getThumb200Url(infoOtherResp.getAvatar()));
            ImageLoader.applyAvatarPlaceholder(requestBuilder).into(binding.ivAvatar);
            binding.ivEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one of three call layouts. A time package shows the super-call button. With no
     * package, an actual price of 0 shows the free-match view. Anything else, including a missing
     * call object, shows the regular call button with the price.
     */
    private void bindCall(InfoOtherResp infoOtherResp) {
        CallTimePackagePriceVo timePackage = null;
        UserOtherCallVo call = infoOtherResp.getCall();
        if (call != null) {
            timePackage = call.getTimePackage();
        }

        if (timePackage != null) {
            // getCall() cannot be null here, because timePackage was read from it.
            long price = infoOtherResp.getCall().getActualPrice();
            binding.callSuperCoin1.setText(String.valueOf(price));
            String superCall = StringUtils.getString(com.ixleto.live.translation.R.string.min);
            // The unit label is a slash followed by the translated per-minute string, placed next
            // to the price text.
            binding.tvMin1.setText("/" + superCall);

            binding.goSuperCall.setVisibility(View.VISIBLE);
            PagPlayHelper.play(binding.ivSuperPlay, "assets://user_profile_call.pag", -1);
            TextView tvMin = binding.tvMin;
            TextView callSuperCoin = binding.callSuperCoin;
            LinearLayout goSuperCall = binding.goSuperCall;
            // The package's own values go to the second label pair and the goSuperCall container,
            // with the super-call background and the right-hand icon.
            FrameUtils.INSTANCE.bindTimePackage(timePackage, tvMin, callSuperCoin, goSuperCall, R.drawable.bg_space_super_host_call_2, binding.callRightIcon);
        } else {
            binding.goSuperCall.setVisibility(View.GONE);
            UserOtherCallVo callVo = infoOtherResp.getCall();
            // Free means that a call object exists and its actual price is exactly 0. A null call
            // falls through to the paid button.
            boolean isFree = callVo != null && callVo.getActualPrice() == 0;
            if (isFree) {
                binding.freeMatch.setVisibility(View.VISIBLE);
                binding.goCall.setVisibility(View.GONE);
            } else {
                binding.goCall.setVisibility(View.VISIBLE);
                binding.freeMatch.setVisibility(View.GONE);

                TextView callCoin = binding.callCoin;
                UserOtherCallVo callVo2 = infoOtherResp.getCall();
                callCoin.setText(String.valueOf(callVo2 != null ? Long.valueOf(callVo2.getActualPrice()) : null));
                PagPlayHelper.play(binding.ivPlay, "assets://user_profile_call.pag", -1);
            }
        }
    }

    /**
     * The full bind after the profile response arrives. The steps that follow the own-or-other
     * split (banner adapter sex, online state, party and profile sections) run on both paths.
     */
    public final void updateUserInfo(InfoOtherResp infoOtherResp) {
        bindAvatar(infoOtherResp);
        AvatarFrameView avFv = binding.avFv;
        UserDecorationDto decoration = infoOtherResp.getDecoration();
        // A missing decoration passes null to getFrameImage, so the frame view always receives a
        // value from it.
        avFv.setFrameImage(FrameUtils.getFrameImage(decoration != null ? decoration.getAvatarFrame() : null));

        UserDecorationDto decoration1 = infoOtherResp.getDecoration();
        // When a frame is set, the title block gets a 2 dp first margin (the other margin
        // arguments are null) and the avatar's stroke is set to 0 while the frame is drawn.
        boolean hasAvatarFrame = decoration1 != null && decoration1.getAvatarFrame() != null;
        if (hasAvatarFrame) {
            ConstraintLayout relTitle = binding.relTitle;
            ViewUtils2.setMarginsWithDefaults(relTitle, ViewUtils.dpToPx(2), null, null);
            binding.ivAvatar.setStrokeWidth(0.0F);
        }

        UserDecorationDto decoration2 = infoOtherResp.getDecoration();
        if (decoration2 != null) {
            String userSpace = decoration2.getUserSpace();
            if (userSpace != null) {
                // Strips any query before testing the extension. For example, "bg/a.pag?v=2"
                // becomes "bg/a.pag" and is loaded as a PAG, while a string with no "?" is kept
                // whole. The check is case-sensitive, so ".PAG" goes the image path.
                String pathUrl = StringsKt.substringBefore(userSpace, "?", userSpace);
                if (StringsKt.endsWith(pathUrl, ".pag", false)) {
                    // The PAG is fetched in the activity's lifecycle scope, and the result goes to
                    // a callback that holds this proxy.
                    DownloadFileUtil.INSTANCE.loadPag(LifecycleOwnerKt.getLifecycleScope(activity), pathUrl, new UserSpaceUiChangeProxyShowBackground11(this));
                } else {
                    // Any other background is shown as a center-cropped image from the full URL.
                    binding.spaceImg.setVisibility(View.VISIBLE);
                    ((RequestBuilder) Glide.with(activity)
                            .load(ImageUtils2.toFullUrl(pathUrl))
                            .centerCrop())
                            .into(binding.spaceImg);
                }
            }
        }

        binding.titleNickName.setText(infoOtherResp.getNickname());
        // Only a cover photo with status 1 enables the video card and like-state update.
        // Otherwise, the video card is hidden only on the own profile.
        if (infoOtherResp.getCoverPhoto() != null && (infoOtherResp.getCoverPhoto().getStatus() == 1)) {
            UserOtherLiveVo live = infoOtherResp.getLive();
            String liveStreamId = live != null ? live.getLiveStreamId() : null;
            // The card is only shown here when a live stream id exists; it is not hidden when the
            // id is absent.
            if (liveStreamId != null) {
                binding.videoCard.setVisibility(View.VISIBLE);
            }
            boolean likes;
            // The own profile always counts as liked. For another user, a missing relation counts
            // as not liked.
            if (infoOtherResp.getUserId() == AccountSession.getUserId()) {
                likes = true;
            } else {
                UserOtherRelationVo relation = infoOtherResp.getRelation();
                likes = relation != null && relation.getLiked();
            }
            // The tab and its hover copy get the same count and state, so they match whichever one
            // is visible.
            binding.lTab.adLike.updateLikeState(infoOtherResp.getAccount().getLikes(), likes);
            binding.lTabHover.adLike.updateLikeState(infoOtherResp.getAccount().getLikes(), likes);
        } else {
            long userId = infoOtherResp.getUserId();
            Long userId1 = AccountSession.getUser().getUserId();
            if (userId1 != null && userId == userId1.longValue()) {
                binding.videoCard.setVisibility(View.GONE);
            }
        }

        bindCall(infoOtherResp);

        long userId2 = infoOtherResp.getUserId();
        Long userId3 = AccountSession.getUser().getUserId();
        // A null logged-in id counts as viewing another user.
        if (userId3 == null || userId2 != userId3.longValue()) {
            NestedScrollView scroll = binding.scroll;
            // Leaves 80 dp below the scroll view; the own-profile branch sets this margin to 0 and
            // hides llBottom.
            ViewUtils2.setMarginsWithDefaults(scroll, null, null, ViewUtils.dpToPx(80));
            binding.clickView.setVisibility(View.GONE);

            if (infoOtherResp.getCoverPhoto() != null && (infoOtherResp.getCoverPhoto().getStatus() == 1)) {
                // the cover photo leads the list
                ListBuilder<UserOtherPhotoVo> builder = new ListBuilder<>();
                Integer currentStatus = infoOtherResp.getCoverPhoto().getCurrentStatus();
                // The cover entry uses id 6666666, the raw cover URL (the own-profile path wraps
                // it with toFullUrl) and status 1 when currentStatus is null.
                builder.add(new UserOtherPhotoVo(6666666, infoOtherResp.getCoverPhoto().getUrl(), currentStatus != null ? currentStatus.intValue() : 1));
                List<UserOtherPhotoVo> photos = infoOtherResp.getPhotos();
                builder.addAll(photos);
                List<UserOtherPhotoVo> list2 = CollectionsKt.build(builder);

                if (list2.isEmpty()) {
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                    binding.tvBanner.setVisibility(View.GONE);
                    binding.ivEmpty.setImageResource(R.drawable.bg_other_photo_empty);
                } else {
                    binding.tvBanner.setVisibility(View.VISIBLE);
                    // The counter starts at the first page. For example, a cover plus three photos
                    // gives "1/4".
                    binding.tvBanner.setText("1/" + list2.size());
                }

                BannerViewPager bannerViewPager = binding.bannerView;
                List<UserOtherPhotoVo> list3 = list2;
                Lazy lazy = bannerAdapter;

                bannerViewPager.registerLifecycleObserver(this.activity.getLifecycle());
                bannerViewPager.setPageStyle(PageStyle.NORMAL);
                bannerViewPager.setAutoPlay(true);

                bannerViewPager.setAdapter((UserBannerAdapter) lazy.getValue());
                // The click listener receives this combined list, so its positions match the pager
                // pages.
                bannerViewPager.setOnPageClickListener(new PhotoClickListener(this, list3, infoOtherResp, 1));

                bannerViewPager.setScrollDuration(500);
                bannerViewPager.registerOnPageChangeCallback(new UserSpaceUiChangeProxyOtherUi112(binding, (List) list3));
                bannerViewPager.refreshData(list3);
            } else {
                // Without an approved cover there is no banner: a static background is shown and
                // the title's second margin argument is set to 154 dp.
                binding.ivEmptyBg.setVisibility(View.VISIBLE);
                binding.ivEmptyBg.setImageResource(R.drawable.img_space_bg);
                ConstraintLayout relTitle = binding.relTitle;
                ViewUtils2.setMarginsWithDefaults(relTitle, null, ViewUtils.dpToPx(154), null);
            }
        } else {
            NestedScrollView scroll = binding.scroll;
            ViewUtils2.setMarginsWithDefaults(scroll, null, null, 0);
            // The state icon is hidden here, but updateOnlineState, called later in this method,
            // sets its visibility again from the computed state.
            binding.ivState.setVisibility(View.GONE);
            binding.icMore.setImageResource(R.drawable.user_space_edit);
            binding.llBottom.setVisibility(View.GONE);

            UserOtherCoverPhotoVo coverPhoto = infoOtherResp.getCoverPhoto();
            // Built as the cover entry (when one exists) followed by the photos. The banner
            // receives a toMutableList copy before the add slot is appended, so only the strip
            // shows that slot.
            List<UserOtherPhotoVo> arrayList = new ArrayList<>();

            binding.photoRecyclerview.setVisibility(View.VISIBLE);
            RecyclerView photoRecyclerview = binding.photoRecyclerview;
            // Orientation 0 is horizontal, not reversed.
            photoRecyclerview.setLayoutManager(new LinearLayoutManager(activity, 0, false));
            photoRecyclerview.setAdapter(getPhotoAdapter());
            if (coverPhoto != null) {
                Integer currentStatus = coverPhoto.getCurrentStatus();
                arrayList.add(new UserOtherPhotoVo(6666666, ImageUtils2.toFullUrl(coverPhoto.getUrl()), currentStatus != null ? currentStatus.intValue() : 1));
            }

            List<UserOtherPhotoVo> photos = infoOtherResp.getPhotos();
            arrayList.addAll(photos);

            // The list is empty only when there is no cover object and no photos; then the
            // own-profile empty placeholder is shown.
            if (arrayList.isEmpty()) {
                binding.ivEmpty.setVisibility(View.VISIBLE);
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.ivEmpty.setImageResource(R.drawable.bg_me_photo_empty);
            } else {
                binding.clickView.setVisibility(View.GONE);
            }

            initBannerViewPager(getPhotoAdapter(), CollectionsKt.toMutableList(arrayList), infoOtherResp);

            // empty slot for adding another photo
            if (infoOtherResp.getPhotos().size() < 5) {
                arrayList.add(new UserOtherPhotoVo(0, "", 0));
            }
            getPhotoAdapter().setList(arrayList);
            MePhotoAdapter photoAdapter = getPhotoAdapter();
            // Selection is reset to the first item, and the whole strip is redrawn after the new
            // list is set.
            photoAdapter.setSelectedPosition(0);
            photoAdapter.notifyDataSetChanged();

            // The delete mark on a photo takes it out of the album (the request's answer updates the list).
            getPhotoAdapter().setOnItemChildClickListener((adapter, view, position) -> requestSelfPhoto(this, position, binding));
            getPhotoAdapter().setOnItemClickListener(new CallbackDispatcher(this, 2, infoOtherResp, binding));

            View clickView = binding.clickView;
            // Repeat taps within 500 ms are ignored. The handler gets the response and this proxy.
            ViewUtils.setOnSingleClick(clickView, 500, new UserSpaceUiChangeProxyMySelfUi14(infoOtherResp, this));
        }

        UserBannerAdapter userBannerAdapter = (UserBannerAdapter) bannerAdapter.getValue();
        // The banner adapter is told the user's sex (its userId field, which it tests as a sex for
        // the real-people badge) after its list is set, and is then fully redrawn.
        userBannerAdapter.setUserId(infoOtherResp.getSex());
        userBannerAdapter.notifyDataSetChanged();

        UserOtherLiveVo liveState = infoOtherResp.getLive();
        UserOtherCallVo callState = infoOtherResp.getCall();
        Integer partyGaming = liveState != null ? liveState.getPartyGaming() : null;
        Integer partyGameSite = liveState != null ? liveState.getPartyGameSite() : null;
        // Boolean live and calling flags become 1 or 0. A missing party-gaming value becomes 0, a
        // missing party site becomes -1, and the computed state drives updateOnlineState.
        int computeState = CallStateUtils.computeState(infoOtherResp.getOnline(),
                liveState != null && liveState.getLiving() ? 1 : 0,
                liveState != null ? liveState.getLiveType() : null,
                callState != null && callState.getCalling() ? 1 : 0,
                partyGaming != null ? partyGaming : 0,
                partyGameSite != null ? partyGameSite : -1);
        updateOnlineState(computeState);

        String stateBanner = null;
        UserOtherLiveVo live = infoOtherResp.getLive();
        if (live != null) {
            stateBanner = live.getStateBanner();
        }

        UserSpaceProfileFragment profile = this.profileFragment;
        // The party section gets the live state banner, or null when there is no live object.
        profile.bindParty(infoOtherResp, stateBanner);

        // Runs after the photo branches, so for another user it overrides any empty text shown
        // there.
        if (infoOtherResp.getUserId() != AccountSession.getUserId()) {
            binding.tvEmpty.setVisibility(View.GONE);
        }

        // The profile sections are bound now only when the fragment's views exist. Otherwise, the
        // whole profile bind is queued below.
        boolean bound = profile.isCreated();
        if (bound) {
            FragmentSpaceProfileBinding profileBinding = (profile.getMBinding());
            profileBinding.nickName.setText(infoOtherResp.getNickname());
            // Without a decoration, the nickname color argument is null next to the fixed base
            // color.
            profileBinding.nickName.setNicknameColor(com.ixleto.live.common.R.color.color_202028, infoOtherResp.getDecoration() != null ? infoOtherResp.getDecoration().getNicknameColor() : null);
            profileBinding.idView.setId(infoOtherResp);
            UserLabelsView vUserLabel = profileBinding.vUserLabel;
            // The response is converted to a UserBasicVo for the label view.
            vUserLabel.updateUser(2203, InfoOtherRespKt.toUserBasicVo(infoOtherResp), 0, 0, false);

            // For another user, the follow button is shown when there is no relation or the user
            // is not followed. It is never hidden here.
            boolean isSelf = UserSpaceProfileFragment.Companion.isSelf(profile);
            if (!isSelf) {
                UserOtherRelationVo relation = infoOtherResp.getRelation();
                if (relation == null || !relation.getFollowed()) {
                    profile.getMBinding().adFollow.setVisibility(View.VISIBLE);
                }
            }

            // The rich level is a pair: the first value is the printed level, and a null second
            // value prints "Lv.0". The icon comes from the third value of a separate lookup. A
            // rich value of 0 hides the numeric detail.
            Pair richInfo = LevelUtils.getRichLevel(infoOtherResp.getAccount().getRichs());
            int richDrawable = ((Number) LevelUtils.getRichLevelIcon(infoOtherResp.getAccount().getRichs()).getThird()).intValue();
            profile.getMBinding().richImg.setImageResource(richDrawable);
            Object first = richInfo.getFirst();
            String str = first != null ? first.toString() : null;
            Integer last = (Integer) richInfo.getSecond();
            Integer num = last;
            if (infoOtherResp.getAccount().getRichs() == 0) {
                profileBinding.richDetail.setVisibility(View.GONE);
            } else {
                profileBinding.richDetail.setText(String.valueOf(infoOtherResp.getAccount().getRichs()));
            }
            if (num == null) {
                profileBinding.richLevel.setText("Lv.0");
            } else {
                profileBinding.richLevel.setText("Lv." + str);
            }

            // Charm follows the same rules as rich: the icon comes from the third value, a null
            // level number prints "Lv.0", and a charm value of 0 hides the detail.
            Pair charmInfo = LevelUtils.getCharmLevel(infoOtherResp.getAccount().getCharms());
            Object charmLevelName = charmInfo.getFirst();
            Integer charmNum = (Integer) charmInfo.getSecond();
            int charmDrawable = ((Number) LevelUtils.getCharmLevelIcon(infoOtherResp.getAccount().getCharms()).getThird()).intValue();
            profile.getMBinding().charmImg.setImageResource(charmDrawable);
            if (infoOtherResp.getAccount().getCharms() == 0) {
                profileBinding.charmDetail.setVisibility(View.GONE);
            } else {
                profileBinding.charmDetail.setText(String.valueOf(infoOtherResp.getAccount().getCharms()));
            }
            if (charmNum == null) {
                profileBinding.charmLevel.setText("Lv.0");
            } else {
                profileBinding.charmLevel.setText("Lv." + charmLevelName);
            }

            // An empty or null about-me hides the whole section instead of showing blank text.
            boolean isAboutMeEmpty = TextUtils.isEmpty(infoOtherResp.getProfile().getAboutMe());
            if (isAboutMeEmpty) {
                LayoutUserSpaceItemTitleBinding lAbout = profileBinding.lAbout;
                profile.setSectionVisible(lAbout, View.GONE);
            } else {
                profileBinding.aboutMeText.setText(infoOtherResp.getProfile().getAboutMe());
            }

            // The honor section is only made visible when medals exist, but the honor view is
            // given the list, possibly null, in every case.
            boolean isMedalsEmpty = infoOtherResp.getMedals() == null || infoOtherResp.getMedals().isEmpty();
            if (!isMedalsEmpty) {
                LayoutUserSpaceItemTitleBinding binding3 = profileBinding.lHonor;
                profile.setSectionVisible(binding3, View.VISIBLE);
            }
            HonorView honorView = profileBinding.honorView;
            List<UserMedalVo> medals = infoOtherResp.getMedals();
            infoOtherResp.getUserId();
            honorView.showHonors(medals);

            // When isValidType returns true for the sex, the label section is hidden without
            // reading the labels.
            boolean isDefaultSex = CommonUtils2.isValidType(infoOtherResp.getSex());
            boolean isLabelsEmpty;
            if (isDefaultSex) {
                isLabelsEmpty = true;
            } else {
                isLabelsEmpty = infoOtherResp.getLabels().isEmpty();
            }
            if (!isLabelsEmpty) {
                // Flexbox values 0, 0 and 1 are row direction, flex-start justification and
                // wrapping, so labels flow onto new lines.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(profile.requireContext());
                layoutManager.setFlexDirection(0);
                layoutManager.setJustifyContent(0);
                layoutManager.setFlexWrap(1);

                RecyclerView labelRecycler = profileBinding.labelRecycler;
                UserSpaceLabelAdapter labelAdapter = profile.getMLabelAdapter();
                // The adapter and layout manager are attached before the list is set.
                labelRecycler.setAdapter(labelAdapter);
                labelRecycler.setLayoutManager(layoutManager);
                labelAdapter.setList(infoOtherResp.getLabels());
            } else {
                LayoutUserSpaceItemTitleBinding lLabel = profileBinding.lLabel;
                profile.setSectionVisible(lLabel, View.GONE);
                profileBinding.labelRecycler.setVisibility(View.GONE);
            }

            long userId5 = infoOtherResp.getUserId();
            Long userId6 = AccountSession.getUser().getUserId();
            // Another user's non-empty remark replaces the prompt text. On the own profile, the
            // remark section is hidden.
            if (userId6 == null || userId5 != userId6.longValue()) {
                UserOtherRemarkVo remark = infoOtherResp.getRemark();
                // An empty remark leaves the add-remark prompt in place.
                if (remark != null && remark.getRemark() != null && !remark.getRemark().isEmpty()) {
                    profileBinding.selectRemark.setText(remark.getRemark());
                }
            } else {
                LayoutUserSpaceItemTitleBinding binding9 = profile.getMBinding().lRemark;
                profile.setSectionVisible(binding9, View.GONE);
            }

            boolean isBadgesEmpty = infoOtherResp.getBadges() == null || infoOtherResp.getBadges().isEmpty();
            if (isBadgesEmpty) {
                LayoutUserSpaceItemTitleBinding lNameplate = profileBinding.lNameplate;
                profile.setSectionVisible(lNameplate, View.GONE);
            } else {
                LayoutUserSpaceItemTitleBinding lNameplate2 = profileBinding.lNameplate;
                profile.setSectionVisible(lNameplate2, View.VISIBLE);
                TextView tvTitle = profileBinding.lNameplate.tvTitle;
                String str2 = StringExt.getResString(com.ixleto.live.translation.R.string.nameplate);
                List<UserBadgeVo> badges = infoOtherResp.getBadges();
                // The title is the translated nameplate string followed by the count in
                // parentheses; for example, three badges add " (3)".
                String str3 = str2 + " (" + (badges != null ? Integer.valueOf(badges.size()) : null) + ")";
                tvTitle.setText(str3);

                UserNameplateView widgetNameplate = profileBinding.widgetNameplate;

                List<UserBadgeVo> badges2 = infoOtherResp.getBadges();
                // Uses the fragment's lifecycle scope, so the nameplate work follows the fragment
                // instead of the activity.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(profile);

                widgetNameplate.setNameplate(badges2, lifecycleScope, false);
            }
        } else {
            // The profile part is bound once the profile's views exist.
            profile.onCreatedActions.add(() -> {
                // The queued action returns Unit because the fragment stores Kotlin function
                // values.
                new PostedFragmentAction(profile, infoOtherResp, 21).run();
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Removes the photo at the strip position through the view model's request helper. The
     * position counts the cover entry when one exists. On success, the handler receives the proxy,
     * that position and the binding; failures go to a shared singleton handler.
     */
    public static void requestSelfPhoto(UserSpaceUiChangeProxy proxy, int indexListSur, ActivitySpaceBinding binding) {
        BaseViewModelExtKt.request(proxy.viewModel, continuation -> RemoveSelfPhotoKt.removeSelfPhoto(proxy, indexListSur, continuation), new UserSpaceUiChangeProxyMySelfUi1212(proxy, indexListSur, binding), UserSpaceUiChangeProxyMySelfUi1213.INSTANCE);
    }

    /**
     * Opens the camera for images only, and the captured result reaches a callback that holds this
     * proxy.
     */
    public final void openCamera2() {
        UserSpaceUiChangeProxyAgainCamera1 userSpaceUiChangeProxy$againCamera$1 = new UserSpaceUiChangeProxyAgainCamera1(this);

        AppCompatActivity activity = this.activity;

        int ofImage = SelectMimeType.ofImage();
        PictureSelector.create((Context) activity).openCamera(ofImage).forResult(new MediaResultListener(userSpaceUiChangeProxy$againCamera$1, null, 4));
    }

    /**
     * Runs the photo-check request, and on success passes the response and this proxy to the
     * handler; failures go to a shared singleton.
     */
    public final void photoCheck(final InfoOtherResp infoOtherResp) {
        UserSpaceUiChangeProxyPhotoCheck2 onSuccess = new UserSpaceUiChangeProxyPhotoCheck2(infoOtherResp, this);

        UserSpaceViewModel userSpaceViewModel = this.viewModel;
        BaseViewModelExtKt.request(userSpaceViewModel, continuation -> PhotoCheck1Kt.photoCheck1(continuation), onSuccess, UserSpaceUiChangeProxyPhotoCheck3.INSTANCE);
    }

    //设置在线状态
    public final void updateOnlineState(int session_state) {
        ActivitySpaceBinding binding2 = binding;
        switch (session_state) {
            case 0:
            case 1:
            case 2:
                binding2.vState.setVisibility(View.VISIBLE);
                binding2.ivState.setVisibility(View.GONE);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                binding2.vState.setVisibility(View.GONE);
                binding2.ivState.setVisibility(View.VISIBLE);
                break;
            default:
                binding2.vState.setVisibility(View.GONE);
                binding2.ivState.setVisibility(View.GONE);
                break;
        }

        switch (session_state) {
            case 0:
                binding2.vState.setBackgroundResource(R.drawable.ic_user_space);
                break;
            case 1:
                binding2.vState.setBackgroundResource(R.drawable.shape_session_state_offline);
                break;
            case 2:
                binding2.vState.setBackgroundResource(R.drawable.shape_session_state_busy);
                break;
            case 3:
                ActivitySpaceBinding activitySpaceBinding = binding;
                activitySpaceBinding.ivState.setImageResource(0);
                break;
            case 4:
                ActivitySpaceBinding activitySpaceBinding1 = binding;
                activitySpaceBinding1.ivState.setImageResource(R.drawable.icon_list_match);
                break;
            case 5:
            case 9:
                ActivitySpaceBinding activitySpaceBinding2 = binding;
                activitySpaceBinding2.ivState.setImageResource(R.drawable.icon_party);
                break;
            case 6:
            case 7:
            case 8:
                ActivitySpaceBinding activitySpaceBinding3 = binding;
                activitySpaceBinding3.ivState.setImageResource(R.drawable.icon_list_gameing);
                break;
        }
    }

    /**
     * 更新用户图片
     */
    public final void uploadPhoto(InfoOtherResp infoOtherResp, String realPath) {
        // Hidden again by the upload callback when the upload fails.
        LoadingHelper.showLoading(activity, null);
        // The upload callback receives the response and this proxy to finish the update.
        ImageUtils2.uploadToS3(realPath, 3, 1024, new PhotoUploadCallback(infoOtherResp, this));
    }

}
