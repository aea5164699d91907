/*
 * Binds the popup_video_more layout, whose FrameLayout root holds two RecyclerViews, their two
 * LinearLayout containers, a CardView and a bottom view. Callers inflate through either inflate
 * overload or hand an existing tree to bind. bind resolves six ids in a fixed order, throws on the
 * first one missing, and only then builds the binding. Once built, the binding only returns the
 * same view references and never looks views up again.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupVideoMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final CardView flBg;

  @NonNull
  public final LinearLayout playingLl;

  @NonNull
  public final RecyclerView recyclerPlaying;

  @NonNull
  public final RecyclerView recyclerTool;

  @NonNull
  public final LinearLayout toolLl;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private PopupVideoMoreBinding(@NonNull FrameLayout rootView, @NonNull View bottom,
      @NonNull CardView flBg, @NonNull LinearLayout playingLl,
      @NonNull RecyclerView recyclerPlaying, @NonNull RecyclerView recyclerTool,
      @NonNull LinearLayout toolLl) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.flBg = flBg;
    this.playingLl = playingLl;
    this.recyclerPlaying = recyclerPlaying;
    this.recyclerTool = recyclerTool;
    this.toolLl = toolLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root without a parent and without parent-derived layout params. The
    // caller must attach it, for example as popup content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater. A true
    // value with a null parent fails at that call.
    View root = inflater.inflate(R.layout.popup_video_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      // bottom is fetched as a plain View, so any widget carrying this id passes the check.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      // findChildViewById is generic, so the target type comes from the variable. A view with this
      // id of a different class fails with ClassCastException, not with the missing-view error
      // below.
      CardView flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.playing_ll;
      LinearLayout playingLl = ViewBindings.findChildViewById(rootView, id);
      if (playingLl == null) {
        break missingId;
      }

      id = R.id.recycler_playing;
      RecyclerView recyclerPlaying = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlaying == null) {
        break missingId;
      }

      id = R.id.recycler_tool;
      RecyclerView recyclerTool = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTool == null) {
        break missingId;
      }

      id = R.id.tool_ll;
      LinearLayout toolLl = ViewBindings.findChildViewById(rootView, id);
      if (toolLl == null) {
        break missingId;
      }

      // Requires the layout's root element to be a FrameLayout, matching the type returned by
      // getRoot.
      return new PopupVideoMoreBinding((FrameLayout) rootView, bottom, flBg, playingLl,
          recyclerPlaying, recyclerTool, toolLl);
    }
    // Only reached by a break, so id still holds the first id that failed; lookups after it are
    // never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
