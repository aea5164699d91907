/*
 * Binds the dialog_party_game_balance layout: a LinearLayout root holding a RelativeLayout
 * background, a title image, a countdown TextView, a cancel TextView and a RecyclerView. inflate
 * builds the layout and passes the root to bind, which finds each of the five children by ID and
 * throws on the first one missing. The binding only keeps the references; it sets no content,
 * listeners or list data.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogPartyGameBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgRl;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView countdownTv;

  /**
   * Only the reference is kept. Nothing in this class sets an adapter or layout manager, so the
   * caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView titleBg;

  private DialogPartyGameBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgRl, @NonNull TextView cancel, @NonNull TextView countdownTv,
      @NonNull RecyclerView recyclerView, @NonNull ImageView titleBg) {
    this.rootView = rootView;
    this.bgRl = bgRl;
    this.cancel = cancel;
    this.countdownTv = countdownTv;
    this.recyclerView = recyclerView;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyGameBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is left unattached, and with no parent the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyGameBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so this returns the dialog root, and a given
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_party_game_balance, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyGameBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order bg_rl, cancel, countdown_tv, recycler_view, title_bg. id
    // keeps the ID of the current lookup, so a break reports exactly the child that failed.
    missingId: {
      id = R.id.bg_rl;
      // A view with this ID whose class is not a RelativeLayout fails here with ClassCastException
      // instead of being reported as missing.
      RelativeLayout bgRl = ViewBindings.findChildViewById(rootView, id);
      if (bgRl == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.countdown_tv;
      TextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed, and it requires the root to be a
      // LinearLayout.
      return new DialogPartyGameBalanceBinding((LinearLayout) rootView, bgRl, cancel, countdownTv,
          recyclerView, titleBg);
    }
    // For example, a layout lacking countdown_tv breaks with id at R.id.countdown_tv, so that name
    // is in the message, and recycler_view and title_bg are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
