/*
 * Binds the popup_my_beans_start_play layout: a LinearLayout root with five LinearLayout children,
 * two TextViews and a plain View. The inflate overloads produce a root and hand it to bind. bind
 * resolves the eight children one by one in a fixed order and throws on the first absent one, so a
 * returned instance never carries a null field. Since getRoot returns the same root that bind
 * received, a caller attaching the tree later should use getRoot.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupMyBeansStartPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llStartMatch;

  @NonNull
  public final LinearLayout llStartParty;

  @NonNull
  public final LinearLayout matchLivestreaming;

  @NonNull
  public final LinearLayout startLive;

  @NonNull
  public final TextView startMatch;

  @NonNull
  public final TextView tvStartParty;

  @NonNull
  public final View vLine;

  /**
   * Private; the only caller is bind, after all eight lookups have passed.
   */
  private PopupMyBeansStartPlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llStartMatch,
      @NonNull LinearLayout llStartParty, @NonNull LinearLayout matchLivestreaming,
      @NonNull LinearLayout startLive, @NonNull TextView startMatch,
      @NonNull TextView tvStartParty, @NonNull View vLine) {
    this.rootView = rootView;
    this.llCenter = llCenter;
    this.llStartMatch = llStartMatch;
    this.llStartParty = llStartParty;
    this.matchLivestreaming = matchLivestreaming;
    this.startLive = startLive;
    this.startMatch = startMatch;
    this.tvStartParty = tvStartParty;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMyBeansStartPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, leaving the root detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMyBeansStartPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only informs layout params, and addView below
    // performs the single attach, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.popup_my_beans_start_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMyBeansStartPlayBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value, the ID that failed, survives the break.
    int id;
    missingId: {
      id = R.id.ll_center;
      // Order of lookups is ll_center, ll_start_match, ll_start_party, match_livestreaming,
      // start_live, start_match, tv_start_party, v_line. If both start_live and v_line were
      // missing, only start_live would be named, since the break skips the later lookups.
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_start_match;
      LinearLayout llStartMatch = ViewBindings.findChildViewById(rootView, id);
      if (llStartMatch == null) {
        break missingId;
      }

      id = R.id.ll_start_party;
      LinearLayout llStartParty = ViewBindings.findChildViewById(rootView, id);
      if (llStartParty == null) {
        break missingId;
      }

      id = R.id.match_livestreaming;
      LinearLayout matchLivestreaming = ViewBindings.findChildViewById(rootView, id);
      if (matchLivestreaming == null) {
        break missingId;
      }

      id = R.id.start_live;
      LinearLayout startLive = ViewBindings.findChildViewById(rootView, id);
      if (startLive == null) {
        break missingId;
      }

      id = R.id.start_match;
      TextView startMatch = ViewBindings.findChildViewById(rootView, id);
      if (startMatch == null) {
        break missingId;
      }

      id = R.id.tv_start_party;
      TextView tvStartParty = ViewBindings.findChildViewById(rootView, id);
      if (tvStartParty == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type fails with
      // ClassCastException instead of the missing-view message.
      return new PopupMyBeansStartPlayBinding((LinearLayout) rootView, llCenter, llStartMatch,
          llStartParty, matchLivestreaming, startLive, startMatch, tvStartParty, vLine);
    }
    // Reached only through a break. The message carries the readable resource name of the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
