/*
 * Binds the item_room_background_commodity layout's views to typed fields so callers reach them
 * without repeated lookups. Callers either inflate, which builds the view tree and hands it to
 * bind, or call bind on a tree they already hold. bind resolves the eleven child views by ID and
 * passes them, with the root, to the private constructor. Every reference is final and set once,
 * so an instance stays tied to the one tree it was bound to. A child that cannot be found makes
 * bind throw rather than return a partial binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class ItemRoomBackgroundCommodityBinding implements ViewBinding {
    /**
     * Root of the bound tree; unlike the public child fields it is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout consTitle;

    @NonNull
    public final LinearLayout diamondLl;

    @NonNull
    public final AppCompatTextView diamondTv;

    @NonNull
    public final AppCompatTextView diamondYTv;

    @NonNull
    public final AppCompatTextView discountTv;

    @NonNull
    public final AppCompatTextView gameCoinCostTv;

    @NonNull
    public final AppCompatImageView gameCoinImg;

    @NonNull
    public final LinearLayout gameCoinLl;

    @NonNull
    public final AppCompatTextView gameCoinTv;

    @NonNull
    public final ImageView icImage;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemRoomBackgroundCommodityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consTitle, @NonNull LinearLayout diamondLl,
            @NonNull AppCompatTextView diamondTv, @NonNull AppCompatTextView diamondYTv,
            @NonNull AppCompatTextView discountTv, @NonNull AppCompatTextView gameCoinCostTv,
            @NonNull AppCompatImageView gameCoinImg, @NonNull LinearLayout gameCoinLl,
            @NonNull AppCompatTextView gameCoinTv, @NonNull ImageView icImage,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.consTitle = consTitle;
        this.diamondLl = diamondLl;
        this.diamondTv = diamondTv;
        this.diamondYTv = diamondYTv;
        this.discountTv = discountTv;
        this.gameCoinCostTv = gameCoinCostTv;
        this.gameCoinImg = gameCoinImg;
        this.gameCoinLl = gameCoinLl;
        this.gameCoinTv = gameCoinTv;
        this.icImage = icImage;
        this.tvName = tvName;
    }

    /**
     * Returns the same root given to bind, narrowed to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the XML root's layout_ attributes are not applied and the result
     * stays detached.
     */
    @NonNull
    public static ItemRoomBackgroundCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, since parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ItemRoomBackgroundCommodityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with the attach flag false and adds the view itself below; the parent is
        // still passed so it can generate the root's layout params.
        View root = inflater.inflate(R.layout.item_room_background_commodity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout with every listed ID among its descendants; the
     * cast at the return throws ClassCastException for any other root type.
     */
    @NonNull
    public static ItemRoomBackgroundCommodityBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so that after a break it names the absent view.
        int id;
        // The first null lookup breaks out of this block and skips all later ones; only a full set
        // of views reaches the return.
        missingId: {
            id = R.id.cons_title;
            ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
            if (consTitle == null) {
                break missingId;
            }

            id = R.id.diamond_ll;
            LinearLayout diamondLl = ViewBindings.findChildViewById(rootView, id);
            if (diamondLl == null) {
                break missingId;
            }

            id = R.id.diamond_tv;
            AppCompatTextView diamondTv = ViewBindings.findChildViewById(rootView, id);
            if (diamondTv == null) {
                break missingId;
            }

            id = R.id.diamond_y_tv;
            AppCompatTextView diamondYTv = ViewBindings.findChildViewById(rootView, id);
            if (diamondYTv == null) {
                break missingId;
            }

            id = R.id.discount_tv;
            AppCompatTextView discountTv = ViewBindings.findChildViewById(rootView, id);
            if (discountTv == null) {
                break missingId;
            }

            id = R.id.game_coin_cost_tv;
            AppCompatTextView gameCoinCostTv = ViewBindings.findChildViewById(rootView, id);
            if (gameCoinCostTv == null) {
                break missingId;
            }

            id = R.id.game_coin_img;
            AppCompatImageView gameCoinImg = ViewBindings.findChildViewById(rootView, id);
            if (gameCoinImg == null) {
                break missingId;
            }

            id = R.id.game_coin_ll;
            LinearLayout gameCoinLl = ViewBindings.findChildViewById(rootView, id);
            if (gameCoinLl == null) {
                break missingId;
            }

            id = R.id.game_coin_tv;
            AppCompatTextView gameCoinTv = ViewBindings.findChildViewById(rootView, id);
            if (gameCoinTv == null) {
                break missingId;
            }

            id = R.id.ic_image;
            ImageView icImage = ViewBindings.findChildViewById(rootView, id);
            if (icImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemRoomBackgroundCommodityBinding((ConstraintLayout) rootView, consTitle,
                    diamondLl, diamondTv, diamondYTv, discountTv, gameCoinCostTv, gameCoinImg,
                    gameCoinLl, gameCoinTv, icImage, tvName);
        }
        // Example: if diamond_tv is absent, id still holds R.id.diamond_tv, and getResourceName
        // gives its full package:type/entry name, which the message then includes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
