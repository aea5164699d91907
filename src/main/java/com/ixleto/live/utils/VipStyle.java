/*
 * Bundles the sixteen resource ids that theme one VIP level's pages into an immutable value: the
 * constructor sets every field once and the getters only hand them back, with no checks or
 * defaults. Thirteen ids are drawables and three (backgroundColor, priceColor,
 * secondaryPriceColor) are color resources, so readers must resolve each kind accordingly.
 */
package com.ixleto.live.utils;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

/**
 * The drawables and colors of one VIP level's pages (VipThemes holds one per level), in the order
 * VipThemes passes them.
 */
public final class VipStyle {
    @DrawableRes
    private final int privilegeBackground;
    @DrawableRes
    private final int privilegesBoxBackground;
    /**
     * A color resource id, not an ARGB value; pass it through a color lookup such as
     * ContextCompat.getColor before drawing with it.
     */
    @ColorRes
    private final int backgroundColor;
    @DrawableRes
    private final int privilegesImage;
    @DrawableRes
    private final int titleImage;
    @DrawableRes
    private final int medalImage;
    @DrawableRes
    private final int ownBackground;
    @DrawableRes
    private final int buyBackground;
    @DrawableRes
    private final int bottomBuyBackground;
    /**
     * Like secondaryPriceColor, a color resource id rather than a drawable.
     */
    @ColorRes
    private final int priceColor;
    @ColorRes
    private final int secondaryPriceColor;
    @DrawableRes
    private final int experienceBackground;
    @DrawableRes
    private final int experienceCardImage;
    @DrawableRes
    private final int identityImage;
    @DrawableRes
    private final int background;
    @DrawableRes
    private final int ovalBackground;

    /**
     * All sixteen parameters are plain ints in one positional list, so two swapped arguments
     * compile silently and lint cannot flag a color passed where a drawable belongs; callers must
     * keep the field order exactly.
     */
    public VipStyle(int privilegeBackground, int privilegesBoxBackground, int backgroundColor, int privilegesImage,
                    int titleImage, int medalImage, int ownBackground, int buyBackground, int bottomBuyBackground,
                    int priceColor, int secondaryPriceColor, int experienceBackground, int experienceCardImage,
                    int identityImage, int background, int ovalBackground) {
        this.privilegeBackground = privilegeBackground;
        this.privilegesBoxBackground = privilegesBoxBackground;
        this.backgroundColor = backgroundColor;
        this.privilegesImage = privilegesImage;
        this.titleImage = titleImage;
        this.medalImage = medalImage;
        this.ownBackground = ownBackground;
        this.buyBackground = buyBackground;
        this.bottomBuyBackground = bottomBuyBackground;
        this.priceColor = priceColor;
        this.secondaryPriceColor = secondaryPriceColor;
        this.experienceBackground = experienceBackground;
        this.experienceCardImage = experienceCardImage;
        this.identityImage = identityImage;
        this.background = background;
        this.ovalBackground = ovalBackground;
    }

    public int getPrivilegeBackground() {
        return privilegeBackground;
    }

    public int getPrivilegesBoxBackground() {
        return privilegesBoxBackground;
    }

    /**
     * Returns the resource id itself; handing it straight to setBackgroundColor would paint an
     * arbitrary colour.
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getPrivilegesImage() {
        return privilegesImage;
    }

    public int getTitleImage() {
        return titleImage;
    }

    public int getMedalImage() {
        return medalImage;
    }

    public int getOwnBackground() {
        return ownBackground;
    }

    public int getBuyBackground() {
        return buyBackground;
    }

    public int getBottomBuyBackground() {
        return bottomBuyBackground;
    }

    /**
     * A color resource id; resolve it before applying it to text.
     */
    public int getPriceColor() {
        return priceColor;
    }

    public int getSecondaryPriceColor() {
        return secondaryPriceColor;
    }

    public int getExperienceBackground() {
        return experienceBackground;
    }

    public int getExperienceCardImage() {
        return experienceCardImage;
    }

    public int getIdentityImage() {
        return identityImage;
    }

    /**
     * Unrelated to getBackgroundColor: this is a drawable id, which can be set as a view
     * background directly.
     */
    public int getBackground() {
        return background;
    }

    public int getOvalBackground() {
        return ovalBackground;
    }
}
