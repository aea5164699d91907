/*
 * Gives typed access to the nine child views of the activity_answer layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which checks each id in the order written.
 * bind either returns a complete binding or throws with the name of the first missing id, and the
 * stored references never change after construction.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LanguageView;
import com.ixleto.live.widget.country.CountryRoundView;

public final class ActivityAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountryRoundView country;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final LanguageView language;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView moreSelect;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout startButton;

  @NonNull
  public final LinearLayout stopButton;

  @NonNull
  public final ImageView userHead;

  /**
   * Private and called only from bind after all nine lookups succeed, so every field of a returned
   * binding is non-null.
   */
  private ActivityAnswerBinding(@NonNull RelativeLayout rootView, @NonNull CountryRoundView country,
      @NonNull ImageView ivFree, @NonNull LanguageView language, @NonNull LinearLayout llBottom,
      @NonNull ImageView moreSelect, @NonNull TextView nickName, @NonNull LinearLayout startButton,
      @NonNull LinearLayout stopButton, @NonNull ImageView userHead) {
    this.rootView = rootView;
    this.country = country;
    this.ivFree = ivFree;
    this.language = language;
    this.llBottom = llBottom;
    this.moreSelect = moreSelect;
    this.nickName = nickName;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from country, then iv_Free and language, down to user_head, and stop at the first
    // null; any view found earlier is discarded when a later one is missing.
    missingId: {
      id = R.id.country;
      CountryRoundView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.iv_Free;
      // The result is cast to ImageView on assignment, so a view of another class carrying this id
      // throws a ClassCastException here.
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.language;
      LanguageView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.more_select;
      ImageView moreSelect = ViewBindings.findChildViewById(rootView, id);
      if (moreSelect == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.startButton;
      LinearLayout startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.stopButton;
      LinearLayout stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root given to bind is not a RelativeLayout, even when
      // all nine children were found.
      return new ActivityAnswerBinding((RelativeLayout) rootView, country, ivFree, language,
          llBottom, moreSelect, nickName, startButton, stopButton, userHead);
    }
    // Example: a root holding every view except more_select and user_head stops at the more_select
    // check, so the message names more_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
