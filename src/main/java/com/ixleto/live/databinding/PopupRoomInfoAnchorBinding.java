/*
 * Gives callers typed handles to the views of the popup_room_info_anchor layout, so they make no
 * findViewById calls of their own. Either inflate overload creates the view tree and passes its
 * root to bind. bind looks up all 32 required children by id and, only when every one is found,
 * hands them with the RelativeLayout root to the private constructor. The resulting object holds
 * final references into that one tree and no other state, so a fresh tree needs a fresh bind call.
 * A missing child stops the lookups and raises an exception naming its id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.RoomFrameView;
import com.ixleto.live.widget.refresh.LoadingView;

/**
 * Instances come only from inflate or bind because the constructor is private. Since bind rejects
 * any null lookup, every public field is non-null once an instance exists.
 */
public final class PopupRoomInfoAnchorBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout. bind casts to this class, so the layout's root element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor. The declared type must match the
   * element in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space bottom;

  @NonNull
  public final ConstraintLayout consCenter;

  @NonNull
  public final ShapeConstraintLayout consTitle;

  @NonNull
  public final View followersLine;

  @NonNull
  public final LinearLayout followersLl;

  @NonNull
  public final AppCompatTextView followersNumber;

  @NonNull
  public final ShapeRelativeLayout goSetting;

  @NonNull
  public final View informationLine;

  @NonNull
  public final LinearLayout informationLl;

  @NonNull
  public final ImageView ivChangeTheme;

  @NonNull
  public final AppCompatImageView ivEditCover;

  @NonNull
  public final AppCompatImageView ivOfficial;

  @NonNull
  public final ShapeImageView ivRoomInfoBack;

  @NonNull
  public final ImageView ivSkinIcon;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final View managementLine;

  @NonNull
  public final LinearLayout managementLl;

  @NonNull
  public final View memberLine;

  @NonNull
  public final LinearLayout memberLl;

  @NonNull
  public final AppCompatTextView memberNumber;

  @NonNull
  public final FlexboxLayout nameFbl;

  @NonNull
  public final RoomFrameView roomFrame;

  @NonNull
  public final AppCompatTextView roomId;

  @NonNull
  public final AppCompatImageView roomImg;

  @NonNull
  public final AppCompatTextView roomName;

  @NonNull
  public final TextView textFollowers;

  @NonNull
  public final TextView textInformation;

  @NonNull
  public final TextView textManagement;

  @NonNull
  public final TextView textMember;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final LoadingView widgetLoading;

  /**
   * Only assigns and checks nothing. It relies on bind to pass non-null views in the same order as
   * these parameters.
   */
  private PopupRoomInfoAnchorBinding(@NonNull RelativeLayout rootView, @NonNull Space bottom,
      @NonNull ConstraintLayout consCenter, @NonNull ShapeConstraintLayout consTitle,
      @NonNull View followersLine, @NonNull LinearLayout followersLl,
      @NonNull AppCompatTextView followersNumber, @NonNull ShapeRelativeLayout goSetting,
      @NonNull View informationLine, @NonNull LinearLayout informationLl,
      @NonNull ImageView ivChangeTheme, @NonNull AppCompatImageView ivEditCover,
      @NonNull AppCompatImageView ivOfficial, @NonNull ShapeImageView ivRoomInfoBack,
      @NonNull ImageView ivSkinIcon, @NonNull LinearLayout llCenter, @NonNull LinearLayout mainLl,
      @NonNull View managementLine, @NonNull LinearLayout managementLl, @NonNull View memberLine,
      @NonNull LinearLayout memberLl, @NonNull AppCompatTextView memberNumber,
      @NonNull FlexboxLayout nameFbl, @NonNull RoomFrameView roomFrame,
      @NonNull AppCompatTextView roomId, @NonNull AppCompatImageView roomImg,
      @NonNull AppCompatTextView roomName, @NonNull TextView textFollowers,
      @NonNull TextView textInformation, @NonNull TextView textManagement,
      @NonNull TextView textMember, @NonNull ViewPager2 viewpager2,
      @NonNull LoadingView widgetLoading) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.consCenter = consCenter;
    this.consTitle = consTitle;
    this.followersLine = followersLine;
    this.followersLl = followersLl;
    this.followersNumber = followersNumber;
    this.goSetting = goSetting;
    this.informationLine = informationLine;
    this.informationLl = informationLl;
    this.ivChangeTheme = ivChangeTheme;
    this.ivEditCover = ivEditCover;
    this.ivOfficial = ivOfficial;
    this.ivRoomInfoBack = ivRoomInfoBack;
    this.ivSkinIcon = ivSkinIcon;
    this.llCenter = llCenter;
    this.mainLl = mainLl;
    this.managementLine = managementLine;
    this.managementLl = managementLl;
    this.memberLine = memberLine;
    this.memberLl = memberLl;
    this.memberNumber = memberNumber;
    this.nameFbl = nameFbl;
    this.roomFrame = roomFrame;
    this.roomId = roomId;
    this.roomImg = roomImg;
    this.roomName = roomName;
    this.textFollowers = textFollowers;
    this.textInformation = textInformation;
    this.textManagement = textManagement;
    this.textMember = textMember;
    this.viewpager2 = viewpager2;
    this.widgetLoading = widgetLoading;
  }

  /**
   * This is the view callers attach or set as content; every child field lies beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to apply to and
   * nothing is attached. The caller must place getRoot() itself.
   */
  @NonNull
  public static PopupRoomInfoAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static PopupRoomInfoAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout root itself
    // rather than the parent. A non-null parent still supplies the root's layout params. Attaching
    // is done by hand afterwards, so bind always receives the root.
    View root = inflater.inflate(R.layout.popup_room_info_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, and every id below must appear among its descendants.
   * Otherwise the call throws instead of returning.
   */
  @NonNull
  public static PopupRoomInfoAnchorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names exactly the first view that
    // was not found.
    int id;
    // Labelled block. Each failed lookup breaks out to the throw below, skipping the return. The
    // success path returns from inside the block.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its result takes the local's type, so a view of another class throws
      // ClassCastException here rather than being reported as missing.
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cons_center;
      ConstraintLayout consCenter = ViewBindings.findChildViewById(rootView, id);
      if (consCenter == null) {
        break missingId;
      }

      id = R.id.cons_title;
      // Example: if bottom and cons_center are found but cons_title is absent, id stays
      // R.id.cons_title. The message then ends with that name in package:type/entry form, ending
      // in id/cons_title.
      ShapeConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.followers_line;
      View followersLine = ViewBindings.findChildViewById(rootView, id);
      if (followersLine == null) {
        break missingId;
      }

      id = R.id.followers_ll;
      LinearLayout followersLl = ViewBindings.findChildViewById(rootView, id);
      if (followersLl == null) {
        break missingId;
      }

      id = R.id.followers_number;
      AppCompatTextView followersNumber = ViewBindings.findChildViewById(rootView, id);
      if (followersNumber == null) {
        break missingId;
      }

      id = R.id.go_setting;
      ShapeRelativeLayout goSetting = ViewBindings.findChildViewById(rootView, id);
      if (goSetting == null) {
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

      id = R.id.iv_change_theme;
      ImageView ivChangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeTheme == null) {
        break missingId;
      }

      id = R.id.iv_edit_cover;
      AppCompatImageView ivEditCover = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCover == null) {
        break missingId;
      }

      id = R.id.iv_official;
      AppCompatImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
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

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.management_line;
      View managementLine = ViewBindings.findChildViewById(rootView, id);
      if (managementLine == null) {
        break missingId;
      }

      id = R.id.management_ll;
      LinearLayout managementLl = ViewBindings.findChildViewById(rootView, id);
      if (managementLl == null) {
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
      AppCompatTextView memberNumber = ViewBindings.findChildViewById(rootView, id);
      if (memberNumber == null) {
        break missingId;
      }

      id = R.id.name_fbl;
      FlexboxLayout nameFbl = ViewBindings.findChildViewById(rootView, id);
      if (nameFbl == null) {
        break missingId;
      }

      id = R.id.room_frame;
      // roomFrame is the project's RoomFrameView. The element with id room_frame must be that
      // class or a subclass for this assignment to succeed.
      RoomFrameView roomFrame = ViewBindings.findChildViewById(rootView, id);
      if (roomFrame == null) {
        break missingId;
      }

      id = R.id.room_id;
      AppCompatTextView roomId = ViewBindings.findChildViewById(rootView, id);
      if (roomId == null) {
        break missingId;
      }

      id = R.id.room_img;
      AppCompatImageView roomImg = ViewBindings.findChildViewById(rootView, id);
      if (roomImg == null) {
        break missingId;
      }

      id = R.id.room_name;
      AppCompatTextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.text_followers;
      TextView textFollowers = ViewBindings.findChildViewById(rootView, id);
      if (textFollowers == null) {
        break missingId;
      }

      id = R.id.text_information;
      TextView textInformation = ViewBindings.findChildViewById(rootView, id);
      if (textInformation == null) {
        break missingId;
      }

      id = R.id.text_management;
      TextView textManagement = ViewBindings.findChildViewById(rootView, id);
      if (textManagement == null) {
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

      // Reached only when all 32 lookups succeeded. The argument order must match the constructor,
      // because many parameters share a type such as View, LinearLayout or TextView, and a swap
      // would still compile.
      return new PopupRoomInfoAnchorBinding((RelativeLayout) rootView, bottom, consCenter,
          consTitle, followersLine, followersLl, followersNumber, goSetting, informationLine,
          informationLl, ivChangeTheme, ivEditCover, ivOfficial, ivRoomInfoBack, ivSkinIcon,
          llCenter, mainLl, managementLine, managementLl, memberLine, memberLl, memberNumber,
          nameFbl, roomFrame, roomId, roomImg, roomName, textFollowers, textInformation,
          textManagement, textMember, viewpager2, widgetLoading);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if the id is unknown to the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
