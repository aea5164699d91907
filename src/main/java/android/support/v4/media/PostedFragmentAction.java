/*
 * Runs one small UI or thread task on whatever thread it is posted to, picked by an integer tag
 * given at construction, with two untyped payload objects that each branch casts to the types it
 * needs. Most branches take a fragment from one payload and fill its view binding from a response
 * object in the other, or hand a listener to a child view. Others run a wrapped Runnable at
 * background priority, show a toast, notify game fragments when a seat-up event arrives, or start
 * the change animations for a batch of recycler items. Nothing is kept between runs: every branch
 * reads only the three final fields and returns.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import account.UserSession;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixleto.live.R;
import com.ixleto.live.common.ext.StringExt;
import com.ixleto.live.common.resp.UserDecorationDto;
import com.ixleto.live.databinding.FragmentAnchorRoomInfoBinding;
import com.ixleto.live.databinding.FragmentSpaceProfileBinding;
import com.ixleto.live.databinding.FragmentSpectatorRoomInfoBinding;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.resp.back_resp.InfoOtherResp;
import com.ixleto.live.resp.back_resp.InfoOtherRespKt;
import com.ixleto.live.resp.back_resp.PartyRoomInfoResp;
import com.ixleto.live.resp.back_resp.UserMedalVo;
import com.ixleto.live.resp.back_resp.UserOtherRelationVo;
import com.ixleto.live.ui.live.bean.LiveInitInfo;
import com.ixleto.live.ui.live.fragment.CoHostSeatForwarder;
import com.ixleto.live.ui.live.fragment.LiveSpectatorFragment;
import com.ixleto.live.ui.live.fragment.LiveVideoFragment;
import com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment;
import com.ixleto.live.ui.party.fragment.game.BaiShunGamePlayFragment;
import com.ixleto.live.ui.party.fragment.game.GamePlayFragment;
import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment;
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment;
import com.ixleto.live.ui.party.fragment.roomInfo.AnchorRoomInfoFragment;
import com.ixleto.live.ui.party.fragment.roomInfo.SpectatorRoomInfoFragment;
import com.ixleto.live.ui.user_space.fragment.UserSpaceProfileFragment;
import com.ixleto.live.utils.CommonUtils2;
import com.ixleto.live.utils.LevelUtils;
import com.ixleto.live.widget.IdView;
import com.ixleto.live.widget.LanguageView;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.country.CountryView;
import com.wuyr.pathlayoutmanager.PathLayoutManager;
import com.wuyr.pathlayoutmanager.RepairedItemAnimator;

import frame.FrameUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Triple;

import app.live.listener.OnlyLiveCallListener;
import app.live.listener.OnlyLiveCrossPkListener;

/**
 * Runnable that performs one of several posted tasks, selected by {@link #kind}.
 */
public final class PostedFragmentAction implements Runnable {

    /**
     * Chooses the switch branch in run(); a value with no matching case makes run() return without
     * doing anything, since the switch has no default.
     */
    public final int kind;

    /**
     * Payload whose runtime type depends on kind, e.g. a response object, a listener or an item
     * animator; every branch casts it without checking, so a wrong type throws ClassCastException
     * when the task runs.
     */
    public final Object second;

    /**
     * Payload whose runtime type depends on kind, most often the fragment being updated; it is
     * cast without checking, just like second.
     */
    public final Object first;

    /**
     * The two Object arguments are stored in reverse order: the first one goes into second and the
     * next one into first, so callers must match this order to the casts in run().
     */
    public PostedFragmentAction(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Same fields as the other constructor, but the objects come first in their natural order and
     * the tag comes last; the different parameter order keeps both signatures distinct.
     */
    public PostedFragmentAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Dispatches on kind; each case casts first and second to the types it expects and returns
     * when it is done.
     */
    @Override
    public final void run() {
        // Has two uses: a text colour in the room-info cases, and in case 21 a flag that stays 1
        // when there are no badges and is cleared to 0 when some exist.
        int i = 1;
        // Holds the parsed nickname colour in cases 19 and 20; case 21 never assigns it, so there
        // it stays null.
        Integer num = null;
        // The gRPC/netty, Glide-executor, media-browser and picker-dialog tasks that R8 merged into
        // this class are left out, as are the live spectator's header task (kind 10) and the
        // party-game spectator's room-info task (kind 17), whose fragment methods no longer exist:
        // the app posts none of them.
        switch (this.kind) {
            case 5:
                // Value 10 is Android's standard background thread priority; it is set on the
                // current thread before the wrapped Runnable in first runs, so the work in that
                // Runnable runs at that lower priority.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.first).run();
                return;
            case 8:
                StringConcat.failCastUnlessNull(this.first);
                return;
            case 9:
                // A null context skips the toast without error; 0 as the length is
                // Toast.LENGTH_SHORT, and second must be a String.
                Context context = (Context) this.first;
                if (context != null) {
                    Toast.makeText(context, (String) this.second, 0).show();
                    return;
                }
                return;
            case 11:
                LiveSpectatorFragment liveSpectatorFragment = (LiveSpectatorFragment) this.first;
                // Does not install the listener directly: it wraps it in a forwarder that also
                // holds the spectator fragment, so co-host seat callbacks pass through that
                // forwarder first.
                liveSpectatorFragment.getBinding().cohostView.setOnOnlyLiveCallListener(new CoHostSeatForwarder(liveSpectatorFragment, (OnlyLiveCallListener) this.second));
                return;
            case 12:
                ((LiveSpectatorFragment) this.first).getBinding().roomPkView.setOnOnlyLiveCrossPkListener((OnlyLiveCrossPkListener) this.second);
                return;
            case 13:
                ((LiveVideoFragment) this.first).getBinding().cohostView.setOnOnlyLiveCallListener((OnlyLiveCallListener) this.second);
                return;
            case 14:
                ((LiveVideoFragment) this.first).getBinding().roomPkView.setOnOnlyLiveCrossPkListener((OnlyLiveCrossPkListener) this.second);
                return;
            case 15:
                ((BasePartySpectatorFragment) this.first).randomSelection((SendLiveMessage) this.second);
                return;
            case 16:
                // Only the exact tag "partyGameUp" does anything; any other string, or null,
                // leaves both game fragments alone.
                if (Intrinsics.areEqual((String) this.first, "partyGameUp")) {
                    PartyGameAnchorFragment partyGameAnchorFragment = (PartyGameAnchorFragment) this.second;
                    // The two game fragments are checked for null separately, so whichever one
                    // exists is told the seat went up, and if both exist, both are told.
                    GamePlayFragment gamePlayFragment = partyGameAnchorFragment.gamePlayFragment;
                    if (gamePlayFragment != null) {
                        gamePlayFragment.siteUpDown(true);
                    }
                    BaiShunGamePlayFragment baiShunGamePlayFragment = partyGameAnchorFragment.baiShunGameFragment;
                    if (baiShunGamePlayFragment != null) {
                        baiShunGamePlayFragment.siteUpDown(true);
                        return;
                    }
                    return;
                }
                return;
            case 18:
                // Same seat-up notification as case 16, but read from the spectator fragment's
                // game fields.
                if (Intrinsics.areEqual((String) this.first, "partyGameUp")) {
                    PartyGameSpectatorFragment partyGameSpectatorFragment2 = (PartyGameSpectatorFragment) this.second;
                    GamePlayFragment gamePlayFragment2 = partyGameSpectatorFragment2.gamePlayFragment;
                    if (gamePlayFragment2 != null) {
                        gamePlayFragment2.siteUpDown(true);
                    }
                    BaiShunGamePlayFragment baiShunGamePlayFragment2 = partyGameSpectatorFragment2.baiShunGameFragment;
                    if (baiShunGamePlayFragment2 != null) {
                        baiShunGamePlayFragment2.siteUpDown(true);
                        return;
                    }
                    return;
                }
                return;
            case 19:
                AnchorRoomInfoFragment anchorRoomInfoFragment = (AnchorRoomInfoFragment) this.first;
                FragmentAnchorRoomInfoBinding fragmentAnchorRoomInfoBinding = anchorRoomInfoFragment.getBinding();
                fragmentAnchorRoomInfoBinding.tvNickname.setText(((PartyRoomInfoResp) this.second).getUser().getNickname());
                // Called only for its side effect: its return value is discarded before the
                // nickname colour is parsed.
                LevelUtils.getRichLevels();
                // Falls back to white when the colour cannot be parsed; for example, a null result
                // leaves num null, so i becomes the white resource colour.
                Number parseHexColor = LevelUtils.parseHexColor(((PartyRoomInfoResp) this.second).getUser().getNicknameColor());
                if (parseHexColor != null) {
                    num = Integer.valueOf(parseHexColor.intValue());
                }
                if (num != null) {
                    i = num.intValue();
                } else {
                    i = ColorUtils.getColor(R.color.white);
                }
                fragmentAnchorRoomInfoBinding.tvNickname.setTextColor(i);
                fragmentAnchorRoomInfoBinding.avAvatar.loadAvatar(null, ((PartyRoomInfoResp) this.second).getUser().getAvatar());
                fragmentAnchorRoomInfoBinding.avFv.setFrameImage(FrameUtils.getFrameImage(((PartyRoomInfoResp) this.second).getUser().getAvatarFrame()));
                // 2701 is passed through to the label widget as a mode or source code; both
                // room-info cases use this same value.
                fragmentAnchorRoomInfoBinding.vUserLabel.updateUser(2701, ((PartyRoomInfoResp) this.second).getUser(), 0, 0, false);
                // The row is shown when at least one of country or second language is non-empty;
                // when both are empty it is hidden.
                if (!TextUtils.isEmpty(((PartyRoomInfoResp) this.second).getUser().getCountry()) || !TextUtils.isEmpty(((PartyRoomInfoResp) this.second).getUser().getSecondLanguage())) {
                    fragmentAnchorRoomInfoBinding.clLl.setVisibility(View.VISIBLE);
                    CountryView.Companion.updateCountry(fragmentAnchorRoomInfoBinding.cvCountry, ((PartyRoomInfoResp) this.second).getUser().getCountry());
                    LanguageView.bindLanguageDefault(fragmentAnchorRoomInfoBinding.languageView, ((PartyRoomInfoResp) this.second).getUser().getSecondLanguage());
                } else {
                    fragmentAnchorRoomInfoBinding.clLl.setVisibility(View.GONE);
                }
                // This unconditional hide runs after the branch above, so the country/language row
                // always ends up hidden (GONE) even when it was just shown. Case
                // 20 has the same order.
                fragmentAnchorRoomInfoBinding.clLl.setVisibility(View.GONE);
                String welcomeSpeech = ((PartyRoomInfoResp) this.second).getWelcomeSpeech();
                // A null welcome speech falls back to the welcome_tips string, so the text view
                // and the counter never see null; an empty string is kept as it is.
                if (welcomeSpeech == null) {
                    welcomeSpeech = StringUtils.getString(R.string.welcome_tips);
                }
                fragmentAnchorRoomInfoBinding.welcomeTv.setText(welcomeSpeech);
                // Shows the speech length against a fixed limit of 250; for example, "Hello" gives
                // "5/250". The counter counts UTF-16 chars, so an emoji may count as 2.
                anchorRoomInfoFragment.getBinding().messageCount.setText(welcomeSpeech.length() + "/250");
                return;
            case 20:
                // Binds the same header fields as case 19 for the spectator view, but without the
                // character counter, and ends by updating the membership state.
                SpectatorRoomInfoFragment spectatorRoomInfoFragment = (SpectatorRoomInfoFragment) this.first;
                FragmentSpectatorRoomInfoBinding fragmentSpectatorRoomInfoBinding = spectatorRoomInfoFragment.getBinding();
                fragmentSpectatorRoomInfoBinding.tvNickname.setText(((PartyRoomInfoResp) this.second).getUser().getNickname());
                LevelUtils.getRichLevels();
                Number parseHexColor2 = LevelUtils.parseHexColor(((PartyRoomInfoResp) this.second).getUser().getNicknameColor());
                if (parseHexColor2 != null) {
                    num = Integer.valueOf(parseHexColor2.intValue());
                }
                if (num != null) {
                    i = num.intValue();
                } else {
                    i = ColorUtils.getColor(R.color.white);
                }
                fragmentSpectatorRoomInfoBinding.tvNickname.setTextColor(i);
                fragmentSpectatorRoomInfoBinding.avAvatar.loadAvatar(null, ((PartyRoomInfoResp) this.second).getUser().getAvatar());
                fragmentSpectatorRoomInfoBinding.avFv.setFrameImage(FrameUtils.getFrameImage(((PartyRoomInfoResp) this.second).getUser().getAvatarFrame()));
                fragmentSpectatorRoomInfoBinding.vUserLabel.updateUser(2701, ((PartyRoomInfoResp) this.second).getUser(), 0, 0, false);
                if (!TextUtils.isEmpty(((PartyRoomInfoResp) this.second).getUser().getCountry()) || !TextUtils.isEmpty(((PartyRoomInfoResp) this.second).getUser().getSecondLanguage())) {
                    fragmentSpectatorRoomInfoBinding.clLl.setVisibility(View.VISIBLE);
                    CountryView.Companion.updateCountry(fragmentSpectatorRoomInfoBinding.cvCountry, ((PartyRoomInfoResp) this.second).getUser().getCountry());
                    LanguageView.bindLanguageDefault(fragmentSpectatorRoomInfoBinding.languageView, ((PartyRoomInfoResp) this.second).getUser().getSecondLanguage());
                } else {
                    fragmentSpectatorRoomInfoBinding.clLl.setVisibility(View.GONE);
                }
                fragmentSpectatorRoomInfoBinding.clLl.setVisibility(View.GONE);
                TextView textView = fragmentSpectatorRoomInfoBinding.welcomeTv;
                String welcomeSpeech2 = ((PartyRoomInfoResp) this.second).getWelcomeSpeech();
                if (welcomeSpeech2 == null) {
                    welcomeSpeech2 = StringUtils.getString(R.string.welcome_tips);
                }
                textView.setText(welcomeSpeech2);
                // setMember must run before refreshJoinButton, so that the button is drawn from
                // the membership just received rather than the old value.
                spectatorRoomInfoFragment.setMember(((PartyRoomInfoResp) this.second).isMember());
                spectatorRoomInfoFragment.refreshJoinButton();
                return;
            case 21:
                // Fills the user-space profile from a full profile response. Each section is shown
                // or hidden through setSectionVisible, using 8 (GONE) and 0 (VISIBLE).
                UserSpaceProfileFragment userSpaceProfileFragment = (UserSpaceProfileFragment) this.first;
                FragmentSpaceProfileBinding fragmentSpaceProfileBinding = userSpaceProfileFragment.getBinding();
                fragmentSpaceProfileBinding.nickName.setText(((InfoOtherResp) this.second).getNickname());
                LevelChangeColorText levelChangeColorText = fragmentSpaceProfileBinding.nickName;
                UserDecorationDto decoration = ((InfoOtherResp) this.second).getDecoration();
                // A missing decoration passes a null colour, so the widget falls back to the
                // color_202028 resource it is given.
                levelChangeColorText.setNicknameColor(com.ixleto.live.common.R.color.color_202028, decoration != null ? decoration.getNicknameColor() : null);
                fragmentSpaceProfileBinding.idView.setId((InfoOtherResp) this.second);
                fragmentSpaceProfileBinding.vUserLabel.updateUser(2203, InfoOtherRespKt.toUserBasicVo((InfoOtherResp) this.second), 0, 0, false);
                // The follow button is only ever made visible here, never hidden: it is shown for
                // another user's profile when relation is null or not followed.
                if (!UserSpaceProfileFragment.Companion.isSelf(userSpaceProfileFragment)) {
                    UserOtherRelationVo relation = ((InfoOtherResp) this.second).getRelation();
                    if (!(relation != null && relation.getFollowed())) {
                        userSpaceProfileFragment.getBinding().adFollow.setVisibility(View.VISIBLE);
                    }
                }
                LevelUtils.getRichLevels();
                // The badge pair gives the displayed level, while the level info triple gives the
                // icon resource in its third element.
                Pair<Integer, Integer> wealthBadgeForValue = LevelUtils.getWealthBadgeForValue(((InfoOtherResp) this.second).getAccount().getRichs());
                Triple wealthLevelInfo = LevelUtils.getWealthLevelInfo(((InfoOtherResp) this.second).getAccount().getRichs());
                userSpaceProfileFragment.getBinding().richImg.setImageResource(((Number) wealthLevelInfo.getThird()).intValue());
                Integer num2 = wealthBadgeForValue.getSecond();
                // A wealth value of 0 hides the numeric detail; any other value is shown as its
                // decimal string.
                if (((InfoOtherResp) this.second).getAccount().getRichs() == 0) {
                    fragmentSpaceProfileBinding.richDetail.setVisibility(View.GONE);
                } else {
                    fragmentSpaceProfileBinding.richDetail.setText(String.valueOf(((InfoOtherResp) this.second).getAccount().getRichs()));
                }
                // A null second element in the badge pair means no badge, so the level shows
                // "Lv.0"; otherwise it shows the first element, for example Pair(5, x) shows
                // "Lv.5".
                if (num2 == null) {
                    fragmentSpaceProfileBinding.richLevel.setText("Lv.0");
                } else {
                    fragmentSpaceProfileBinding.richLevel.setText("Lv." + wealthBadgeForValue.getFirst());
                }
                // Same level and icon steps as for wealth, this time driven by the charm value.
                Pair<Integer, Integer> charmBadgeForValue = LevelUtils.getCharmBadgeForValue(((InfoOtherResp) this.second).getAccount().getCharms());
                Triple charmLevelInfo = LevelUtils.getCharmLevelInfo(((InfoOtherResp) this.second).getAccount().getCharms());
                Integer num3 = charmBadgeForValue.getSecond();
                userSpaceProfileFragment.getBinding().charmImg.setImageResource(((Number) charmLevelInfo.getThird()).intValue());
                if (((InfoOtherResp) this.second).getAccount().getCharms() == 0) {
                    fragmentSpaceProfileBinding.charmDetail.setVisibility(View.GONE);
                } else {
                    fragmentSpaceProfileBinding.charmDetail.setText(String.valueOf(((InfoOtherResp) this.second).getAccount().getCharms()));
                }
                if (num3 == null) {
                    fragmentSpaceProfileBinding.charmLevel.setText("Lv.0");
                } else {
                    fragmentSpaceProfileBinding.charmLevel.setText("Lv." + charmBadgeForValue.getFirst());
                }
                // An empty or null about-me text hides the whole About section instead of showing
                // a blank one.
                if (!TextUtils.isEmpty(((InfoOtherResp) this.second).getProfile().getAboutMe())) {
                    fragmentSpaceProfileBinding.aboutMeText.setText(((InfoOtherResp) this.second).getProfile().getAboutMe());
                } else {
                    userSpaceProfileFragment.setSectionVisible(fragmentSpaceProfileBinding.lAbout, 8);
                }
                Collection medals = ((InfoOtherResp) this.second).getMedals();
                // The Honor section is only ever turned on here; showHonors is still called with
                // the list even when it is null or empty.
                if (medals != null && !medals.isEmpty()) {
                    userSpaceProfileFragment.setSectionVisible(fragmentSpaceProfileBinding.lHonor, 0);
                }
                List<UserMedalVo> honorMedals = ((InfoOtherResp) this.second).getMedals();
                fragmentSpaceProfileBinding.honorView.showHonors(honorMedals);
                // The labels section is hidden when isValidType accepts the user's sex value or
                // when there are no labels; otherwise a wrapping flexbox layout lists them.
                if (CommonUtils2.isValidType(((InfoOtherResp) this.second).getSex()) || ((InfoOtherResp) this.second).getLabels().isEmpty()) {
                    userSpaceProfileFragment.setSectionVisible(fragmentSpaceProfileBinding.lLabel, 8);
                    fragmentSpaceProfileBinding.labelRecycler.setVisibility(View.GONE);
                } else {
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(userSpaceProfileFragment.requireContext());
                    // In the flexbox library, 0 is a row direction, 0 is flex-start justification
                    // and 1 is wrap, so labels fill left to right and then continue on new lines.
                    flexboxLayoutManager.setFlexDirection(0);
                    flexboxLayoutManager.setJustifyContent(0);
                    flexboxLayoutManager.setFlexWrap(1);
                    RecyclerView recyclerView = fragmentSpaceProfileBinding.labelRecycler;
                    // The adapter and layout manager are set again on each run, then given the
                    // label list.
                    recyclerView.setAdapter(userSpaceProfileFragment.getMLabelAdapter());
                    recyclerView.setLayoutManager(flexboxLayoutManager);
                    userSpaceProfileFragment.getMLabelAdapter().setList(((InfoOtherResp) this.second).getLabels());
                }
                // Unlike the follow check, this step compares the profile's id with the session
                // user's id: for another user, or when the session id is null, the extra info is
                // bound; for one's own profile the remark section is hidden.
                long userId = ((InfoOtherResp) this.second).getUserId();
                Long userId2 = UserSession.getUser().getUserId();
                if (userId2 == null || userId != userId2.longValue()) {
                    UserSpaceProfileFragment.Companion.bindInfo(userSpaceProfileFragment, (InfoOtherResp) this.second);
                } else {
                    userSpaceProfileFragment.setSectionVisible(userSpaceProfileFragment.getBinding().lRemark, 8);
                }
                Collection badges = ((InfoOtherResp) this.second).getBadges();
                // With i still 1 from its start, a non-empty badge list clears it to 0; for
                // example, null or empty badges leave i at 1, so the nameplate section is hidden
                // and the method returns.
                if (badges != null && !badges.isEmpty()) {
                    i = 0;
                }
                if (i != 0) {
                    userSpaceProfileFragment.setSectionVisible(fragmentSpaceProfileBinding.lNameplate, 8);
                    return;
                }
                userSpaceProfileFragment.setSectionVisible(fragmentSpaceProfileBinding.lNameplate, 0);
                TextView textView2 = fragmentSpaceProfileBinding.lNameplate.tvTitle;
                String resString = StringExt.getResString(R.string.nameplate);
                List badges2 = ((InfoOtherResp) this.second).getBadges();
                // The title shows the badge count in brackets, for example "… (3)" for three
                // badges; in this case num is still null, so that is printed only if the second
                // badge read returns null.
                textView2.setText(resString + " (" + (badges2 != null ? Integer.valueOf(badges2.size()) : num) + ")");
                // The nameplate widget is given the fragment's lifecycle scope, so whatever it
                // runs in that scope is tied to the fragment's lifecycle.
                fragmentSpaceProfileBinding.widgetNameplate.setNameplate(((InfoOtherResp) this.second).getBadges(), LifecycleOwnerKt.getLifecycleScope(userSpaceProfileFragment), false);
                return;
            case 22:
                UserSpaceProfileFragment userSpaceProfileFragment2 = (UserSpaceProfileFragment) this.first;
                FragmentSpaceProfileBinding fragmentSpaceProfileBinding2 = userSpaceProfileFragment2.getBinding();
                // Uses only the fields of a basic user object: nickname, colour, id, wealth and
                // charm. The about, honor, label and nameplate sections are not touched.
                fragmentSpaceProfileBinding2.nickName.setText(((UserBasicVo) this.second).getNickname());
                fragmentSpaceProfileBinding2.nickName.setNicknameColor(com.ixleto.live.common.R.color.color_202028, ((UserBasicVo) this.second).getNicknameColor());
                IdView.bindUserBasicDefault(fragmentSpaceProfileBinding2.idView, (UserBasicVo) this.second);
                long richs = ((UserBasicVo) this.second).getRichs();
                // wealth and charm are read once into locals, and the same values drive the badge,
                // the icon, the detail text and the level text.
                Pair<Integer, Integer> wealthBadgeForValue2 = LevelUtils.getWealthBadgeForValue(richs);
                Triple wealthLevelInfo2 = LevelUtils.getWealthLevelInfo(richs);
                userSpaceProfileFragment2.getBinding().richImg.setImageResource(((Number) wealthLevelInfo2.getThird()).intValue());
                Integer num4 = wealthBadgeForValue2.getSecond();
                // Case 22 binds the same profile fields from a basic user object.
                if (richs == 0) {
                    fragmentSpaceProfileBinding2.richDetail.setVisibility(View.GONE);
                } else {
                    fragmentSpaceProfileBinding2.richDetail.setText(String.valueOf(richs));
                }
                if (num4 == null) {
                    fragmentSpaceProfileBinding2.richLevel.setText("Lv.0");
                } else {
                    fragmentSpaceProfileBinding2.richLevel.setText("Lv." + wealthBadgeForValue2.getFirst());
                }
                long charms = ((UserBasicVo) this.second).getCharms();
                Pair<Integer, Integer> charmBadgeForValue2 = LevelUtils.getCharmBadgeForValue(charms);
                Triple charmLevelInfo2 = LevelUtils.getCharmLevelInfo(charms);
                Integer num5 = charmBadgeForValue2.getSecond();
                userSpaceProfileFragment2.getBinding().charmImg.setImageResource(((Number) charmLevelInfo2.getThird()).intValue());
                if (charms == 0) {
                    fragmentSpaceProfileBinding2.charmDetail.setVisibility(View.GONE);
                } else {
                    fragmentSpaceProfileBinding2.charmDetail.setText(String.valueOf(charms));
                }
                if (num5 == null) {
                    // Returns early so the "Lv." text for a real badge is not set after the "Lv.0"
                    // fallback.
                    fragmentSpaceProfileBinding2.charmLevel.setText("Lv.0");
                    return;
                }
                fragmentSpaceProfileBinding2.charmLevel.setText("Lv." + charmBadgeForValue2.getFirst());
                return;
            case 23:
                ((PathLayoutManager) this.second).relayout((RecyclerView) this.first);
                return;
            case 24:
                // first holds a batch of pending change records and second the item animator that
                // owns them; every record gets its animations started in this pass.
                ArrayList arrayList = (ArrayList) this.first;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    anim.ChangeInfo changeInfo = (anim.ChangeInfo) it.next();
                    RepairedItemAnimator repairedItemAnimator = (RepairedItemAnimator) this.second;
                    ViewPropertyAnimator viewPropertyAnimator = null;
                    // Either holder may be null, so a change can animate only the outgoing view,
                    // only the incoming one, or both.
                    View view = changeInfo.oldHolder == null ? null : changeInfo.oldHolder.itemView;
                    View view2 = changeInfo.newHolder != null ? changeInfo.newHolder.itemView : null;
                    ArrayList arrayList2 = repairedItemAnimator.changeAnimations;
                    if (view != null) {
                        ViewPropertyAnimator duration = view.animate().setDuration(repairedItemAnimator.getChangeDuration());
                        // The holder is added to the animator's active change list before its
                        // animation starts, so the animator sees it as running once the listener
                        // gets callbacks.
                        arrayList2.add(changeInfo.oldHolder);
                        // The old view slides by the distance moved and fades to 0; for example,
                        // fromX 10 and toX 40 give a 30-pixel shift to the right.
                        duration.translationX(changeInfo.toX - changeInfo.fromX);
                        duration.translationY(changeInfo.toY - changeInfo.fromY);
                        duration.alpha(0.0f).setListener(new anim.ChangeAnimListener(repairedItemAnimator, changeInfo, duration, view)).start();
                    }
                    if (view2 != null) {
                        viewPropertyAnimator = view2.animate();
                        arrayList2.add(changeInfo.newHolder);
                        // The new view moves back from any offset to translation 0 and fades in to
                        // full opacity over the same change duration.
                        viewPropertyAnimator.translationX(0.0f).translationY(0.0f).setDuration(repairedItemAnimator.getChangeDuration()).alpha(1.0f).setListener(new anim.ChangeFadeListener(repairedItemAnimator, changeInfo, viewPropertyAnimator, view2)).start();
                    }
                }
                // The batch is emptied and then removed from the animator's pending list, so it is
                // not run a second time.
                arrayList.clear();
                ((RepairedItemAnimator) this.second).changesList.remove(arrayList);
                return;
        }
    }
}
