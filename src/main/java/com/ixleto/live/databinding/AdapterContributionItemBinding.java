/*
 * Gives an adapter typed access to the views of one adapter_contribution_item row, so the row can
 * be filled without repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds every required child by id and casts the root, and it calls the
 * private constructor only when all lookups succeed. The instance then holds final references into
 * that one tree, and getRoot hands the tree back for display.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.UserStatusView;
import com.ixleto.live.widget.avatar.AvatarFrameView;

public final class AdapterContributionItemBinding implements ViewBinding {
  /**
   * Same object as contect, because bind passes the one root view for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView acFv;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final ImageView avater;

  /**
   * Not a child found by id: bind takes it by casting the root, so it is the row's root layout
   * itself.
   */
  @NonNull
  public final ConstraintLayout contect;

  @NonNull
  public final UserStatusView ivStateLive;

  @NonNull
  public final AppCompatTextView levelTv;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final View vState;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * Private so that only bind creates instances, and only after every required view was found;
   * each argument is stored as given.
   */
  private AdapterContributionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView acFv, @NonNull RelativeLayout avRl, @NonNull ImageView avater,
      @NonNull ConstraintLayout contect, @NonNull UserStatusView ivStateLive,
      @NonNull AppCompatTextView levelTv, @NonNull TextView money, @NonNull TextView name,
      @NonNull View vState, @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.acFv = acFv;
    this.avRl = avRl;
    this.avater = avater;
    this.contect = contect;
    this.ivStateLive = ivStateLive;
    this.levelTv = levelTv;
    this.money = money;
    this.name = name;
    this.vState = vState;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContributionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContributionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so that root is the item view itself and bind
    // can search it. The parent is still passed so that inflation can build layout params matching
    // the parent's type.
    View root = inflater.inflate(R.layout.adapter_contribution_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContributionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Each id is stored before its lookup, so a null result leaves that view's id in place for the
    // error. Checks run in field order, so only the first missing view in that order is reported.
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

      // Cast rather than looked up, because the wanted view is the root itself; a root that is not
      // a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout contect = (ConstraintLayout) rootView;

      id = R.id.iv_state_live;
      UserStatusView ivStateLive = ViewBindings.findChildViewById(rootView, id);
      if (ivStateLive == null) {
        break missingId;
      }

      id = R.id.level_tv;
      AppCompatTextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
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

      id = R.id.v_state;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      return new AdapterContributionItemBinding((ConstraintLayout) rootView, acFv, avRl, avater,
          contect, ivStateLive, levelTv, money, name, vState, vUserLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
