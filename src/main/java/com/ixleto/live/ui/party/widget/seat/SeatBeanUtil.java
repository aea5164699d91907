/*
 * Turns the numbered per-seat fields of a LiveRoomInfo into index-based access, and numbered field
 * names back into seat indices. A static initializer runs once, before any method here, and builds
 * two read-only maps from names like "siteLock7" or "gameLoad2" to their index. The getters go the
 * other way: each switches on the index, calls the matching numbered accessor on the room's
 * sub-object, and returns null for indices outside the range they cover. findGameSiteValue reads
 * all nine game seats and returns the first mapped value equal to a given number. No state changes
 * after class initialization, so every method depends only on its arguments and the two maps.
 */
package com.ixleto.live.ui.party.widget.seat;

import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.collections.MapsKt;

/**
 * Every member is static, so the class is used only through its name.
 */
public abstract class SeatBeanUtil {
    /**
     * Holds bare field prefixes with no index appended. Of the ten, six are expanded per seat into
     * siteFieldIndices and two into gameFieldIndices. siteVideoStatus and siteSpendCoin have no
     * entries in either map.
     */
    public static final Set<String> siteKeys = SetsKt.setOf(new String[]{"siteUser",
                "siteLock",
                "siteMicStatus",
                "siteVideoStatus",
                "siteShowCoin",
                "siteSpendCoin",
                "siteStreamId",
            "gameSite",
            "gameLoad",
    "siteFrame"});
    /**
     * Built by the static block with 126 entries: six site prefixes times seats 0 through 20.
     * Names for siteVideoStatus and siteSpendCoin are not keys, so looking one up returns null.
     */
    public static final Map<String, Integer> siteFieldIndices;
    /**
     * Built by the static block with 18 entries: gameSite and gameLoad times seats 0 through 8.
     * This matches the nine cases handled by getGameLoad and getGameSite.
     */
    public static final Map<String, Integer> gameFieldIndices;

    static {
        // Maps field names such as "siteUser3" to the seat index 3 (seats 0..20)
        IntProgression siteRange = new IntRange(0, 20);
        // Raw list of Pair<String, Integer>. Order only matters if two pairs ever shared a key,
        // because toMap then keeps the later one.
        ArrayList siteEntries = new ArrayList<>();
        // IntRange includes both ends, so the loop runs 21 times, for 0, 1, …, 20.
        IntIterator siteIterator = siteRange.iterator();
        while (siteIterator.hasNext()) {
            int nextInt = siteIterator.nextInt();
            // Six prefixes per seat. The siteVideoStatus and siteSpendCoin prefixes from siteKeys
            // are not among them. The int seat is autoboxed into each Pair's Integer value.
            Pair[] pairs = new Pair[6];
            pairs[0] = new Pair<>(android.support.v4.media.StringConcat.concatNonNullFirst("siteUser", nextInt), nextInt);
            pairs[1] = new Pair<>(android.support.v4.media.StringConcat.concatNonNullFirst("siteLock", nextInt), nextInt);
            pairs[2] = new Pair<>(android.support.v4.media.StringConcat.concatNonNullFirst("siteMicStatus", nextInt), nextInt);
            pairs[3] = new Pair<>(android.support.v4.media.StringConcat.concatNonNullFirst("siteShowCoin", nextInt), nextInt);
            pairs[4] = new Pair<>(android.support.v4.media.StringConcat.concatNonNullFirst("siteStreamId", nextInt), nextInt);
            pairs[5] = new Pair<>(android.support.v4.media.StringConcat.concatNonNullFirst("siteFrame", nextInt), nextInt);
            // Appends all six pairs for this seat. After the loop the list holds 21 × 6 = 126
            // pairs.
            CollectionsKt.addAll(siteEntries, Arrays.asList(pairs));
        }
        // Keys stay unique while no prefix equals another prefix plus trailing digits. For
        // example, adding a prefix "siteLock1" would make seat 0 of it collide with "siteLock"
        // plus 10, and toMap would silently keep whichever pair came last.
        siteFieldIndices = MapsKt.toMap(siteEntries);

        // Maps game field names such as "gameSite3" to the game seat index 3 (seats 0..8)
        IntProgression gameRange = new IntRange(0, 8);
        // Same raw Pair list pattern as the site block, here for the two game prefixes.
        ArrayList gameEntries = new ArrayList<>();
        // Inclusive range 0..8, so nine game seats. This is fewer than the 21 regular seats.
        IntIterator gameIterator = gameRange.iterator();
        while (gameIterator.hasNext()) {
            int nextInt = gameIterator.nextInt();
            // Only gameSite and gameLoad are expanded, which gives 9 × 2 = 18 pairs after the
            // loop.
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<>(android.support.v4.media.StringConcat.concatNonNullFirst("gameSite", nextInt), nextInt);
            pairs[1] = new Pair<>(android.support.v4.media.StringConcat.concatNonNullFirst("gameLoad", nextInt), nextInt);
            CollectionsKt.addAll(gameEntries, Arrays.asList(pairs));
        }
        // Any name outside these 18 keys, such as "gameSite9" or "siteUser3", is absent from this
        // map.
        gameFieldIndices = MapsKt.toMap(gameEntries);
    }

    /**
     * Indices 0 through 8 select the matching gameLoad accessor on the room's game-load object.
     * Any other index returns null without calling liveRoomInfo at all. Because null also comes
     * back whenever the accessor itself yields null, a null result does not by itself mean the
     * index was out of range.
     */
    public static Boolean getGameLoad(int index, LiveRoomInfo liveRoomInfo) {
        switch (index) {
            case 0:
                return liveRoomInfo.getGameLoad().getGameLoad0();
            case 1:
                return liveRoomInfo.getGameLoad().getGameLoad1();
            case 2:
                return liveRoomInfo.getGameLoad().getGameLoad2();
            case 3:
                return liveRoomInfo.getGameLoad().getGameLoad3();
            case 4:
                return liveRoomInfo.getGameLoad().getGameLoad4();
            case 5:
                return liveRoomInfo.getGameLoad().getGameLoad5();
            case 6:
                return liveRoomInfo.getGameLoad().getGameLoad6();
            case 7:
                return liveRoomInfo.getGameLoad().getGameLoad7();
            case 8:
                return liveRoomInfo.getGameLoad().getGameLoad8();
            default:
                // Reached for negative indices and for 9 and above. For example, index 9 returns
                // null here, just as "gameLoad9" is missing from gameFieldIndices.
                return null;
        }
    }

    /**
     * Plain map lookup that returns the boxed seat index or null. "gameLoad4" gives 4, while
     * "siteUser4" and "gameSite12" give null. Passing a null result straight into the int
     * parameter of getGameSite or getGameLoad throws NullPointerException on unboxing, so callers
     * must check it first.
     */
    public static Integer findGameIndex(String str) {
        return gameFieldIndices.get(str);
    }

    /**
     * Covers the same 0..8 range as gameFieldIndices, so any index from findGameIndex hits a case.
     * It reads from getGameSiteUser(), the same object that findGameSiteValue scans in full.
     */
    public static String getGameSite(int index, LiveRoomInfo liveRoomInfo) {
        switch (index) {
            case 0:
                return liveRoomInfo.getGameSiteUser().getGameSite0();
            case 1:
                return liveRoomInfo.getGameSiteUser().getGameSite1();
            case 2:
                return liveRoomInfo.getGameSiteUser().getGameSite2();
            case 3:
                return liveRoomInfo.getGameSiteUser().getGameSite3();
            case 4:
                return liveRoomInfo.getGameSiteUser().getGameSite4();
            case 5:
                return liveRoomInfo.getGameSiteUser().getGameSite5();
            case 6:
                return liveRoomInfo.getGameSiteUser().getGameSite6();
            case 7:
                return liveRoomInfo.getGameSiteUser().getGameSite7();
            case 8:
                return liveRoomInfo.getGameSiteUser().getGameSite8();
            default:
                // Out-of-range indices land here and return null without reading the room.
                return null;
        }
    }

    /**
     * First of the 21-seat getters. Cases 0 through 20 line up one-to-one with the indices stored
     * in siteFieldIndices for "siteLock0" to "siteLock20".
     */
    public static Boolean getSiteLock(int index, LiveRoomInfo liveRoomInfo) {
        switch (index) {
            case 0:
                return liveRoomInfo.getSiteLock().getSiteLock0();
            case 1:
                return liveRoomInfo.getSiteLock().getSiteLock1();
            case 2:
                return liveRoomInfo.getSiteLock().getSiteLock2();
            case 3:
                return liveRoomInfo.getSiteLock().getSiteLock3();
            case 4:
                return liveRoomInfo.getSiteLock().getSiteLock4();
            case 5:
                return liveRoomInfo.getSiteLock().getSiteLock5();
            case 6:
                return liveRoomInfo.getSiteLock().getSiteLock6();
            case 7:
                return liveRoomInfo.getSiteLock().getSiteLock7();
            case 8:
                return liveRoomInfo.getSiteLock().getSiteLock8();
            case 9:
                return liveRoomInfo.getSiteLock().getSiteLock9();
            case 10:
                return liveRoomInfo.getSiteLock().getSiteLock10();
            case 11:
                return liveRoomInfo.getSiteLock().getSiteLock11();
            case 12:
                return liveRoomInfo.getSiteLock().getSiteLock12();
            case 13:
                return liveRoomInfo.getSiteLock().getSiteLock13();
            case 14:
                return liveRoomInfo.getSiteLock().getSiteLock14();
            case 15:
                return liveRoomInfo.getSiteLock().getSiteLock15();
            case 16:
                return liveRoomInfo.getSiteLock().getSiteLock16();
            case 17:
                return liveRoomInfo.getSiteLock().getSiteLock17();
            case 18:
                return liveRoomInfo.getSiteLock().getSiteLock18();
            case 19:
                return liveRoomInfo.getSiteLock().getSiteLock19();
            case 20:
                return liveRoomInfo.getSiteLock().getSiteLock20();
            default:
                // An index of 21 or more, or a negative one, falls through to null here rather
                // than throwing.
                return null;
        }
    }

    /**
     * Returns the seat's mic status as a boxed Integer. Callers that unbox it must handle null,
     * both from the default branch and from an unset accessor value.
     */
    public static Integer getSiteMicStatus(int index, LiveRoomInfo liveRoomInfo) {
        switch (index) {
            case 0:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus0();
            case 1:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus1();
            case 2:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus2();
            case 3:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus3();
            case 4:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus4();
            case 5:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus5();
            case 6:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus6();
            case 7:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus7();
            case 8:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus8();
            case 9:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus9();
            case 10:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus10();
            case 11:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus11();
            case 12:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus12();
            case 13:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus13();
            case 14:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus14();
            case 15:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus15();
            case 16:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus16();
            case 17:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus17();
            case 18:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus18();
            case 19:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus19();
            case 20:
                return liveRoomInfo.getSiteMicStatus().getSiteMicStatus20();
            default:
                return null;
        }
    }

    /**
     * Frame value per seat, covering seats 0 through 20. The matching "siteFrameN" names resolve
     * to N through siteFieldIndices.
     */
    public static String getSiteFrame(int index, LiveRoomInfo liveRoomInfo) {
        switch (index) {
            case 0:
                return liveRoomInfo.getSiteFrame().getSiteFrame0();
            case 1:
                return liveRoomInfo.getSiteFrame().getSiteFrame1();
            case 2:
                return liveRoomInfo.getSiteFrame().getSiteFrame2();
            case 3:
                return liveRoomInfo.getSiteFrame().getSiteFrame3();
            case 4:
                return liveRoomInfo.getSiteFrame().getSiteFrame4();
            case 5:
                return liveRoomInfo.getSiteFrame().getSiteFrame5();
            case 6:
                return liveRoomInfo.getSiteFrame().getSiteFrame6();
            case 7:
                return liveRoomInfo.getSiteFrame().getSiteFrame7();
            case 8:
                return liveRoomInfo.getSiteFrame().getSiteFrame8();
            case 9:
                return liveRoomInfo.getSiteFrame().getSiteFrame9();
            case 10:
                return liveRoomInfo.getSiteFrame().getSiteFrame10();
            case 11:
                return liveRoomInfo.getSiteFrame().getSiteFrame11();
            case 12:
                return liveRoomInfo.getSiteFrame().getSiteFrame12();
            case 13:
                return liveRoomInfo.getSiteFrame().getSiteFrame13();
            case 14:
                return liveRoomInfo.getSiteFrame().getSiteFrame14();
            case 15:
                return liveRoomInfo.getSiteFrame().getSiteFrame15();
            case 16:
                return liveRoomInfo.getSiteFrame().getSiteFrame16();
            case 17:
                return liveRoomInfo.getSiteFrame().getSiteFrame17();
            case 18:
                return liveRoomInfo.getSiteFrame().getSiteFrame18();
            case 19:
                return liveRoomInfo.getSiteFrame().getSiteFrame19();
            case 20:
                return liveRoomInfo.getSiteFrame().getSiteFrame20();
            default:
                return null;
        }
    }
    /**
     * Returns the seat's show-coin value as a boxed Long. Same 0..20 range and null default as the
     * other seat getters.
     */
    public static Long getSiteShowCoin(int index, LiveRoomInfo liveRoomInfo) {
        switch (index) {
            case 0:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin0();
            case 1:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin1();
            case 2:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin2();
            case 3:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin3();
            case 4:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin4();
            case 5:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin5();
            case 6:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin6();
            case 7:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin7();
            case 8:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin8();
            case 9:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin9();
            case 10:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin10();
            case 11:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin11();
            case 12:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin12();
            case 13:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin13();
            case 14:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin14();
            case 15:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin15();
            case 16:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin16();
            case 17:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin17();
            case 18:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin18();
            case 19:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin19();
            case 20:
                return liveRoomInfo.getSiteShowCoin().getSiteShowCoin20();
            default:
                return null;
        }
    }

    /**
     * Accepts seats 0 through 20 like the others. siteFieldIndices holds no "siteVideoStatusN"
     * names, though, so such a name cannot be turned into an index through that map.
     */
    public static Integer getSiteVideoStatus(int index, LiveRoomInfo liveRoomInfo) {
        switch (index) {
            case 0:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus0();
            case 1:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus1();
            case 2:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus2();
            case 3:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus3();
            case 4:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus4();
            case 5:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus5();
            case 6:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus6();
            case 7:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus7();
            case 8:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus8();
            case 9:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus9();
            case 10:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus10();
            case 11:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus11();
            case 12:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus12();
            case 13:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus13();
            case 14:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus14();
            case 15:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus15();
            case 16:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus16();
            case 17:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus17();
            case 18:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus18();
            case 19:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus19();
            case 20:
                return liveRoomInfo.getSiteVideoStatus().getSiteVideoStatus20();
            default:
                return null;
        }
    }

    /**
     * Stream id per seat for indices 0 through 20, read through getSiteStreamId() on the room.
     */
    public static String getSiteStreamId(int index, LiveRoomInfo liveRoomInfo) {
        switch (index) {
            case 0:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId0();
            case 1:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId1();
            case 2:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId2();
            case 3:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId3();
            case 4:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId4();
            case 5:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId5();
            case 6:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId6();
            case 7:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId7();
            case 8:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId8();
            case 9:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId9();
            case 10:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId10();
            case 11:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId11();
            case 12:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId12();
            case 13:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId13();
            case 14:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId14();
            case 15:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId15();
            case 16:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId16();
            case 17:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId17();
            case 18:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId18();
            case 19:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId19();
            case 20:
                return liveRoomInfo.getSiteStreamId().getSiteStreamId20();
            default:
                return null;
        }
    }

    /**
     * User value per seat for indices 0 through 20. Any other index returns null before
     * liveRoomInfo is read.
     */
    public static String getSiteUser(int index, LiveRoomInfo liveRoomInfo) {
        switch (index) {
            case 0:
                return liveRoomInfo.getSiteUser().getSiteUser0();
            case 1:
                return liveRoomInfo.getSiteUser().getSiteUser1();
            case 2:
                return liveRoomInfo.getSiteUser().getSiteUser2();
            case 3:
                return liveRoomInfo.getSiteUser().getSiteUser3();
            case 4:
                return liveRoomInfo.getSiteUser().getSiteUser4();
            case 5:
                return liveRoomInfo.getSiteUser().getSiteUser5();
            case 6:
                return liveRoomInfo.getSiteUser().getSiteUser6();
            case 7:
                return liveRoomInfo.getSiteUser().getSiteUser7();
            case 8:
                return liveRoomInfo.getSiteUser().getSiteUser8();
            case 9:
                return liveRoomInfo.getSiteUser().getSiteUser9();
            case 10:
                return liveRoomInfo.getSiteUser().getSiteUser10();
            case 11:
                return liveRoomInfo.getSiteUser().getSiteUser11();
            case 12:
                return liveRoomInfo.getSiteUser().getSiteUser12();
            case 13:
                return liveRoomInfo.getSiteUser().getSiteUser13();
            case 14:
                return liveRoomInfo.getSiteUser().getSiteUser14();
            case 15:
                return liveRoomInfo.getSiteUser().getSiteUser15();
            case 16:
                return liveRoomInfo.getSiteUser().getSiteUser16();
            case 17:
                return liveRoomInfo.getSiteUser().getSiteUser17();
            case 18:
                return liveRoomInfo.getSiteUser().getSiteUser18();
            case 19:
                return liveRoomInfo.getSiteUser().getSiteUser19();
            case 20:
                return liveRoomInfo.getSiteUser().getSiteUser20();
            default:
                return null;
        }
    }

    /**
     * Scans game seats 0 through 8 in order and returns the first value produced by the two-stage
     * pipeline that equals j, or null if none does. Example: if seats 2 and 5 both map to 42 and j
     * is 42, the element from seat 2 comes back, and seats after 2 are never filtered or mapped.
     */
    public static Long findGameSiteValue(LiveRoomInfo liveRoomInfo, long j) {
        // The array is built eagerly, so all nine gameSite accessors run before any filtering.
        // filterNotNull then drops null seats. SeatBeanUtilIsGameSite1 decides which strings pass,
        // and SeatBeanUtilIsGameSite2 maps each survivor, with mapNotNull dropping any it maps to
        // null. The filter and map stages are lazy and run only as the iterator below pulls
        // elements.
        Sequence s = SequencesKt.mapNotNull(SequencesKt.filter(SequencesKt.filterNotNull(SequencesKt.sequenceOf(new String[]{liveRoomInfo.getGameSiteUser().getGameSite0(),
                liveRoomInfo.getGameSiteUser().getGameSite1(),
                liveRoomInfo.getGameSiteUser().getGameSite2(),
                liveRoomInfo.getGameSiteUser().getGameSite3(),
                liveRoomInfo.getGameSiteUser().getGameSite4(),
                liveRoomInfo.getGameSiteUser().getGameSite5(),
                liveRoomInfo.getGameSiteUser().getGameSite6(),
                liveRoomInfo.getGameSiteUser().getGameSite7(),
                liveRoomInfo.getGameSiteUser().getGameSite8()})), SeatBeanUtilIsGameSite1.INSTANCE), SeatBeanUtilIsGameSite2.INSTANCE);

        // Each call to next drives one element through filter and map, so the scan stops doing
        // work as soon as a match returns.
        Iterator it = s.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            // Compares numerically through Number.longValue(). This works for any Number the
            // mapping stage produces.
            if (((Number) element).longValue() == j) {
                // The cast requires the mapped element to be a Long. Any other Number type that
                // matches j would throw ClassCastException here.
                return (Long) element;
            }
        }
        // Reached when every seat is null, is filtered out, maps to null, or maps to a value
        // different from j.
        return null;
    }
}
