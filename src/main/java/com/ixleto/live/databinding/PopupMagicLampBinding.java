/*
 * Binds nineteen required views from popup_magic_lamp under a RelativeLayout root into typed final
 * fields, among them PAGImageView, ViewPager2 and ConstraintLayout children. Construction runs one
 * way: either inflate overload calls bind, and bind alone calls the private constructor once every
 * lookup has returned a view. The lookups run in alphabetical order of id. The first one that
 * comes back empty stops the rest and raises a NullPointerException naming that id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.ActScrollMagicLampMarqueeView;

import org.libpag.PAGImageView;

public final class PopupMagicLampBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which keeps its RelativeLayout type for callers.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ActScrollMagicLampMarqueeView actMarquee;

    @NonNull
    public final AppCompatImageView bottomImg;

    @NonNull
    public final AppCompatImageView btnSetting;

    @NonNull
    public final AppCompatImageView btnWhat;

    @NonNull
    public final ConstraintLayout clCopper;

    /**
     * clickView and vLine are declared as plain View, so any view class under those ids satisfies
     * the lookup. The other fields need the exact type named or a subclass of it.
     */
    @NonNull
    public final View clickView;

    @NonNull
    public final FrameLayout copperFl;

    @NonNull
    public final FrameLayout goldFl;

    @NonNull
    public final AppCompatImageView imgCopper;

    @NonNull
    public final AppCompatImageView imgGold;

    @NonNull
    public final AppCompatImageView imgSilver;

    @NonNull
    public final ConstraintLayout magicCl;

    @NonNull
    public final PAGImageView pagCopper;

    @NonNull
    public final PAGImageView pagGold;

    @NonNull
    public final PAGImageView pagSilver;

    @NonNull
    public final FrameLayout silverFl;

    @NonNull
    public final AppCompatImageView topImg;

    @NonNull
    public final View vLine;

    @NonNull
    public final ViewPager2 viewpager2;

    /**
     * Reached only from bind after all nineteen checks pass, so no field ever holds null.
     */
    private PopupMagicLampBinding(@NonNull RelativeLayout rootView,
            @NonNull ActScrollMagicLampMarqueeView actMarquee, @NonNull AppCompatImageView bottomImg,
            @NonNull AppCompatImageView btnSetting, @NonNull AppCompatImageView btnWhat,
            @NonNull ConstraintLayout clCopper, @NonNull View clickView,
            @NonNull FrameLayout copperFl, @NonNull FrameLayout goldFl,
            @NonNull AppCompatImageView imgCopper, @NonNull AppCompatImageView imgGold,
            @NonNull AppCompatImageView imgSilver, @NonNull ConstraintLayout magicCl,
            @NonNull PAGImageView pagCopper, @NonNull PAGImageView pagGold,
            @NonNull PAGImageView pagSilver, @NonNull FrameLayout silverFl,
            @NonNull AppCompatImageView topImg, @NonNull View vLine,
            @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.actMarquee = actMarquee;
        this.bottomImg = bottomImg;
        this.btnSetting = btnSetting;
        this.btnWhat = btnWhat;
        this.clCopper = clCopper;
        this.clickView = clickView;
        this.copperFl = copperFl;
        this.goldFl = goldFl;
        this.imgCopper = imgCopper;
        this.imgGold = imgGold;
        this.imgSilver = imgSilver;
        this.magicCl = magicCl;
        this.pagCopper = pagCopper;
        this.pagGold = pagGold;
        this.pagSilver = pagSilver;
        this.silverFl = silverFl;
        this.topImg = topImg;
        this.vLine = vLine;
        this.viewpager2 = viewpager2;
    }

    /**
     * Returns the RelativeLayout fixed at bind time; repeated calls give the same instance.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMagicLampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMagicLampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the inflater only reads layout params from parent; the
        // manual addView that follows is what attaches the view. A true attachToParent with a null
        // parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.popup_magic_lamp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMagicLampBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        // The labeled block stands in for nested ifs: any failed lookup breaks out to the error
        // code below, while full success returns from inside. As a result, the code after the
        // block runs only on failure.
        missingId: {
            id = R.id.act_marquee;
            // findChildViewById returns a generic type, so a view found under this id but of
            // another class throws ClassCastException on assignment instead of returning null.
            ActScrollMagicLampMarqueeView actMarquee = ViewBindings.findChildViewById(rootView, id);
            if (actMarquee == null) {
                break missingId;
            }

            id = R.id.bottom_img;
            AppCompatImageView bottomImg = ViewBindings.findChildViewById(rootView, id);
            if (bottomImg == null) {
                break missingId;
            }

            id = R.id.btn_setting;
            AppCompatImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.btn_what;
            AppCompatImageView btnWhat = ViewBindings.findChildViewById(rootView, id);
            if (btnWhat == null) {
                break missingId;
            }

            id = R.id.cl_copper;
            ConstraintLayout clCopper = ViewBindings.findChildViewById(rootView, id);
            if (clCopper == null) {
                break missingId;
            }

            id = R.id.click_view;
            View clickView = ViewBindings.findChildViewById(rootView, id);
            if (clickView == null) {
                break missingId;
            }

            id = R.id.copper_fl;
            FrameLayout copperFl = ViewBindings.findChildViewById(rootView, id);
            if (copperFl == null) {
                break missingId;
            }

            id = R.id.gold_fl;
            FrameLayout goldFl = ViewBindings.findChildViewById(rootView, id);
            if (goldFl == null) {
                break missingId;
            }

            id = R.id.img_copper;
            AppCompatImageView imgCopper = ViewBindings.findChildViewById(rootView, id);
            if (imgCopper == null) {
                break missingId;
            }

            id = R.id.img_gold;
            AppCompatImageView imgGold = ViewBindings.findChildViewById(rootView, id);
            if (imgGold == null) {
                break missingId;
            }

            id = R.id.img_silver;
            AppCompatImageView imgSilver = ViewBindings.findChildViewById(rootView, id);
            if (imgSilver == null) {
                break missingId;
            }

            id = R.id.magic_cl;
            ConstraintLayout magicCl = ViewBindings.findChildViewById(rootView, id);
            if (magicCl == null) {
                break missingId;
            }

            id = R.id.pag_copper;
            PAGImageView pagCopper = ViewBindings.findChildViewById(rootView, id);
            if (pagCopper == null) {
                break missingId;
            }

            id = R.id.pag_gold;
            PAGImageView pagGold = ViewBindings.findChildViewById(rootView, id);
            if (pagGold == null) {
                break missingId;
            }

            id = R.id.pag_silver;
            PAGImageView pagSilver = ViewBindings.findChildViewById(rootView, id);
            if (pagSilver == null) {
                break missingId;
            }

            id = R.id.silver_fl;
            FrameLayout silverFl = ViewBindings.findChildViewById(rootView, id);
            if (silverFl == null) {
                break missingId;
            }

            id = R.id.top_img;
            AppCompatImageView topImg = ViewBindings.findChildViewById(rootView, id);
            if (topImg == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Last check. If every earlier view exists but viewpager2 is absent, id is still
            // R.id.viewpager2 when the break fires, and the message reads "Missing required view
            // with ID: " followed by that resource's full name.
            id = R.id.viewpager2;
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout; otherwise
            // ClassCastException is thrown after all lookups have succeeded.
            return new PopupMagicLampBinding((RelativeLayout) rootView, actMarquee, bottomImg,
                    btnSetting, btnWhat, clCopper, clickView, copperFl, goldFl, imgCopper, imgGold,
                    imgSilver, magicCl, pagCopper, pagGold, pagSilver, silverFl, topImg, vLine,
                    viewpager2);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the exception
        // text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
