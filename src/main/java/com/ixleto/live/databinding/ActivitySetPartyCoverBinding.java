/*
 * Turns the activity_set_party_cover layout into an object whose fields are typed references to
 * its views, so callers need no findViewById calls of their own. Both inflate overloads build the
 * view tree and pass its root to bind. Bind looks up eighteen child views by id in a fixed order
 * and calls the private constructor only after every lookup has returned a view. A missing view
 * ends binding with a NullPointerException that names the first absent id, so a built instance
 * never holds a null field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.ixleto.live.widget.PartyCoverMarqueeView;
import com.ixleto.live.widget.room.RoomStartView;

/**
 * Every field is final and set once in the constructor, so a binding always points at the views of
 * the one tree it was built from.
 */
public final class ActivitySetPartyCoverBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed ShapeConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final ConstraintLayout clAppeal;

  @NonNull
  public final ConstraintLayout csImage;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final AppCompatTextView done;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout passwordDangerous;

  @NonNull
  public final PartyCoverMarqueeView privilegePromptTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeableImageView selectImage;

  @NonNull
  public final TextView setLiveImageDetail;

  @NonNull
  public final ImageView setLiveImageIv;

  @NonNull
  public final ConstraintLayout setLiveSelect;

  @NonNull
  public final RoomStartView svParty;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvTextLength;

  private ActivitySetPartyCoverBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull BarView bvTitle, @NonNull ConstraintLayout clAppeal,
      @NonNull ConstraintLayout csImage, @NonNull TextView describeTv,
      @NonNull AppCompatTextView done, @NonNull AppCompatEditText etName,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout passwordDangerous,
      @NonNull PartyCoverMarqueeView privilegePromptTv, @NonNull NestedScrollView scrollView,
      @NonNull ShapeableImageView selectImage, @NonNull TextView setLiveImageDetail,
      @NonNull ImageView setLiveImageIv, @NonNull ConstraintLayout setLiveSelect,
      @NonNull RoomStartView svParty, @NonNull TextView tipsTv,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView tvTextLength) {
    // These are plain reference assignments: each field refers to the live view inside the
    // inflated hierarchy, and changes made through it show on screen.
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.clAppeal = clAppeal;
    this.csImage = csImage;
    this.describeTv = describeTv;
    this.done = done;
    this.etName = etName;
    this.llTitle = llTitle;
    this.passwordDangerous = passwordDangerous;
    this.privilegePromptTv = privilegePromptTv;
    this.scrollView = scrollView;
    this.selectImage = selectImage;
    this.setLiveImageDetail = setLiveImageDetail;
    this.setLiveImageIv = setLiveImageIv;
    this.setLiveSelect = setLiveSelect;
    this.svParty = svParty;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
    this.tvTextLength = tvTextLength;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // Returns the same view object that bind received. A caller typically passes it to
    // setContentView or adds it to a container.
    return rootView;
  }

  @NonNull
  public static ActivitySetPartyCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the layout_ attributes on the layout's root are not turned into
    // LayoutParams here. The caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPartyCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so the inflater returns the layout's own root
    // and not the parent. A non-null parent is still used to build fitting LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.activity_set_party_cover, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetPartyCoverBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bv_title;
      // The result type is inferred from the variable. A view with this id but of an unrelated
      // class throws ClassCastException here and never reaches the missing-id message.
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.cl_appeal;
      ConstraintLayout clAppeal = ViewBindings.findChildViewById(rootView, id);
      if (clAppeal == null) {
        break missingId;
      }

      id = R.id.cs_image;
      ConstraintLayout csImage = ViewBindings.findChildViewById(rootView, id);
      if (csImage == null) {
        break missingId;
      }

      id = R.id.describe_tv;
      TextView describeTv = ViewBindings.findChildViewById(rootView, id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.password_dangerous;
      LinearLayout passwordDangerous = ViewBindings.findChildViewById(rootView, id);
      if (passwordDangerous == null) {
        break missingId;
      }

      id = R.id.privilege_prompt_tv;
      PartyCoverMarqueeView privilegePromptTv = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromptTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_image;
      ShapeableImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.set_live_image_detail;
      TextView setLiveImageDetail = ViewBindings.findChildViewById(rootView, id);
      if (setLiveImageDetail == null) {
        break missingId;
      }

      id = R.id.set_live_image_iv;
      ImageView setLiveImageIv = ViewBindings.findChildViewById(rootView, id);
      if (setLiveImageIv == null) {
        break missingId;
      }

      id = R.id.set_live_select;
      ConstraintLayout setLiveSelect = ViewBindings.findChildViewById(rootView, id);
      if (setLiveSelect == null) {
        break missingId;
      }

      id = R.id.sv_party;
      RoomStartView svParty = ViewBindings.findChildViewById(rootView, id);
      if (svParty == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      AppCompatTextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      // The root must really be a ShapeConstraintLayout or this cast throws. The cast runs only
      // after every child lookup has passed, so when a child is missing that is what gets
      // reported.
      return new ActivitySetPartyCoverBinding((ShapeConstraintLayout) rootView, bvTitle, clAppeal,
          csImage, describeTv, done, etName, llTitle, passwordDangerous, privilegePromptTv,
          scrollView, selectImage, setLiveImageDetail, setLiveImageIv, setLiveSelect, svParty,
          tipsTv, titleTv, tvTextLength);
    }
    // getResourceName gives the id in package:type/entry form. If both done and et_name are
    // absent, done is checked first, so the message names done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
