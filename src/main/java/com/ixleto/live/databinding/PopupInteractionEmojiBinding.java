/*
 * Maps the popup_interaction_emoji layout, rooted at a ConstraintLayout, onto five final view
 * fields: a ViewPager2, a RecyclerView, a LinearLayout and two plain Views. Both inflate overloads
 * end in bind, which finds each required child by id, stops at the first one missing and reports
 * it by resource name in a NullPointerException. bottomLine and viewPleaseHolder are typed as
 * View, so their lookups accept whatever view class the layout declares under those ids.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;

public final class PopupInteractionEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ViewPager2 emojiViewPager;

  @NonNull
  public final LinearLayout llBottomEmoji;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final View viewPleaseHolder;

  private PopupInteractionEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ViewPager2 emojiViewPager,
      @NonNull LinearLayout llBottomEmoji, @NonNull RecyclerView tabRecycler,
      @NonNull View viewPleaseHolder) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.emojiViewPager = emojiViewPager;
    this.llBottomEmoji = llBottomEmoji;
    this.tabRecycler = tabRecycler;
    this.viewPleaseHolder = viewPleaseHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInteractionEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInteractionEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects. When attachToParent is true, the root is added to parent afterwards, which fails if
    // parent is null.
    View root = inflater.inflate(R.layout.popup_interaction_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInteractionEmojiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it names the view that was not
    // found. With bottom_line and emoji_view_pager present but ll_bottom_emoji absent, the message
    // names ll_bottom_emoji.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.emoji_view_pager;
      ViewPager2 emojiViewPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiViewPager == null) {
        break missingId;
      }

      id = R.id.ll_bottom_emoji;
      LinearLayout llBottomEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llBottomEmoji == null) {
        break missingId;
      }

      id = R.id.tab_recycler;
      RecyclerView tabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.view_please_holder;
      View viewPleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPleaseHolder == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new PopupInteractionEmojiBinding((ConstraintLayout) rootView, bottomLine,
          emojiViewPager, llBottomEmoji, tabRecycler, viewPleaseHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
