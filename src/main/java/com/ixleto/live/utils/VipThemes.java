/*
 * Lookup table from VIP level to the drawable and color resources a VIP screen is styled with.
 * Levels 1 to 6 each have their own VipStyle. getTheme falls back to the level 1 style for any
 * other level, so it never returns null. Each VipStyle is built from sixteen resource ids given in
 * one fixed order.
 */
package com.ixleto.live.utils;

import com.ixleto.live.R;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class VipThemes {
    /**
     * Declared before themesByLevel because static fields initialise in text order; moved below
     * it, the level 1 entry would hold null. Arguments 3, 10 and 11 are color resources and the
     * rest are drawables, and every entry lists them in this same order.
     */
    public static final VipStyle DEFAULT_THEME = new VipStyle(
            R.drawable.vip_privileges_bg_1,
            R.drawable.vip_box_bg_1,
            R.color.vip_bg_color_1,
            R.drawable.vip_privileges_1,
            R.drawable.vip_title_1,
            R.drawable.vip_medal_1,
            R.drawable.vip_own_1,
            R.drawable.vip_buy_bg_1,
            R.drawable.vip_buy_bottom_bg_1,
            R.color.vip_buy_color_1,
            R.color.vip_original_color_1,
            R.drawable.vip_experience_bg_1,
            R.drawable.vip_trial_card_1,
            R.drawable.vip_identity_1,
            R.drawable.vip_bg_1,
            R.drawable.vip_bg_oval_1
    );

    /**
     * Keys are Long values, which matches the boxed long that getTheme passes in; an Integer key
     * such as 1 would never be found by a Long lookup. Level 1 maps to the DEFAULT_THEME instance
     * itself, so level 1 and unknown levels return the same object. To add a level, add a Pair
     * with a Long key and its own sixteen resources.
     */
    public static final Map themesByLevel = MapsKt.mapOf(
            new Pair<>(1L, DEFAULT_THEME),
            new Pair<>(2L, new VipStyle(
                    R.drawable.vip_privileges_bg_2,
                    R.drawable.vip_box_bg_2,
                    R.color.vip_bg_color_2,
                    R.drawable.vip_privileges_2,
                    R.drawable.vip_title_2,
                    R.drawable.vip_medal_2,
                    R.drawable.vip_own_2,
                    R.drawable.vip_buy_bg_2,
                    R.drawable.vip_buy_bottom_bg_2,
                    R.color.vip_buy_color_2,
                    R.color.vip_original_color_2,
                    R.drawable.vip_experience_bg_2,
                    R.drawable.vip_trial_card_2,
                    R.drawable.vip_identity_2,
                    R.drawable.vip_bg_2,
                    R.drawable.vip_bg_oval_2
            )),
            new Pair<>(3L, new VipStyle(
                    R.drawable.vip_privileges_bg_3,
                    R.drawable.vip_box_bg_3,
                    R.color.vip_bg_color_3,
                    R.drawable.vip_privileges_3,
                    R.drawable.vip_title_3,
                    R.drawable.vip_medal_3,
                    R.drawable.vip_own_3,
                    R.drawable.vip_buy_bg_3,
                    R.drawable.vip_buy_bottom_bg_3,
                    R.color.vip_buy_color_3,
                    R.color.vip_original_color_3,
                    R.drawable.vip_experience_bg_3,
                    R.drawable.vip_trial_card_3,
                    R.drawable.vip_identity_3,
                    R.drawable.vip_bg_3,
                    R.drawable.vip_bg_oval_3
            )),
            new Pair<>(4L, new VipStyle(
                    R.drawable.vip_privileges_bg_4,
                    R.drawable.vip_box_bg_4,
                    R.color.vip_bg_color_4,
                    R.drawable.vip_privileges_4,
                    R.drawable.vip_title_4,
                    R.drawable.vip_medal_4,
                    R.drawable.vip_own_4,
                    R.drawable.vip_buy_bg_4,
                    R.drawable.vip_buy_bottom_bg_4,
                    R.color.vip_buy_color_4,
                    R.color.vip_original_color_4,
                    R.drawable.vip_experience_bg_4,
                    R.drawable.vip_trial_card_4,
                    R.drawable.vip_identity_4,
                    R.drawable.vip_bg_4,
                    R.drawable.vip_bg_oval_4
            )),
            new Pair<>(5L, new VipStyle(
                    R.drawable.vip_privileges_bg_5,
                    R.drawable.vip_box_bg_5,
                    R.color.vip_bg_color_5,
                    R.drawable.vip_privileges_5,
                    R.drawable.vip_title_5,
                    R.drawable.vip_medal_5,
                    R.drawable.vip_own_5,
                    R.drawable.vip_buy_bg_5,
                    R.drawable.vip_buy_bottom_bg_5,
                    R.color.vip_buy_color_5,
                    R.color.vip_original_color_5,
                    R.drawable.vip_experience_bg_5,
                    R.drawable.vip_trial_card_5,
                    R.drawable.vip_identity_5,
                    R.drawable.vip_bg_5,
                    R.drawable.vip_bg_oval_5
            )),
            new Pair<>(6L, new VipStyle(
                    R.drawable.vip_privileges_bg_6,
                    R.drawable.vip_box_bg_6,
                    R.color.vip_bg_color_6,
                    R.drawable.vip_privileges_6,
                    R.drawable.vip_title_6,
                    R.drawable.vip_medal_6,
                    R.drawable.vip_own_6,
                    R.drawable.vip_buy_bg_6,
                    R.drawable.vip_buy_bottom_bg_6,
                    R.color.vip_buy_color_6,
                    R.color.vip_original_color_6,
                    R.drawable.vip_experience_bg_6,
                    R.drawable.vip_trial_card_6,
                    R.drawable.vip_identity_6,
                    R.drawable.vip_bg_6,
                    R.drawable.vip_bg_oval_6
            ))
    );

    public static VipStyle getTheme(long level) {

        // The long level is autoboxed to Long before the lookup, and the raw Map needs the cast.
        VipStyle config = (VipStyle) themesByLevel.get(level);
        // Falls back for any level without an entry: getTheme(4) returns the level 4 style, while
        // getTheme(0) or getTheme(7) returns DEFAULT_THEME.
        return config == null ? DEFAULT_THEME : config;

    }
}
