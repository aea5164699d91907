/*
 * Binds the adapter_me_rich_charm layout: two LinearLayout containers, a LevelView, the ll_start
 * layout and the tv_diamond text. Callers either inflate a new tree, which is then passed to bind,
 * or call bind directly on an already inflated root. bind checks all five ids before constructing
 * the instance, so a caller holding one never sees a null field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelView;

public final class AdapterMeRichCharmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final LevelView levelView;

  /**
   * Typed as a plain LinearLayout. The view with id ll_start in this layout must be a LinearLayout
   * or a subclass, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final AppCompatTextView tvDiamond;

  private AdapterMeRichCharmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull LinearLayout itemLl, @NonNull LevelView levelView,
      @NonNull LinearLayout llStart, @NonNull AppCompatTextView tvDiamond) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.itemLl = itemLl;
    this.levelView = levelView;
    this.llStart = llStart;
    this.tvDiamond = tvDiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeRichCharmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root params are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeRichCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_me_rich_charm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeRichCharmBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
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

      // The root is cast to ConstraintLayout only after all five children are found.
      return new AdapterMeRichCharmBinding((ConstraintLayout) rootView, contentLl, itemLl,
          levelView, llStart, tvDiamond);
    }
    // id holds whichever lookup failed first, in the order content_ll, item_ll, level_view,
    // ll_start, tv_diamond. getResourceName turns that int into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
