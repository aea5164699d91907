/*
 * Binds the popup_beauty_set layout, a LinearLayout root containing a CardView, a nested
 * LinearLayout, two RecyclerViews, a SeekBar and a plain bottom view. inflate creates the tree and
 * hands it to bind. bind resolves the six children in a fixed sequence and builds the holder, so
 * every public field is final and set once. If any lookup fails, the exception names that view's
 * resource.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupBeautySetBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which returns the LinearLayout type
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final CardView flBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final RecyclerView titleRecycler;

  private PopupBeautySetBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull CardView flBg, @NonNull LinearLayout llContent, @NonNull RecyclerView recycler,
      @NonNull SeekBar seek, @NonNull RecyclerView titleRecycler) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.flBg = flBg;
    this.llContent = llContent;
    this.recycler = recycler;
    this.seek = seek;
    this.titleRecycler = titleRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBeautySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBeautySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false; attaching happens on the next line, so the returned view is
    // always the inflated root, not parent.
    View root = inflater.inflate(R.layout.popup_beauty_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBeautySetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      CardView flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // recycler and titleRecycler are separate views with distinct ids; the order of lookups
      // decides which one is reported if both are absent.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.title_recycler;
      RecyclerView titleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (titleRecycler == null) {
        break missingId;
      }

      return new PopupBeautySetBinding((LinearLayout) rootView, bottom, flBg, llContent, recycler,
          seek, titleRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
