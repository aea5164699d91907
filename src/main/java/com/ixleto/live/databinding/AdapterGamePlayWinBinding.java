/*
 * Binds the adapter_game_play_win layout by resolving eight required child views plus the root
 * itself and keeping them as final fields. inflate creates the view and hands it to bind. bind
 * assigns id before each lookup, so when a lookup returns null the labeled block is left with id
 * still naming the missing view. Lookups run in a fixed order and stop at the first gap, so only
 * one missing view is reported even if several are absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;

public final class AdapterGamePlayWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView acFv;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final ImageView avater;

  /**
   * Refers to the same ConstraintLayout object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contect;

  @NonNull
  public final ImageView diamond;

  @NonNull
  public final LinearLayout endLl;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final UserLabelsView vUserLabel;

  private AdapterGamePlayWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView acFv, @NonNull RelativeLayout avRl, @NonNull ImageView avater,
      @NonNull ConstraintLayout contect, @NonNull ImageView diamond, @NonNull LinearLayout endLl,
      @NonNull TextView money, @NonNull TextView name, @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.acFv = acFv;
    this.avRl = avRl;
    this.avater = avater;
    this.contect = contect;
    this.diamond = diamond;
    this.endLl = endLl;
    this.money = money;
    this.name = name;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGamePlayWinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGamePlayWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView below does the attaching. A null
    // parent with attachToParent true therefore throws there.
    View root = inflater.inflate(R.layout.adapter_game_play_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGamePlayWinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ac_fv;
      AvatarFrameView acFv = ViewBindings.findChildViewById(rootView, id);
      if (acFv == null) {
        break missingId;
      }

      id = R.id.av_rl;
      RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.avater;
      ImageView avater = ViewBindings.findChildViewById(rootView, id);
      if (avater == null) {
        break missingId;
      }

      // contect is the root view itself, so it is cast rather than looked up. findChildViewById
      // checks only descendants and would not match an id set on the root.
      ConstraintLayout contect = (ConstraintLayout) rootView;

      id = R.id.diamond;
      ImageView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.end_ll;
      LinearLayout endLl = ViewBindings.findChildViewById(rootView, id);
      if (endLl == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      return new AdapterGamePlayWinBinding((ConstraintLayout) rootView, acFv, avRl, avater, contect,
          diamond, endLl, money, name, vUserLabel);
    }
    // For example, if money is absent, id still holds R.id.money and the message ends with the
    // full resource name ending in id/money. If diamond and money are both absent, only diamond is
    // named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
