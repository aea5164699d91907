/*
 * Binds the popup_room_info_spectator layout in the same way. An inflate overload builds the tree,
 * bind finds its 22 required children by id, and the private constructor stores them with the
 * ConstraintLayout root as final fields. Lookups run in a fixed order and stop at the first
 * missing view, whose id is then reported in a NullPointerException. The object holds nothing
 * beyond references into the view tree it wraps.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.RoomFrameView;
import com.ixleto.live.widget.pag.AddFollowView;
import com.ixleto.live.widget.refresh.LoadingView;

/**
 * Has no public constructor. Only inflate and bind create instances, and both fail rather than
 * return a binding with a null field.
 */
public final class PopupRoomInfoSpectatorBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root element must be that class or a
   * subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View here, so any element with id bottom satisfies the lookup and its
   * assignment in bind cannot throw ClassCastException.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout consCenter;

  @NonNull
  public final FrameLayout followFl;

  @NonNull
  public final ImageView followOk;

  @NonNull
  public final TextView followersNumber;

  @NonNull
  public final View informationLine;

  @NonNull
  public final LinearLayout informationLl;

  @NonNull
  public final ShapeImageView ivRoomInfoBack;

  @NonNull
  public final ImageView ivSkinIcon;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final View memberLine;

  @NonNull
  public final LinearLayout memberLl;

  @NonNull
  public final TextView memberNumber;

  /**
   * Declared as the project's AddFollowView. The element with id pag_view must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AddFollowView pagView;

  @NonNull
  public final RoomFrameView roomFrame;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final ImageView roomImg;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView textInformation;

  @NonNull
  public final TextView textMember;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final LoadingView widgetLoading;

  private PopupRoomInfoSpectatorBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout consCenter, @NonNull FrameLayout followFl,
      @NonNull ImageView followOk, @NonNull TextView followersNumber, @NonNull View informationLine,
      @NonNull LinearLayout informationLl, @NonNull ShapeImageView ivRoomInfoBack,
      @NonNull ImageView ivSkinIcon, @NonNull LinearLayout mainLl, @NonNull View memberLine,
      @NonNull LinearLayout memberLl, @NonNull TextView memberNumber,
      @NonNull AddFollowView pagView, @NonNull RoomFrameView roomFrame, @NonNull TextView roomId,
      @NonNull ImageView roomImg, @NonNull TextView roomName, @NonNull TextView textInformation,
      @NonNull TextView textMember, @NonNull ViewPager2 viewpager2,
      @NonNull LoadingView widgetLoading) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.consCenter = consCenter;
    this.followFl = followFl;
    this.followOk = followOk;
    this.followersNumber = followersNumber;
    this.informationLine = informationLine;
    this.informationLl = informationLl;
    this.ivRoomInfoBack = ivRoomInfoBack;
    this.ivSkinIcon = ivSkinIcon;
    this.mainLl = mainLl;
    this.memberLine = memberLine;
    this.memberLl = memberLl;
    this.memberNumber = memberNumber;
    this.pagView = pagView;
    this.roomFrame = roomFrame;
    this.roomId = roomId;
    this.roomImg = roomImg;
    this.roomName = roomName;
    this.textInformation = textInformation;
    this.textMember = textMember;
    this.viewpager2 = viewpager2;
    this.widgetLoading = widgetLoading;
  }

  /**
   * Returns the root given to bind; every child field lies beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller places getRoot() itself.
   */
  @NonNull
  public static PopupRoomInfoSpectatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomInfoSpectatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the returned view as the layout root, which bind needs; a
    // non-null parent still lends its layout params. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_room_info_spectator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomInfoSpectatorBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the view that was not found.
    int id;
    // Any failed lookup leaves this block early and falls through to the throw. Success returns
    // from inside it.
    missingId: {
      id = R.id.bottom;
      // Returns null if no descendant of rootView has this id. The break then skips every later
      // lookup and goes straight to building the error message.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cons_center;
      ConstraintLayout consCenter = ViewBindings.findChildViewById(rootView, id);
      if (consCenter == null) {
        break missingId;
      }

      id = R.id.follow_fl;
      FrameLayout followFl = ViewBindings.findChildViewById(rootView, id);
      if (followFl == null) {
        break missingId;
      }

      id = R.id.follow_ok;
      ImageView followOk = ViewBindings.findChildViewById(rootView, id);
      if (followOk == null) {
        break missingId;
      }

      id = R.id.followers_number;
      TextView followersNumber = ViewBindings.findChildViewById(rootView, id);
      if (followersNumber == null) {
        break missingId;
      }

      id = R.id.information_line;
      View informationLine = ViewBindings.findChildViewById(rootView, id);
      if (informationLine == null) {
        break missingId;
      }

      id = R.id.information_ll;
      LinearLayout informationLl = ViewBindings.findChildViewById(rootView, id);
      if (informationLl == null) {
        break missingId;
      }

      id = R.id.iv_room_info_back;
      ShapeImageView ivRoomInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomInfoBack == null) {
        break missingId;
      }

      id = R.id.iv_skin_icon;
      ImageView ivSkinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSkinIcon == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.member_line;
      View memberLine = ViewBindings.findChildViewById(rootView, id);
      if (memberLine == null) {
        break missingId;
      }

      id = R.id.member_ll;
      LinearLayout memberLl = ViewBindings.findChildViewById(rootView, id);
      if (memberLl == null) {
        break missingId;
      }

      id = R.id.member_number;
      TextView memberNumber = ViewBindings.findChildViewById(rootView, id);
      if (memberNumber == null) {
        break missingId;
      }

      id = R.id.pag_view;
      // Example: if every view up to member_number is found but pag_view is absent, the lookups
      // stop here. The message names the pag_view id, and room_frame through widget_loading are
      // never searched.
      AddFollowView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.room_frame;
      RoomFrameView roomFrame = ViewBindings.findChildViewById(rootView, id);
      if (roomFrame == null) {
        break missingId;
      }

      id = R.id.room_id;
      TextView roomId = ViewBindings.findChildViewById(rootView, id);
      if (roomId == null) {
        break missingId;
      }

      id = R.id.room_img;
      ImageView roomImg = ViewBindings.findChildViewById(rootView, id);
      if (roomImg == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.text_information;
      TextView textInformation = ViewBindings.findChildViewById(rootView, id);
      if (textInformation == null) {
        break missingId;
      }

      id = R.id.text_member;
      TextView textMember = ViewBindings.findChildViewById(rootView, id);
      if (textMember == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      id = R.id.widget_loading;
      LoadingView widgetLoading = ViewBindings.findChildViewById(rootView, id);
      if (widgetLoading == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The argument order must match the constructor,
      // because many parameters share the TextView or View type and a swap would still compile.
      return new PopupRoomInfoSpectatorBinding((ConstraintLayout) rootView, bottom, consCenter,
          followFl, followOk, followersNumber, informationLine, informationLl, ivRoomInfoBack,
          ivSkinIcon, mainLl, memberLine, memberLl, memberNumber, pagView, roomFrame, roomId,
          roomImg, roomName, textInformation, textMember, viewpager2, widgetLoading);
    }
    // Runs only on the failure path. It converts the stored id to its resource name so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
