package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import account.UserSession;
import backend.BackendServer;

import com.ixleto.live.common.cacha.LandingPageCache;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The user jobs from the me tab: editing one's profile (and the app's message for a blank name), a fan's
 * space from the followers list (profile, gifts received, a like), following from it.
 */
@RunWith(AppTestRunner.class)
public class UserJobsTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = Jobs.startBackend();
    }

    @After
    public void signOutAndStop() {
        Jobs.signOutAndStop(backend);
    }

    @Test
    public void editNicknameShowsOnProfileAndServer() throws Exception {
        View screen = nicknamePopup("Nova");
        screen.findViewById(R.id.sp_save).performClick();
        long me = UserSession.getUserId();
        Jobs.waitFor("name saved", 10_000, () -> "Nova".equals(backend.userInfo(me).get("nickname").getAsString()));
        RecyclerView rows = screen.findViewById(R.id.recycler);
        Jobs.waitFor("name row", 10_000, () ->
                "Nova".equals(((TextView) row(rows, 1).findViewById(R.id.info_value_text)).getText().toString()));
    }

    @Test
    public void pickCountryOfOwnIpShowsOnProfileAndServer() throws Exception {
        ActivityController<? extends Activity> info = profileScreen();
        RecyclerView rows = info.get().findViewById(R.id.recycler);
        int countryRow = rowsOf(rows).size() - 1;
        row(rows, countryRow).performClick();
        View screen = info.get().getWindow().getDecorView();
        RecyclerView countries = screen.findViewById(R.id.recyclerView);
        // the country of the caller's address (the stand-in's ip_country) comes first, after the "hidden" choice
        Jobs.waitFor("countries", 10_000, () -> rowsOf(countries).size() > 2
                && "US".equals(((com.ixleto.live.resp.back_resp.AreaCodeResp) rowsOf(countries).get(1)).getCountryCode()));
        row(countries, 1).performClick();
        screen.findViewById(R.id.sp_save).performClick();
        long me = UserSession.getUserId();
        Jobs.waitFor("country kept", 10_000, () ->
                "\"US\"".equals(backend.userInfo(me).getAsJsonObject("profile").get("secondCountry").toString()));
        Jobs.waitFor("country row", 10_000, () -> hasText(row(rows, countryRow), "United States"));
    }

    @Test
    public void pickBirthdayShowsOnProfileAndServer() throws Exception {
        ActivityController<? extends Activity> info = profileScreen();
        RecyclerView rows = info.get().findViewById(R.id.recycler);
        row(rows, 2).performClick();
        // the date wheel starts at the stored birthday (the gender popup's default, 19 years ago), as this device's day
        long me = UserSession.getUserId();
        java.time.LocalDate day = java.time.Instant.ofEpochMilli(backend.userInfo(me).get("birthday").getAsLong())
                .atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        info.get().getWindow().getDecorView().findViewById(R.id.select_data).performClick();
        long millis = day.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        Jobs.waitFor("birthday kept", 10_000, () -> backend.userInfo(me).get("birthdayModified").getAsInt() == 1
                && String.valueOf(millis).equals(backend.userInfo(me).get("birthday").toString()));
        Jobs.waitFor("birthday row", 10_000, () -> hasText(row(rows, 2), day.toString()));
    }

    @Test
    public void changeAvatarUploadsPickedPhoto() throws Exception {
        pickerHandsOutAPhoto();
        ActivityController<? extends Activity> info = profileScreen();
        info.get().findViewById(R.id.user_avatar).performClick();
        pickFromAlbum(info.get());
        long me = UserSession.getUserId();
        Jobs.waitFor("avatar kept", 20_000, () -> backend.userInfo(me).get("avatarModified").getAsInt() == 1);
        String avatar = backend.userInfo(me).get("avatar").getAsString();
        assertTrue(backend.uploaded(avatar).length > 0);
        Jobs.waitFor("avatar shown", 10_000, () -> avatar.equals(UserSession.getUser().getAvatar())
                && info.get().findViewById(R.id.loading_head).getVisibility() == View.GONE);
        com.luck.picture.lib.basic.PictureSelector.setPickSource(null);
    }

    @Test
    public void blankNicknameShowsAppMessage() throws Exception {
        // blanks are trimmed away as typed, so save finds an empty name
        View screen = nicknamePopup("  ");
        screen.findViewById(R.id.sp_save).performClick();
        assertEquals(screen.getContext().getString(com.ixleto.live.translation.R.string.please_input_name),
                ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.userInfo(UserSession.getUserId()).get("nicknameModified").getAsInt());
    }

    /**
     * One's own space: two photos join the album (pre-check, picker, upload) and one is removed; the
     * live cover is uploaded and submitted from the me tab; a taken nickname makes the name popup
     * offer free random ones, and one picked is saved.
     */
    @Test
    public void albumCoverAndRandomNicknames() throws Exception {
        pickerHandsOutAPhoto();
        main = Jobs.signIn();
        long me = UserSession.getUserId();
        ActivityController<? extends Activity> space = fromMeTab(main, R.id.iv_arrow);
        RecyclerView strip = space.get().findViewById(R.id.photo_recyclerview);
        for (int n = 1; n <= 2; n++) {
            int count = n;
            // the last thumbnail is the add slot
            Jobs.waitFor("the add slot", 10_000, () -> rowsOf(strip).size() == count);
            row(strip, count - 1).performClick();
            pickFromAlbum(space.get());
            Jobs.waitFor("photo " + n + " kept", 20_000, () -> backend.album(me).size() == count);
        }
        Jobs.close(space);
        space = fromMeTab(main, R.id.iv_arrow);
        RecyclerView photos = space.get().findViewById(R.id.photo_recyclerview);
        Jobs.waitFor("the album", 10_000, () -> rowsOf(photos).size() == 3);
        String kept = backend.album(me).get(1);
        row(photos, 0).findViewById(R.id.iv_delete).performClick();
        Jobs.waitFor("photo removed", 10_000, () -> backend.album(me).equals(java.util.List.of(kept)) && rowsOf(photos).size() == 2);
        Jobs.close(space);

        ActivityController<? extends Activity> cover = fromMeTab(main, R.id.cs_photo);
        cover.get().findViewById(R.id.set_live_select).performClick();
        pickFromAlbum(cover.get());
        View done = cover.get().findViewById(R.id.done);
        Jobs.waitFor("cover checked", 20_000, () -> done.isEnabled() && done.getAlpha() == 1f);
        done.performClick();
        Jobs.waitFor("cover submitted", 10_000, () -> backend.cover(me) != null && cover.get().isFinishing());
        assertTrue(backend.uploaded(backend.cover(me)).length > 0);
        com.luck.picture.lib.basic.PictureSelector.setPickSource(null);

        backend.createUser("Mira");
        View screen = nicknamePopup("Mira");
        screen.findViewById(R.id.sp_save).performClick();
        RecyclerView names = screen.findViewById(R.id.recyclerView);
        Jobs.waitFor("random names", 10_000, () -> rowsOf(names).size() == 3);
        String offered = ((com.ixleto.live.resp.back_resp.RandomNameResp) rowsOf(names).get(1)).getNickname();
        assertTrue(offered.startsWith("Mira"));
        row(names, 1).performClick();
        // the save button takes one tap in half a second
        Jobs.idle(600);
        screen.findViewById(R.id.sp_save).performClick();
        Jobs.waitFor("offered name saved", 10_000, () -> offered.equals(backend.userInfo(me).get("nickname").getAsString()));
    }

    @Test
    public void fansSpaceShowsProfileGiftsAndTakesALike() throws Exception {
        long fan = backend.createUser("Mira");
        backend.receiveGift(fan, 1002, 3);
        ActivityController<? extends Activity> space = spaceOfFan(fan);
        View screen = space.get().getWindow().getDecorView();
        assertEquals("Mira", ((TextView) screen.findViewById(R.id.title_nick_name)).getText().toString());
        // the equipment page shows the gifts received
        ((ViewGroup) screen.findViewById(R.id.l_tab).findViewById(R.id.tab)).getChildAt(1).performClick();
        Jobs.waitFor("received gifts", 10_000, () -> hasText(screen, "X3"));
        screen.findViewById(R.id.ad_like).performClick();
        Jobs.waitFor("like kept", 10_000, () -> backend.userInfo(fan).getAsJsonObject("account").get("likes").getAsInt() == 1);
    }

    /**
     * Another user's space: a remark is set, then changed, and shows there; a report left at its
     * reasons sheet with cancel (no reason chosen) sends nothing, one with a reason reaches the
     * server and the app says so.
     */
    @Test
    public void remarkAndComplaintFromSpace() throws Exception {
        long fan = backend.createUser("Mira");
        ActivityController<? extends Activity> space = spaceOfFan(fan);
        long me = UserSession.getUserId();
        View screen = space.get().getWindow().getDecorView();
        TextView remark = screen.findViewById(R.id.select_remark);
        for (String text : new String[] {"Neighbour", "Old pal"}) {
            // the remark takes one tap in half a second
            Jobs.idle(600);
            remark.performClick();
            Jobs.waitFor("remark popup", 5_000, () -> screen.findViewById(R.id.edit) != null);
            ((EditText) screen.findViewById(R.id.edit)).setText(text);
            screen.findViewById(R.id.save).performClick();
            Jobs.waitFor("remark " + text, 10_000, () -> text.equals(backend.remark(me, fan))
                    && text.equals(remark.getText().toString()) && screen.findViewById(R.id.edit) == null);
        }
        String sent = space.get().getString(com.ixleto.live.translation.R.string.report_success);
        for (int reason : new int[] {5, 0}) {
            screen.findViewById(R.id.ic_more).performClick();
            screen.findViewById(R.id.report).performClick();
            // what is reported (the nickname), then why: row 5 is cancel
            Jobs.waitFor("report sources", 5_000, () -> listWithRows(screen, 8) != null);
            row(listWithRows(screen, 8), 4).performClick();
            Jobs.waitFor("report reasons", 5_000, () -> listWithRows(screen, 6) != null);
            row(listWithRows(screen, 6), reason).performClick();
            Jobs.idle(600);
        }
        Jobs.waitFor("complaint sent", 10_000, () -> sent.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.complaints().size());
        assertEquals(fan, backend.complaints().get(0).get("otherUserId").getAsLong());
        assertEquals(1, backend.complaints().get(0).get("optionType").getAsInt());
    }

    /**
     * Another user's room list (the user space's room arrow): the user's own room shows the owner's
     * labels (the owner's country flag), not the signed-in user's (no country).
     */
    @Test
    public void otherUsersRoomListShowsTheOwnersLabels() throws Exception {
        Jobs.signIn();
        long mira = backend.createUser("Mira");
        backend.callAs(mira, "POST", "/user/info/modify", java.util.Map.of("secondCountry", "BR"));
        backend.callAs(mira, "POST", "/live/party/room/name", java.util.Map.of("roomName", "Mira's Room"));
        // each test is a new app process: an earlier test's user with Mira's id, cached in the app's
        // statics (they outlive a test's Application), must not stand in for her
        java.lang.reflect.Field users = com.ixleto.live.viewmodel.message.MessageSessionViewModel.class
                .getDeclaredField("userCache");
        users.setAccessible(true);
        ((java.util.Map<?, ?>) users.get(null)).remove(mira);
        ActivityController<? extends Activity> rooms = Jobs.open("com.ixleto.live.ui.user.MyRoomListActivity",
                new Intent().putExtra("otherUserId", mira));
        View labels = rooms.get().findViewById(R.id.layout_room).findViewById(R.id.v_user_label);
        Jobs.waitFor("the owner's flag", 10_000, () -> {
            View flag = ShopJobsTest.find(labels, com.ixleto.live.widget.country.CountryRoundView.class);
            return flag != null && flag.isShown() && R.drawable.icon_country_br == org.robolectric.Shadows.shadowOf(
                    ((android.widget.ImageView) ShopJobsTest.find(flag, android.widget.ImageView.class)).getDrawable())
                    .getCreatedFromResId();
        });
        Jobs.close(rooms);
    }

    /** The anchor level page, its call price request failing (the server down): the page says so. */
    @Test
    public void anchorLevelPageTellsItsRequestFailed() throws Exception {
        Jobs.signIn();
        Jobs.settle();
        backend.stop();
        ShadowToast.reset();
        ActivityController<? extends Activity> level = Jobs.open("com.ixleto.live.ui.me.MyAnchorLevelActivity", null);
        Jobs.waitFor("the failure's message", 15_000, () -> ShadowToast.getTextOfLatestToast() != null);
        Jobs.close(level);
    }

    @Test
    public void ownReceivedGiftShowsItsSenders() throws Exception {
        Intent main = Jobs.signIn();
        long fan = backend.createUser("Mira");
        backend.credit(fan, 0, 100);
        backend.sendGift(fan, UserSession.getUserId(), 1002, 3);
        ActivityController<? extends Activity> space = fromMeTab(main, R.id.iv_arrow);
        View screen = space.get().getWindow().getDecorView();
        ((ViewGroup) screen.findViewById(R.id.l_tab).findViewById(R.id.tab)).getChildAt(1).performClick();
        Jobs.waitFor("received gifts", 10_000, () -> hasText(screen, "X3"));
        ((ViewGroup) screen.findViewById(R.id.gl_gift)).getChildAt(0).performClick();
        ActivityController<? extends Activity> detail = Jobs.open(Jobs.nextStarted(5_000));
        RecyclerView senders = detail.get().findViewById(R.id.recyclerView);
        Jobs.waitFor("sender", 10_000, () -> rowsOf(senders).size() == 1);
        assertTrue(hasText(row(senders, 0), "Mira"));
        Jobs.close(detail);
        Jobs.close(space);
    }

    @Test
    public void followFromSpaceShowsInBothLists() throws Exception {
        long fan = backend.createUser("Mira");
        ActivityController<? extends Activity> space = spaceOfFan(fan);
        long me = UserSession.getUserId();
        space.get().getWindow().getDecorView().findViewById(R.id.ad_follow).performClick();
        Jobs.waitFor("follow kept", 10_000, () -> backend.following(me).contains(fan));
        assertEquals(1, backend.userInfo(fan).getAsJsonObject("account").get("fans").getAsInt());
        Jobs.close(space);
        ActivityController<? extends Activity> following = fromMeTab(main, R.id.tv_fans);
        RecyclerView list = listOf(following, "FollowingFragment");
        Jobs.waitFor("following row", 10_000, () -> list.getAdapter().getItemCount() > 0);
        Jobs.idle(300);
        assertTrue(hasText(row(list, 0), "Mira"));
    }

    @Test
    public void unfollowFromSpaceMenu() throws Exception {
        long fan = backend.createUser("Mira");
        main = Jobs.signIn();
        long me = UserSession.getUserId();
        backend.follow(me, fan);
        ActivityController<? extends Activity> space = spaceOfFan(fan);
        View screen = space.get().getWindow().getDecorView();
        screen.findViewById(R.id.ic_more).performClick();
        screen.findViewById(R.id.cancel_follower).performClick();
        Jobs.waitFor("unfollow kept", 10_000, () -> backend.following(me).isEmpty());
        assertEquals(0, backend.userInfo(fan).getAsJsonObject("account").get("fans").getAsInt());
    }

    @Test
    public void blockFromSpaceThenUnblockInBlockList() throws Exception {
        long fan = backend.createUser("Mira");
        ActivityController<? extends Activity> space = spaceOfFan(fan);
        long me = UserSession.getUserId();
        View screen = space.get().getWindow().getDecorView();
        screen.findViewById(R.id.ic_more).performClick();
        screen.findViewById(R.id.move_black_list).performClick();
        screen.findViewById(R.id.isok).performClick();
        Jobs.waitFor("block kept", 10_000, () -> backend.blocked(me).contains(fan));
        Jobs.close(space);
        ActivityController<? extends Activity> settings = fromMeTab(main, R.id.cs_set_up);
        settings.get().findViewById(R.id.cs_block_list).performClick();
        ActivityController<? extends Activity> blocks = Jobs.open(Jobs.nextStarted(5_000));
        RecyclerView list = blocks.get().findViewById(R.id.recycler);
        Jobs.waitFor("blocked row", 10_000, () -> list.getAdapter().getItemCount() > 0);
        Jobs.idle(300);
        View row = row(list, 0);
        assertTrue(hasText(row, "Mira"));
        row.findViewById(R.id.block_ll).performClick();
        Jobs.waitFor("unblocked", 10_000, () -> backend.blocked(me).isEmpty() && rowsOf(list).isEmpty());
    }

    @Test
    public void weekCallBlockListLetsACallerBackIn() throws Exception {
        long caller = backend.createUser("Mira");
        main = Jobs.signIn();
        long me = UserSession.getUserId();
        backend.rejectCalls(me, caller);
        ActivityController<? extends Activity> settings = fromMeTab(main, R.id.cs_set_up);
        settings.get().findViewById(R.id.week_cl).performClick();
        ActivityController<? extends Activity> week = Jobs.open(Jobs.nextStarted(5_000));
        RecyclerView list = week.get().findViewById(R.id.recycler);
        Jobs.waitFor("turned-away caller", 10_000, () -> list.getAdapter().getItemCount() > 0);
        Jobs.idle(300);
        View row = row(list, 0);
        assertTrue(hasText(row, "Mira"));
        row.findViewById(R.id.allow_btn).performClick();
        Jobs.waitFor("caller let back in", 10_000, () -> rowsOf(list).isEmpty());
        assertTrue(backend.callsRejected(me).isEmpty());
    }

    @Test
    public void joinAgencyWithInviteCode() throws Exception {
        long host = backend.createUser("Mira");
        String code = backend.userInfo(host).get("userNumber").getAsString();
        code = Long.toString(Long.parseLong(code), 36).toUpperCase();
        ActivityController<? extends Activity> invite = fromMeTab(Jobs.signIn(), R.id.cs_invitation_friend);
        ((EditText) invite.get().findViewById(R.id.et_invite_code)).setText(code);
        // the code's owner shows before joining
        Jobs.waitFor("inviter card", 10_000, () ->
                "Mira".equals(((TextView) invite.get().findViewById(R.id.tv_user_name)).getText().toString()));
        invite.get().findViewById(R.id.btn_invite).performClick();
        long me = UserSession.getUserId();
        Jobs.waitFor("joined", 10_000, () ->
                String.valueOf(host).equals(backend.userInfo(me).getAsJsonObject("profile").get("agencyId").toString()));
        String joined = invite.get().getString(com.ixleto.live.translation.R.string.you_have_successfully_joined_the_guild);
        Jobs.waitFor("joined toast", 10_000, () -> joined.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void inviteFriendsShowsOwnCode() throws Exception {
        ActivityController<? extends Activity> invite = fromMeTab(Jobs.signIn(), R.id.ll_invitation);
        String code = Long.toString(UserSession.getUser().getUserNumber(), 36).toUpperCase();
        Jobs.waitFor("own code", 10_000, () -> hasText(invite.get().getWindow().getDecorView(), code));
    }

    /**
     * An agency owner (a user joined with the owner's invite code and got a gift today): the
     * messages tab's family page lists the member with today's income, and its search by
     * the member's number finds it and by another text finds no one; the invite page's own
     * invitations list the member, and its rewards the owner's share of the member's gift.
     */
    @Test
    public void agencyMembersAndInvitedFriends() throws Exception {
        Intent signedIn = Jobs.signIn();
        long me = UserSession.getUserId();
        long member = backend.createUser("Nia");
        backend.joinAgency(member, me);
        long fan = backend.createUser("Fan");
        backend.credit(fan, 0, 100);
        backend.sendGift(fan, member, 1012, 1); // a Rocket, 100
        ActivityController<? extends Activity> main = Jobs.open(signedIn);
        Jobs.idle(500);
        Jobs.answerGenderPopup(main.get());
        ViewGroup tabs = main.get().findViewById(R.id.main_tab_layout);
        tabs.getChildAt(LandingPageCache.indexOfPrimaryPage(4)).performClick();
        androidx.fragment.app.Fragment[] family = new androidx.fragment.app.Fragment[1];
        Jobs.waitFor("the family page", 10_000, () -> (family[0] = PartyJobsTest.find(main,
                com.ixleto.live.ui.message.fragment.MainFamilyFragment.class)) != null && family[0].getView() != null);
        // the user swipes to the family page
        ((androidx.viewpager2.widget.ViewPager2) family[0].requireParentFragment().requireView().findViewById(R.id.pager))
                .setCurrentItem(1, false);
        RecyclerView members = family[0].requireView().findViewById(R.id.re_recycler).findViewById(R.id.recycler);
        Jobs.waitFor("the member", 10_000, () -> rowsOf(members).size() == 1);
        View row = row(members, 0);
        assertTrue(hasText(row, "Nia"));
        assertTrue(hasText(row, main.get().getString(com.ixleto.live.translation.R.string.today_get_beans, "100")));
        EditText search = family[0].requireView().findViewById(R.id.search_edit);
        search.setText("nobody");
        family[0].requireView().findViewById(R.id.tv_search).performClick();
        Jobs.waitFor("no one found", 10_000, () -> rowsOf(members).isEmpty());
        search.setText(backend.userInfo(member).get("userNumber").getAsString());
        Jobs.idle(600); // one search per half second
        family[0].requireView().findViewById(R.id.tv_search).performClick();
        Jobs.waitFor("the member found", 10_000, () -> rowsOf(members).size() == 1);
        Jobs.close(main);

        ActivityController<? extends Activity> invite = fromMeTab(signedIn, R.id.ll_invitation);
        invite.get().findViewById(R.id.tv_my_reward).performClick();
        ActivityController<? extends Activity> mine = Jobs.open(Jobs.nextStarted(5_000));
        RecyclerView[] list = new RecyclerView[1];
        Jobs.waitFor("the invited", 10_000, () -> (list[0] = listOf(mine,
                com.ixleto.live.ui.me.invite_reward.MyInvitePeopleFragment.class)) != null && rowsOf(list[0]).size() == 1);
        assertTrue(hasText(row(list[0], 0), "Nia"));
        ((com.google.android.material.tabs.TabLayout) mine.get().findViewById(R.id.tab)).getTabAt(1).select();
        Jobs.waitFor("the rewards", 10_000, () -> (list[0] = listOf(mine,
                com.ixleto.live.ui.me.invite_reward.MyRewardFragment.class)) != null && rowsOf(list[0]).size() == 1);
        // the owner's share (user.invite.reward_percent, 10) of the member's Rocket
        assertEquals(10, ((com.ixleto.live.resp.back_resp.ListResultUserInviteRewardResp) rowsOf(list[0]).get(0)).getRewardGainCoin());
        Jobs.close(mine);
        Jobs.close(invite);
    }

    /** The list of a page (its people_recycler) of a screen, once the page is shown; null before. */
    private static RecyclerView listOf(ActivityController<? extends Activity> screen, Class<?> page) {
        androidx.fragment.app.Fragment fragment = PartyJobsTest.find(screen, page);
        return fragment == null || fragment.getView() == null ? null
                : fragment.requireView().findViewById(R.id.people_recycler).findViewById(R.id.recycler);
    }

    /**
     * The level page: the wealth rules as the server sets them, and on the game tab the page of a party
     * game whose score levels are not set (the server lists Ludo with no levels).
     */
    @Test
    public void wealthLevelPageShowsServerRules() throws Exception {
        backend.stop();
        java.util.Properties settings = Jobs.properties();
        settings.remove("party_game_levels.3001");
        backend = new BackendServer(new backend.BackendSettings(settings)).start();
        ActivityController<? extends Activity> levels = fromMeTab(Jobs.signIn(), R.id.cs_my_level);
        View rich = pageViewWithArgument(levels, "rich");
        RecyclerView list = rich.findViewById(R.id.level_recycler);
        // the rules of the stand-in's user.rich.1 setting: level 1 at 100, level 2 at 500
        Jobs.waitFor("level rules", 10_000, () -> rowsOf(list).size() == 2);
        Jobs.idle(300);
        assertTrue(hasText(row(list, 1), "500") && hasText(row(list, 1), "Entry effect"));
        assertEquals("Lv.0", ((TextView) rich.findViewById(R.id.tv_level_start)).getText().toString());
        ((androidx.viewpager2.widget.ViewPager2) levels.get().findViewById(R.id.vp2)).setCurrentItem(2, false);
        androidx.fragment.app.Fragment[] games = new androidx.fragment.app.Fragment[1];
        Jobs.waitFor("the game tab", 10_000, () -> (games[0] = PartyJobsTest.find(levels,
                com.ixleto.live.ui.me.MeGameFragment.class)) != null
                && ((com.ixleto.live.ui.me.MeGameFragment) games[0]).getMGameAdapter().getData().size() == 1);
        // the stand-in layout gives the tab's pager no size: its page is laid out as a list's row
        row((RecyclerView) ((ViewGroup) games[0].requireView().findViewById(R.id.vp_list)).getChildAt(0), 0);
        Jobs.waitFor("Ludo's level page", 10_000, () -> {
            androidx.fragment.app.Fragment ludo = PartyJobsTest.find(levels, com.ixleto.live.ui.me.GameLevelFragment.class);
            return ludo != null && ludo.getView() != null
                    && "Lv.0".contentEquals(((TextView) ludo.requireView().findViewById(R.id.tv_level_start)).getText());
        });
    }

    /** The view of the page (fragment) whose "type" argument is this one. */
    private static View pageViewWithArgument(ActivityController<? extends Activity> screen, String type) throws Exception {
        View[] found = new View[1];
        Jobs.waitFor(type + " page", 10_000, () -> {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) screen.get())
                    .getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The main page intent of the signed-in user (spaceOfFan). */
    private Intent main;

    /** Signs in (unless signed in); the fan follows us; me tab -> followers list -> the fan's card -> the fan's space. */
    private ActivityController<? extends Activity> spaceOfFan(long fan) throws Exception {
        if (main == null) {
            main = Jobs.signIn();
        }
        backend.follow(fan, UserSession.getUserId());
        ActivityController<? extends Activity> follow = fromMeTab(main, R.id.tv_follow);
        RecyclerView fans = listOf(follow, "FollowerFragment");
        Jobs.waitFor("fan row", 10_000, () -> fans.getAdapter().getItemCount() > 0);
        Jobs.idle(300);
        row(fans, 0).performClick();
        ActivityController<? extends Activity> space = Jobs.open(Jobs.nextStarted(5_000));
        Jobs.close(follow);
        Jobs.waitFor("space", 10_000, () ->
                ((TextView) space.get().findViewById(R.id.title_nick_name)).getText().length() > 0);
        return space;
    }

    /** The list of one page (fragment class simple name) of a paged screen. */
    private static RecyclerView listOf(ActivityController<? extends Activity> screen, String page) throws Exception {
        Jobs.waitFor(page, 10_000, () -> pageView(screen, page) != null);
        return pageView(screen, page).findViewById(R.id.recycler);
    }

    private static View pageView(ActivityController<? extends Activity> screen, String page) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) screen.get())
                .getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(page) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    static boolean hasText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The device's picker hands out a new photo (a JPEG file) whenever it is opened. */
    private static void pickerHandsOutAPhoto() throws java.io.IOException {
        java.io.File photo = java.io.File.createTempFile("photo", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(300, 200, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        com.luck.picture.lib.basic.PictureSelector.setPickSource((context, mode, camera, max) ->
                java.util.List.of(android.net.Uri.fromFile(photo)));
    }

    /** In the photo source popup over the screen, the album: the picker hands the picked photo to its crop screen, whose result comes back to the picker. */
    private static void pickFromAlbum(Activity screen) throws Exception {
        View decor = screen.getWindow().getDecorView();
        Jobs.waitFor("photo source popup", 5_000, () -> decor.findViewById(R.id.ll_select_album) != null);
        decor.findViewById(R.id.ll_select_album).performClick();
        ActivityController<? extends Activity> picker = Jobs.open(Jobs.nextStarted(5_000));
        Intent crop = Jobs.nextStarted(5_000);
        ActivityController<? extends Activity> cropped = Jobs.open(crop);
        org.robolectric.Shadows.shadowOf(picker.get()).receiveResult(crop,
                org.robolectric.Shadows.shadowOf(cropped.get()).getResultCode(),
                org.robolectric.Shadows.shadowOf(cropped.get()).getResultIntent());
    }

    /** The list (id recycler) under v that shows n rows, or null. */
    private static RecyclerView listWithRows(View v, int n) {
        if (v instanceof RecyclerView && v.getId() == R.id.recycler
                && ((RecyclerView) v).getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                && rowsOf((RecyclerView) v).size() == n) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = listWithRows(((ViewGroup) v).getChildAt(i), n);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Signs in and opens one's profile from the me tab, with its rows filled. */
    private static ActivityController<? extends Activity> profileScreen() throws Exception {
        ActivityController<? extends Activity> info = fromMeTab(Jobs.signIn(), R.id.cs_account_info);
        RecyclerView rows = info.get().findViewById(R.id.recycler);
        Jobs.waitFor("profile rows", 10_000, () -> rows.getAdapter().getItemCount() > 2);
        Jobs.idle(300);
        return info;
    }

    /** Opens one's profile, taps the name row and types a name into its popup. */
    private static View nicknamePopup(String name) throws Exception {
        ActivityController<? extends Activity> info = profileScreen();
        row(info.get().findViewById(R.id.recycler), 1).performClick();
        View screen = info.get().getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        return screen;
    }

    /** Main page -> the me tab -> one of its rows, as a user goes there; returns the screen it opens. */
    static ActivityController<? extends Activity> fromMeTab(Intent main, int row) throws Exception {
        ActivityController<? extends Activity> page = Jobs.open(main);
        Jobs.idle(500);
        // a new account has no gender yet: the main page asks for it first
        Jobs.answerGenderPopup(page.get());
        ViewGroup tabs = page.get().findViewById(R.id.main_tab_layout);
        tabs.getChildAt(LandingPageCache.indexOfPrimaryPage(5)).performClick();
        Jobs.waitFor("me page", 10_000, () -> page.get().findViewById(row) != null);
        // the me tab shows the user's call price, a number (the profile carries it)
        Jobs.waitFor("call price", 10_000, () -> ((TextView) page.get().findViewById(R.id.tv_chat_price)).getText().toString().matches("\\d+"));
        page.get().findViewById(row).performClick();
        return Jobs.open(Jobs.nextStarted(5_000));
    }

    /** The items a list shows (its adapter's data; an empty list counts its empty view as an item). */
    static java.util.List<?> rowsOf(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The row at this position of a list, scrolled to and laid out (the stand-in layouts make each row list-high). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
