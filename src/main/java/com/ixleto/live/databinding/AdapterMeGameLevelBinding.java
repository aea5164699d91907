/*
 * Gives typed access to the six child views of the game level item, which has a ConstraintLayout
 * root. inflate loads R.layout.adapter_me_game_level and passes the root to bind. bind resolves
 * each child by ID in a fixed order and stores them in final public fields. bind can also be
 * called directly on a view that is already inflated. The object holds nothing beyond these
 * references.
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

public final class AdapterMeGameLevelBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * contentLl and llStart are both plain LinearLayout, so either ID may hold any LinearLayout
   * subclass.
   */
  @NonNull
  public final LinearLayout contentLl;

  /**
   * bind needs the view under iv_medal to be an AppCompatImageView. A plain ImageView there throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivMedal;

  /**
   * A TextView, not a number. The view found under R.id.level must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout llStart;

  /**
   * Must be an AppCompatTextView. A plain TextView at tv_diamond throws ClassCastException in
   * bind.
   */
  @NonNull
  public final AppCompatTextView tvDiamond;

  private AdapterMeGameLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull LinearLayout contentLl, @NonNull AppCompatImageView ivMedal,
      @NonNull TextView level, @NonNull LinearLayout llStart,
      @NonNull AppCompatTextView tvDiamond) {
    this.rootView = rootView;
    this.bg = bg;
    this.contentLl = contentLl;
    this.ivMedal = ivMedal;
    this.level = level;
    this.llStart = llStart;
    this.tvDiamond = tvDiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeGameLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeGameLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. attachToParent true requires a non-null parent
    // because the view is added with addView.
    View root = inflater.inflate(R.layout.adapter_me_game_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeGameLevelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Children are checked in the order bg, content_ll, iv_medal, level, ll_start, tv_diamond.
    // Only the first missing one is reported.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      AppCompatImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      AppCompatTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The root is cast only at this point.
      return new AdapterMeGameLevelBinding((ConstraintLayout) rootView, bg, contentLl, ivMedal,
          level, llStart, tvDiamond);
    }
    // If bg and content_ll are found but iv_medal is not, id equals R.id.iv_medal here, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
