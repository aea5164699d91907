/*
 * Gives typed access to R.layout.widget_team_pk_ssettlement_4, a merge layout inflated into the
 * caller's parent. inflate attaches the content and calls bind on parent. bind looks up two
 * AppCompatImageView views (iv_blue_state and iv_red_state) and eight SettlementUserInfoView
 * views, four with blue ids and four with red ids. A binding is built only when all ten views are
 * present, and its final fields then refer to those views for as long as it is kept.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixleto.live.widget.pk.SettlementUserInfoView;

import com.ixleto.live.R;

/**
 * Binding for the merge layout R.layout.widget_team_pk_ssettlement_4: holds the parent it was inflated into and one non-null reference per view with an
 * ID, all resolved once in bind().
 */
public final class WidgetTeamPkSsettlement4Binding implements ViewBinding {
  /**
   * The parent passed to inflate or bind; getRoot returns it, so it may also contain views that do
   * not come from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBlueState;

  @NonNull
  public final AppCompatImageView ivRedState;

  /**
   * Blue and red slots share one class, so which side a slot belongs to is known only from the
   * field used.
   */
  @NonNull
  public final SettlementUserInfoView suBlueUser1;

  @NonNull
  public final SettlementUserInfoView suBlueUser2;

  @NonNull
  public final SettlementUserInfoView suBlueUser3;

  @NonNull
  public final SettlementUserInfoView suBlueUser4;

  @NonNull
  public final SettlementUserInfoView suRedUser1;

  @NonNull
  public final SettlementUserInfoView suRedUser2;

  @NonNull
  public final SettlementUserInfoView suRedUser3;

  @NonNull
  public final SettlementUserInfoView suRedUser4;

  private WidgetTeamPkSsettlement4Binding(@NonNull View rootView, @NonNull AppCompatImageView ivBlueState, @NonNull AppCompatImageView ivRedState, @NonNull SettlementUserInfoView suBlueUser1, @NonNull SettlementUserInfoView suBlueUser2, @NonNull SettlementUserInfoView suBlueUser3, @NonNull SettlementUserInfoView suBlueUser4, @NonNull SettlementUserInfoView suRedUser1, @NonNull SettlementUserInfoView suRedUser2, @NonNull SettlementUserInfoView suRedUser3, @NonNull SettlementUserInfoView suRedUser4) {
    this.rootView = rootView;
    this.ivBlueState = ivBlueState;
    this.ivRedState = ivRedState;
    this.suBlueUser1 = suBlueUser1;
    this.suBlueUser2 = suBlueUser2;
    this.suBlueUser3 = suBlueUser3;
    this.suBlueUser4 = suBlueUser4;
    this.suRedUser1 = suRedUser1;
    this.suRedUser2 = suRedUser2;
    this.suRedUser3 = suRedUser3;
    this.suRedUser4 = suRedUser4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: it is always inflated into parent, which becomes the root. */
  @NonNull
  public static WidgetTeamPkSsettlement4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the @NonNull parent at run time, because a merge layout cannot be inflated without a
    // parent to hold its children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the children directly to it.
    inflater.inflate(R.layout.widget_team_pk_ssettlement_4, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTeamPkSsettlement4Binding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    // Lookup order is the two image views, then blue slots 1 to 4, then red slots 1 to 4. If
    // su_blue_user_3 and su_red_user_1 are both missing, su_blue_user_3 is the id left in id when
    // the block is exited.
    missingId: {
      id = R.id.iv_blue_state;
      // A view with this id that is not an AppCompatImageView throws ClassCastException rather
      // than counting as missing.
      AppCompatImageView ivBlueState = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueState == null) {
        break missingId;
      }

      id = R.id.iv_red_state;
      AppCompatImageView ivRedState = ViewBindings.findChildViewById(rootView, id);
      if (ivRedState == null) {
        break missingId;
      }

      id = R.id.su_blue_user_1;
      SettlementUserInfoView suBlueUser1 = ViewBindings.findChildViewById(rootView, id);
      if (suBlueUser1 == null) {
        break missingId;
      }

      id = R.id.su_blue_user_2;
      SettlementUserInfoView suBlueUser2 = ViewBindings.findChildViewById(rootView, id);
      if (suBlueUser2 == null) {
        break missingId;
      }

      id = R.id.su_blue_user_3;
      SettlementUserInfoView suBlueUser3 = ViewBindings.findChildViewById(rootView, id);
      if (suBlueUser3 == null) {
        break missingId;
      }

      id = R.id.su_blue_user_4;
      SettlementUserInfoView suBlueUser4 = ViewBindings.findChildViewById(rootView, id);
      if (suBlueUser4 == null) {
        break missingId;
      }

      id = R.id.su_red_user_1;
      SettlementUserInfoView suRedUser1 = ViewBindings.findChildViewById(rootView, id);
      if (suRedUser1 == null) {
        break missingId;
      }

      id = R.id.su_red_user_2;
      SettlementUserInfoView suRedUser2 = ViewBindings.findChildViewById(rootView, id);
      if (suRedUser2 == null) {
        break missingId;
      }

      id = R.id.su_red_user_3;
      SettlementUserInfoView suRedUser3 = ViewBindings.findChildViewById(rootView, id);
      if (suRedUser3 == null) {
        break missingId;
      }

      id = R.id.su_red_user_4;
      SettlementUserInfoView suRedUser4 = ViewBindings.findChildViewById(rootView, id);
      if (suRedUser4 == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views; the arguments follow the
      // lookup order.
      return new WidgetTeamPkSsettlement4Binding(rootView, ivBlueState, ivRedState, suBlueUser1, suBlueUser2, suBlueUser3, suBlueUser4, suRedUser1, suRedUser2, suRedUser3, suRedUser4);
    }
    // Turns the first missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
