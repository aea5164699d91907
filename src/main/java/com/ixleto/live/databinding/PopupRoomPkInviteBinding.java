/*
 * Gives typed, non-null handles to the views of the popup_room_pk_invite layout. The inflate
 * overloads build the view tree and pass its root to bind. Bind looks up twelve required children
 * by id in a fixed order and hands them, with the root, to the private constructor. If any lookup
 * comes back empty, bind throws instead of returning, so a built instance never holds a null view.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class PopupRoomPkInviteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avView;

  @NonNull
  public final View bottom;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llOneInvite;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAccept;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRefuse;

  @NonNull
  public final AppCompatTextView tvRefuseAll;

  @NonNull
  public final AppCompatTextView tvSpectator;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final UserLabelsView widgetLabel;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference as given and
   * relies on bind having already rejected nulls.
   */
  private PopupRoomPkInviteBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avView,
      @NonNull View bottom, @NonNull LinearLayout llList, @NonNull LinearLayout llOneInvite,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAccept,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRefuse,
      @NonNull AppCompatTextView tvRefuseAll, @NonNull AppCompatTextView tvSpectator,
      @NonNull AppCompatTextView tvTitle, @NonNull UserLabelsView widgetLabel) {
    this.rootView = rootView;
    this.avView = avView;
    this.bottom = bottom;
    this.llList = llList;
    this.llOneInvite = llOneInvite;
    this.recyclerView = recyclerView;
    this.tvAccept = tvAccept;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
    this.tvRefuseAll = tvRefuseAll;
    this.tvSpectator = tvSpectator;
    this.tvTitle = tvTitle;
    this.widgetLabel = widgetLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, which for an inflated binding is the layout's top
    // view.
    return rootView;
  }

  @NonNull
  public static PopupRoomPkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent and the caller
    // must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given: the parent only supplies layout params,
    // and attaching is done below, so the root passed to bind is the layout's own top view and not
    // the parent.
    View root = inflater.inflate(R.layout.popup_room_pk_invite, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomPkInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so a break always reports the view that failed;
    // for example, if everything through tv_accept is found but tv_name is not, id ends as
    // R.id.tv_name and the later views are never searched.
    missingId: {
      id = R.id.av_view;
      // Null when no view below rootView carries this id.
      AvatarView avView = ViewBindings.findChildViewById(rootView, id);
      if (avView == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_one_invite;
      LinearLayout llOneInvite = ViewBindings.findChildViewById(rootView, id);
      if (llOneInvite == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      AppCompatTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      AppCompatTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_refuse_all;
      AppCompatTextView tvRefuseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseAll == null) {
        break missingId;
      }

      id = R.id.tv_spectator;
      AppCompatTextView tvSpectator = ViewBindings.findChildViewById(rootView, id);
      if (tvSpectator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.widget_label;
      UserLabelsView widgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even after
      // every child was found.
      return new PopupRoomPkInviteBinding((LinearLayout) rootView, avView, bottom, llList,
          llOneInvite, recyclerView, tvAccept, tvName, tvRefuse, tvRefuseAll, tvSpectator, tvTitle,
          widgetLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout's id name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
