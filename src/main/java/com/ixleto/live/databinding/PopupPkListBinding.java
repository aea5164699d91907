/*
 * Gives typed handles to the views of the popup_pk_list layout so callers need no id lookups of
 * their own. Either inflate method builds the view tree and hands its root to bind; bind can also
 * be called directly on a root that is already inflated. bind looks up each child by id in a fixed
 * order and stops at the first absent one, throwing with that id's resource name. Only when every
 * lookup succeeds does it call the private constructor. All handles are final, so one binding
 * stays tied to the single view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.pk.TeamPkProgressView;

/**
 * Apart from the root and a few single views, the handles come in matched blue and red sets
 * numbered 1 to 3, one member of each kind per slot. The number in a name is how code picks a
 * slot; the names clBule and clRed differ in spelling, so search for both when changing a slot.
 */
public final class PopupPkListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView btnWhat;

  @NonNull
  public final ShapeConstraintLayout clBule1;

  @NonNull
  public final ShapeConstraintLayout clBule2;

  @NonNull
  public final ShapeConstraintLayout clBule3;

  @NonNull
  public final ShapeConstraintLayout clRed1;

  @NonNull
  public final ShapeConstraintLayout clRed2;

  @NonNull
  public final ShapeConstraintLayout clRed3;

  /**
   * The single progress view shared by both sides, unlike the per-slot views below.
   */
  @NonNull
  public final TeamPkProgressView progressView;

  /**
   * Each rl view is a separate layout entry from the tp frame and avatar views of the same side
   * and number, so each one is looked up and checked on its own.
   */
  @NonNull
  public final RelativeLayout rlBlueAvFv1;

  @NonNull
  public final RelativeLayout rlBlueAvFv2;

  @NonNull
  public final RelativeLayout rlBlueAvFv3;

  @NonNull
  public final RelativeLayout rlRedAvFv1;

  @NonNull
  public final RelativeLayout rlRedAvFv2;

  @NonNull
  public final RelativeLayout rlRedAvFv3;

  /**
   * AvatarFrameView and AvatarView handles sit side by side for the same side and slot, for
   * example tpBlueAvFv1 with tpBlueAvUser1.
   */
  @NonNull
  public final AvatarFrameView tpBlueAvFv1;

  @NonNull
  public final AvatarFrameView tpBlueAvFv2;

  @NonNull
  public final AvatarFrameView tpBlueAvFv3;

  @NonNull
  public final AvatarView tpBlueAvUser1;

  @NonNull
  public final AvatarView tpBlueAvUser2;

  @NonNull
  public final AvatarView tpBlueAvUser3;

  /**
   * Plain TextViews, so counts must be written as text by the caller; nothing here formats them.
   */
  @NonNull
  public final TextView tpBlueCount1;

  @NonNull
  public final TextView tpBlueCount2;

  @NonNull
  public final TextView tpBlueCount3;

  @NonNull
  public final AvatarFrameView tpRedAvFv1;

  @NonNull
  public final AvatarFrameView tpRedAvFv2;

  @NonNull
  public final AvatarFrameView tpRedAvFv3;

  @NonNull
  public final AvatarView tpRedAvUser1;

  @NonNull
  public final AvatarView tpRedAvUser2;

  @NonNull
  public final AvatarView tpRedAvUser3;

  @NonNull
  public final TextView tpRedCount1;

  @NonNull
  public final TextView tpRedCount2;

  @NonNull
  public final TextView tpRedCount3;

  /**
   * Name views use the project's LevelChangeColorText type rather than TextView, so any extra
   * behaviour comes from that class.
   */
  @NonNull
  public final LevelChangeColorText tvBlueName1;

  @NonNull
  public final LevelChangeColorText tvBlueName2;

  @NonNull
  public final LevelChangeColorText tvBlueName3;

  @NonNull
  public final LevelChangeColorText tvRedName1;

  @NonNull
  public final LevelChangeColorText tvRedName2;

  @NonNull
  public final LevelChangeColorText tvRedName3;

  /**
   * One labels view per slot and side; like the other handles, it is non-null once bind has
   * returned.
   */
  @NonNull
  public final UserLabelsView widgetBlueLabel1;

  @NonNull
  public final UserLabelsView widgetBlueLabel2;

  @NonNull
  public final UserLabelsView widgetBlueLabel3;

  @NonNull
  public final UserLabelsView widgetRedLabel1;

  @NonNull
  public final UserLabelsView widgetRedLabel2;

  @NonNull
  public final UserLabelsView widgetRedLabel3;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance; a new view
   * in the layout needs a parameter, a field assignment and a matching lookup in bind.
   */
  private PopupPkListBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull ImageView btnWhat, @NonNull ShapeConstraintLayout clBule1,
      @NonNull ShapeConstraintLayout clBule2, @NonNull ShapeConstraintLayout clBule3,
      @NonNull ShapeConstraintLayout clRed1, @NonNull ShapeConstraintLayout clRed2,
      @NonNull ShapeConstraintLayout clRed3, @NonNull TeamPkProgressView progressView,
      @NonNull RelativeLayout rlBlueAvFv1, @NonNull RelativeLayout rlBlueAvFv2,
      @NonNull RelativeLayout rlBlueAvFv3, @NonNull RelativeLayout rlRedAvFv1,
      @NonNull RelativeLayout rlRedAvFv2, @NonNull RelativeLayout rlRedAvFv3,
      @NonNull AvatarFrameView tpBlueAvFv1, @NonNull AvatarFrameView tpBlueAvFv2,
      @NonNull AvatarFrameView tpBlueAvFv3, @NonNull AvatarView tpBlueAvUser1,
      @NonNull AvatarView tpBlueAvUser2, @NonNull AvatarView tpBlueAvUser3,
      @NonNull TextView tpBlueCount1, @NonNull TextView tpBlueCount2, @NonNull TextView tpBlueCount3,
      @NonNull AvatarFrameView tpRedAvFv1, @NonNull AvatarFrameView tpRedAvFv2,
      @NonNull AvatarFrameView tpRedAvFv3, @NonNull AvatarView tpRedAvUser1,
      @NonNull AvatarView tpRedAvUser2, @NonNull AvatarView tpRedAvUser3,
      @NonNull TextView tpRedCount1, @NonNull TextView tpRedCount2, @NonNull TextView tpRedCount3,
      @NonNull LevelChangeColorText tvBlueName1, @NonNull LevelChangeColorText tvBlueName2,
      @NonNull LevelChangeColorText tvBlueName3, @NonNull LevelChangeColorText tvRedName1,
      @NonNull LevelChangeColorText tvRedName2, @NonNull LevelChangeColorText tvRedName3,
      @NonNull UserLabelsView widgetBlueLabel1, @NonNull UserLabelsView widgetBlueLabel2,
      @NonNull UserLabelsView widgetBlueLabel3, @NonNull UserLabelsView widgetRedLabel1,
      @NonNull UserLabelsView widgetRedLabel2, @NonNull UserLabelsView widgetRedLabel3) {
    // Plain reference copies with no checks; the non-null guarantee comes from the lookups in
    // bind, not from this constructor.
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnWhat = btnWhat;
    this.clBule1 = clBule1;
    this.clBule2 = clBule2;
    this.clBule3 = clBule3;
    this.clRed1 = clRed1;
    this.clRed2 = clRed2;
    this.clRed3 = clRed3;
    this.progressView = progressView;
    this.rlBlueAvFv1 = rlBlueAvFv1;
    this.rlBlueAvFv2 = rlBlueAvFv2;
    this.rlBlueAvFv3 = rlBlueAvFv3;
    this.rlRedAvFv1 = rlRedAvFv1;
    this.rlRedAvFv2 = rlRedAvFv2;
    this.rlRedAvFv3 = rlRedAvFv3;
    this.tpBlueAvFv1 = tpBlueAvFv1;
    this.tpBlueAvFv2 = tpBlueAvFv2;
    this.tpBlueAvFv3 = tpBlueAvFv3;
    this.tpBlueAvUser1 = tpBlueAvUser1;
    this.tpBlueAvUser2 = tpBlueAvUser2;
    this.tpBlueAvUser3 = tpBlueAvUser3;
    this.tpBlueCount1 = tpBlueCount1;
    this.tpBlueCount2 = tpBlueCount2;
    this.tpBlueCount3 = tpBlueCount3;
    this.tpRedAvFv1 = tpRedAvFv1;
    this.tpRedAvFv2 = tpRedAvFv2;
    this.tpRedAvFv3 = tpRedAvFv3;
    this.tpRedAvUser1 = tpRedAvUser1;
    this.tpRedAvUser2 = tpRedAvUser2;
    this.tpRedAvUser3 = tpRedAvUser3;
    this.tpRedCount1 = tpRedCount1;
    this.tpRedCount2 = tpRedCount2;
    this.tpRedCount3 = tpRedCount3;
    this.tvBlueName1 = tvBlueName1;
    this.tvBlueName2 = tvBlueName2;
    this.tvBlueName3 = tvBlueName3;
    this.tvRedName1 = tvRedName1;
    this.tvRedName2 = tvRedName2;
    this.tvRedName3 = tvRedName3;
    this.widgetBlueLabel1 = widgetBlueLabel1;
    this.widgetBlueLabel2 = widgetBlueLabel2;
    this.widgetBlueLabel3 = widgetBlueLabel3;
    this.widgetRedLabel1 = widgetRedLabel1;
    this.widgetRedLabel2 = widgetRedLabel2;
    this.widgetRedLabel3 = widgetRedLabel3;
  }

  /**
   * Returns the same root the binding was built with, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The caller adds this root to a window or parent; the other handles are children within it.
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so layout params from the XML root are not
   * resolved against any parent.
   */
  @NonNull
  public static PopupPkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false avoids the parent.addView branch in the three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws before bind is reached.
   */
  @NonNull
  public static PopupPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the inflated root itself is
    // returned rather than the parent; with a parent supplied, its layout params still apply.
    View root = inflater.inflate(R.layout.popup_pk_list, parent, false);
    // Attaching is done here by hand, after inflation, so that root stays the layout's own root
    // for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view raises here, after an attached root has already been added to parent.
    return bind(root);
  }

  /**
   * Fails fast: the first absent id ends the search and nothing is built, so the caller gets
   * either a complete binding or an exception.
   */
  @NonNull
  public static PopupPkListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Every success path returns from inside this block; falling out of it is reached only through
    // a break, so the code after it handles the failure case.
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that was not
      // found.
      id = R.id.bottom;
      // ViewBindings.findChildViewById returns null when the id is absent below rootView, which is
      // the only failure this method checks.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_what;
      ImageView btnWhat = ViewBindings.findChildViewById(rootView, id);
      if (btnWhat == null) {
        break missingId;
      }

      id = R.id.cl_bule_1;
      ShapeConstraintLayout clBule1 = ViewBindings.findChildViewById(rootView, id);
      if (clBule1 == null) {
        break missingId;
      }

      id = R.id.cl_bule_2;
      ShapeConstraintLayout clBule2 = ViewBindings.findChildViewById(rootView, id);
      if (clBule2 == null) {
        break missingId;
      }

      id = R.id.cl_bule_3;
      ShapeConstraintLayout clBule3 = ViewBindings.findChildViewById(rootView, id);
      if (clBule3 == null) {
        break missingId;
      }

      id = R.id.cl_red_1;
      ShapeConstraintLayout clRed1 = ViewBindings.findChildViewById(rootView, id);
      if (clRed1 == null) {
        break missingId;
      }

      id = R.id.cl_red_2;
      ShapeConstraintLayout clRed2 = ViewBindings.findChildViewById(rootView, id);
      if (clRed2 == null) {
        break missingId;
      }

      id = R.id.cl_red_3;
      ShapeConstraintLayout clRed3 = ViewBindings.findChildViewById(rootView, id);
      if (clRed3 == null) {
        break missingId;
      }

      // Checks run in this written order, so when several views are absent only the first is
      // reported; if cl_red_2 and progress_view were both missing, the message would name
      // cl_red_2.
      id = R.id.progress_view;
      TeamPkProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_blue_av_fv_1;
      RelativeLayout rlBlueAvFv1 = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueAvFv1 == null) {
        break missingId;
      }

      id = R.id.rl_blue_av_fv_2;
      RelativeLayout rlBlueAvFv2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueAvFv2 == null) {
        break missingId;
      }

      id = R.id.rl_blue_av_fv_3;
      RelativeLayout rlBlueAvFv3 = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueAvFv3 == null) {
        break missingId;
      }

      id = R.id.rl_red_av_fv_1;
      RelativeLayout rlRedAvFv1 = ViewBindings.findChildViewById(rootView, id);
      if (rlRedAvFv1 == null) {
        break missingId;
      }

      id = R.id.rl_red_av_fv_2;
      RelativeLayout rlRedAvFv2 = ViewBindings.findChildViewById(rootView, id);
      if (rlRedAvFv2 == null) {
        break missingId;
      }

      id = R.id.rl_red_av_fv_3;
      RelativeLayout rlRedAvFv3 = ViewBindings.findChildViewById(rootView, id);
      if (rlRedAvFv3 == null) {
        break missingId;
      }

      id = R.id.tp_blue_av_fv_1;
      AvatarFrameView tpBlueAvFv1 = ViewBindings.findChildViewById(rootView, id);
      if (tpBlueAvFv1 == null) {
        break missingId;
      }

      id = R.id.tp_blue_av_fv_2;
      AvatarFrameView tpBlueAvFv2 = ViewBindings.findChildViewById(rootView, id);
      if (tpBlueAvFv2 == null) {
        break missingId;
      }

      id = R.id.tp_blue_av_fv_3;
      AvatarFrameView tpBlueAvFv3 = ViewBindings.findChildViewById(rootView, id);
      if (tpBlueAvFv3 == null) {
        break missingId;
      }

      id = R.id.tp_blue_av_user_1;
      AvatarView tpBlueAvUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tpBlueAvUser1 == null) {
        break missingId;
      }

      id = R.id.tp_blue_av_user_2;
      AvatarView tpBlueAvUser2 = ViewBindings.findChildViewById(rootView, id);
      if (tpBlueAvUser2 == null) {
        break missingId;
      }

      id = R.id.tp_blue_av_user_3;
      AvatarView tpBlueAvUser3 = ViewBindings.findChildViewById(rootView, id);
      if (tpBlueAvUser3 == null) {
        break missingId;
      }

      // The type of each local decides the type of its field; findChildViewById returns the found
      // view as that type.
      id = R.id.tp_blue_count_1;
      TextView tpBlueCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tpBlueCount1 == null) {
        break missingId;
      }

      id = R.id.tp_blue_count_2;
      TextView tpBlueCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tpBlueCount2 == null) {
        break missingId;
      }

      id = R.id.tp_blue_count_3;
      TextView tpBlueCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tpBlueCount3 == null) {
        break missingId;
      }

      id = R.id.tp_red_av_fv_1;
      AvatarFrameView tpRedAvFv1 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedAvFv1 == null) {
        break missingId;
      }

      id = R.id.tp_red_av_fv_2;
      AvatarFrameView tpRedAvFv2 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedAvFv2 == null) {
        break missingId;
      }

      id = R.id.tp_red_av_fv_3;
      AvatarFrameView tpRedAvFv3 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedAvFv3 == null) {
        break missingId;
      }

      id = R.id.tp_red_av_user_1;
      AvatarView tpRedAvUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedAvUser1 == null) {
        break missingId;
      }

      id = R.id.tp_red_av_user_2;
      AvatarView tpRedAvUser2 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedAvUser2 == null) {
        break missingId;
      }

      id = R.id.tp_red_av_user_3;
      AvatarView tpRedAvUser3 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedAvUser3 == null) {
        break missingId;
      }

      id = R.id.tp_red_count_1;
      TextView tpRedCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedCount1 == null) {
        break missingId;
      }

      id = R.id.tp_red_count_2;
      TextView tpRedCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedCount2 == null) {
        break missingId;
      }

      id = R.id.tp_red_count_3;
      TextView tpRedCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedCount3 == null) {
        break missingId;
      }

      id = R.id.tv_blue_name_1;
      LevelChangeColorText tvBlueName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueName1 == null) {
        break missingId;
      }

      id = R.id.tv_blue_name_2;
      LevelChangeColorText tvBlueName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueName2 == null) {
        break missingId;
      }

      id = R.id.tv_blue_name_3;
      LevelChangeColorText tvBlueName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueName3 == null) {
        break missingId;
      }

      id = R.id.tv_red_name_1;
      LevelChangeColorText tvRedName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedName1 == null) {
        break missingId;
      }

      id = R.id.tv_red_name_2;
      LevelChangeColorText tvRedName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedName2 == null) {
        break missingId;
      }

      id = R.id.tv_red_name_3;
      LevelChangeColorText tvRedName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedName3 == null) {
        break missingId;
      }

      // A layout variant lacking the label views fails here even when all views above were found.
      id = R.id.widget_blue_label_1;
      UserLabelsView widgetBlueLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetBlueLabel1 == null) {
        break missingId;
      }

      id = R.id.widget_blue_label_2;
      UserLabelsView widgetBlueLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetBlueLabel2 == null) {
        break missingId;
      }

      id = R.id.widget_blue_label_3;
      UserLabelsView widgetBlueLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetBlueLabel3 == null) {
        break missingId;
      }

      id = R.id.widget_red_label_1;
      UserLabelsView widgetRedLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRedLabel1 == null) {
        break missingId;
      }

      id = R.id.widget_red_label_2;
      UserLabelsView widgetRedLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRedLabel2 == null) {
        break missingId;
      }

      id = R.id.widget_red_label_3;
      UserLabelsView widgetRedLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRedLabel3 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new PopupPkListBinding((LinearLayout) rootView, bottom, btnWhat, clBule1, clBule2,
          clBule3, clRed1, clRed2, clRed3, progressView, rlBlueAvFv1, rlBlueAvFv2, rlBlueAvFv3,
          rlRedAvFv1, rlRedAvFv2, rlRedAvFv3, tpBlueAvFv1, tpBlueAvFv2, tpBlueAvFv3, tpBlueAvUser1,
          tpBlueAvUser2, tpBlueAvUser3, tpBlueCount1, tpBlueCount2, tpBlueCount3, tpRedAvFv1,
          tpRedAvFv2, tpRedAvFv3, tpRedAvUser1, tpRedAvUser2, tpRedAvUser3, tpRedCount1,
          tpRedCount2, tpRedCount3, tvBlueName1, tvBlueName2, tvBlueName3, tvRedName1, tvRedName2,
          tvRedName3, widgetBlueLabel1, widgetBlueLabel2, widgetBlueLabel3, widgetRedLabel1,
          widgetRedLabel2, widgetRedLabel3);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns the
    // integer into a readable name such as one ending in id/btn_what.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, so callers that catch by type must catch that
    // rather than a resource or inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
