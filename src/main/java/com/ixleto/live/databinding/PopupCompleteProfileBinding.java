/*
 * Gives typed access to the views of the popup_complete_profile layout. inflate builds the tree
 * and passes its root to bind. bind fetches seventeen child views by id in a fixed order and takes
 * llBg as the root itself, then hands everything to the private constructor, which stores each in
 * a final field. The first absent id stops the lookups and raises a NullPointerException naming
 * that resource.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupCompleteProfileBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout object as llBg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView birthdayImg;

  @NonNull
  public final TextView birthdaySelect;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final ConstraintLayout conTime;

  @NonNull
  public final TextView genderTitle;

  /**
   * Not a child view: bind fills it with the root, so it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llNikeName;

  @NonNull
  public final LinearLayout manSelect;

  @NonNull
  public final ImageView manSelectImg;

  @NonNull
  public final ImageView manSelectMark;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final ImageView nickNameImg;

  @NonNull
  public final TextView nickNameTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView updataMessage;

  @NonNull
  public final LinearLayout womanSelect;

  @NonNull
  public final ImageView womanSelectImg;

  @NonNull
  public final ImageView womanSelectMark;

  private PopupCompleteProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView birthdayImg, @NonNull TextView birthdaySelect,
      @NonNull TextView birthdayTitle, @NonNull ConstraintLayout conTime,
      @NonNull TextView genderTitle, @NonNull LinearLayout llBg, @NonNull LinearLayout llNikeName,
      @NonNull LinearLayout manSelect, @NonNull ImageView manSelectImg,
      @NonNull ImageView manSelectMark, @NonNull EditText nickName, @NonNull ImageView nickNameImg,
      @NonNull TextView nickNameTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView updataMessage, @NonNull LinearLayout womanSelect,
      @NonNull ImageView womanSelectImg, @NonNull ImageView womanSelectMark) {
    // rootView and llBg receive the same object, so changes made through either field act on one
    // view.
    this.rootView = rootView;
    this.birthdayImg = birthdayImg;
    this.birthdaySelect = birthdaySelect;
    this.birthdayTitle = birthdayTitle;
    this.conTime = conTime;
    this.genderTitle = genderTitle;
    this.llBg = llBg;
    this.llNikeName = llNikeName;
    this.manSelect = manSelect;
    this.manSelectImg = manSelectImg;
    this.manSelectMark = manSelectMark;
    this.nickName = nickName;
    this.nickNameImg = nickNameImg;
    this.nickNameTitle = nickNameTitle;
    this.recyclerView = recyclerView;
    this.updataMessage = updataMessage;
    this.womanSelect = womanSelect;
    this.womanSelectImg = womanSelectImg;
    this.womanSelectMark = womanSelectMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching; the root's layout_ attributes then have no
    // parent to be read against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's root and not parent.
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.popup_complete_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCompleteProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Labelled block: a failed lookup breaks out with id left at the view just searched. Reaching
    // the return means all seventeen lookups succeeded.
    missingId: {
      id = R.id.birthday_img;
      ImageView birthdayImg = ViewBindings.findChildViewById(rootView, id);
      if (birthdayImg == null) {
        break missingId;
      }

      id = R.id.birthday_select;
      TextView birthdaySelect = ViewBindings.findChildViewById(rootView, id);
      if (birthdaySelect == null) {
        break missingId;
      }

      id = R.id.birthday_title;
      TextView birthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTitle == null) {
        break missingId;
      }

      id = R.id.con_time;
      ConstraintLayout conTime = ViewBindings.findChildViewById(rootView, id);
      if (conTime == null) {
        break missingId;
      }

      id = R.id.gender_title;
      TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      // Casts the root instead of searching for it, so no id is checked. A root that is not a
      // LinearLayout throws ClassCastException here, after the first five lookups but before the
      // rest.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_nike_name;
      LinearLayout llNikeName = ViewBindings.findChildViewById(rootView, id);
      if (llNikeName == null) {
        break missingId;
      }

      id = R.id.man_select;
      LinearLayout manSelect = ViewBindings.findChildViewById(rootView, id);
      if (manSelect == null) {
        break missingId;
      }

      id = R.id.man_select_img;
      ImageView manSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (manSelectImg == null) {
        break missingId;
      }

      id = R.id.man_select_mark;
      ImageView manSelectMark = ViewBindings.findChildViewById(rootView, id);
      if (manSelectMark == null) {
        break missingId;
      }

      id = R.id.nick_name;
      EditText nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nick_name_img;
      ImageView nickNameImg = ViewBindings.findChildViewById(rootView, id);
      if (nickNameImg == null) {
        break missingId;
      }

      id = R.id.nick_name_title;
      TextView nickNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTitle == null) {
        break missingId;
      }

      // Unlike the other ids, this one is spelled in camel case, and the lookup passes it exactly
      // as R.id.recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.updata_message;
      TextView updataMessage = ViewBindings.findChildViewById(rootView, id);
      if (updataMessage == null) {
        break missingId;
      }

      id = R.id.woman_select;
      LinearLayout womanSelect = ViewBindings.findChildViewById(rootView, id);
      if (womanSelect == null) {
        break missingId;
      }

      id = R.id.woman_select_img;
      ImageView womanSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (womanSelectImg == null) {
        break missingId;
      }

      id = R.id.woman_select_mark;
      ImageView womanSelectMark = ViewBindings.findChildViewById(rootView, id);
      if (womanSelectMark == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the cast that produced llBg has
      // already succeeded.
      return new PopupCompleteProfileBinding((LinearLayout) rootView, birthdayImg, birthdaySelect,
          birthdayTitle, conTime, genderTitle, llBg, llNikeName, manSelect, manSelectImg,
          manSelectMark, nickName, nickNameImg, nickNameTitle, recyclerView, updataMessage,
          womanSelect, womanSelectImg, womanSelectMark);
    }
    // Reports the first absent view in lookup order. For example, if nick_name is missing, the
    // message ends in ":id/nick_name" even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
