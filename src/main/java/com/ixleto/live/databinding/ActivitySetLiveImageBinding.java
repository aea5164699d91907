/*
 * Collects the root and the 28 child views of the activity_set_live_image layout into one
 * immutable object, with a typed field per view. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and passes the root to bind; bind may also be called directly on
 * a tree inflated elsewhere. bind looks each id up in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. A binding is therefore produced
 * only when all 28 views exist. The only state is the set of final fields written once by the
 * private constructor.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

/**
 * View binding for activity_set_live_image.xml.
 */
public final class ActivitySetLiveImageBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; its ConstraintLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final ConstraintLayout csImage;

  @NonNull
  public final TextView describeTv;

  /**
   * Declared as AppCompatTextView rather than TextView, so the lookup in bind assigns to that
   * narrower type and throws ClassCastException if the view under done is some other class.
   */
  @NonNull
  public final AppCompatTextView done;

  @NonNull
  public final ImageView ivDescribe;

  @NonNull
  public final ImageView ivIllustrate;

  /**
   * The eight cover images are separate fields, numbered 1 to 8 in bind's lookup order rather than
   * held in an array, so code that handles all of them must name each one.
   */
  @NonNull
  public final ImageView ivSetCover1;

  @NonNull
  public final ImageView ivSetCover2;

  @NonNull
  public final ImageView ivSetCover3;

  @NonNull
  public final ImageView ivSetCover4;

  @NonNull
  public final ImageView ivSetCover5;

  @NonNull
  public final ImageView ivSetCover6;

  @NonNull
  public final ImageView ivSetCover7;

  @NonNull
  public final ImageView ivSetCover8;

  @NonNull
  public final ConstraintLayout llCover;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final LinearLayout llTopCover;

  @NonNull
  public final LinearLayout llTopTips;

  @NonNull
  public final LinearLayout passwordDangerous;

  /**
   * Typed as the Material ShapeableImageView, so the view under select_image must be that class or
   * a subclass.
   */
  @NonNull
  public final ShapeableImageView selectImage;

  @NonNull
  public final TextView setLiveImageDetail;

  @NonNull
  public final ImageView setLiveImageIv;

  @NonNull
  public final ConstraintLayout setLiveSelect;

  /**
   * A Space draws nothing, yet it is bound like every other id, so removing it from the layout
   * also makes bind throw.
   */
  @NonNull
  public final Space spBottom;

  @NonNull
  public final TextView tvIllustrate;

  @NonNull
  public final TextView tvSubmitTimes;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Takes its 29 arguments in the order bind passes them. Eleven of them are ImageView, so
   * swapping two of those would still compile and would put views in the wrong fields.
   */
  private ActivitySetLiveImageBinding(@NonNull ConstraintLayout rootView, @NonNull BarView bvTitle,
      @NonNull ConstraintLayout csImage, @NonNull TextView describeTv,
      @NonNull AppCompatTextView done, @NonNull ImageView ivDescribe,
      @NonNull ImageView ivIllustrate, @NonNull ImageView ivSetCover1,
      @NonNull ImageView ivSetCover2, @NonNull ImageView ivSetCover3,
      @NonNull ImageView ivSetCover4, @NonNull ImageView ivSetCover5,
      @NonNull ImageView ivSetCover6, @NonNull ImageView ivSetCover7,
      @NonNull ImageView ivSetCover8, @NonNull ConstraintLayout llCover,
      @NonNull LinearLayout llDescribe, @NonNull LinearLayout llTopCover,
      @NonNull LinearLayout llTopTips, @NonNull LinearLayout passwordDangerous,
      @NonNull ShapeableImageView selectImage, @NonNull TextView setLiveImageDetail,
      @NonNull ImageView setLiveImageIv, @NonNull ConstraintLayout setLiveSelect,
      @NonNull Space spBottom, @NonNull TextView tvIllustrate, @NonNull TextView tvSubmitTimes,
      @NonNull TextView tvTips, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.csImage = csImage;
    this.describeTv = describeTv;
    this.done = done;
    this.ivDescribe = ivDescribe;
    this.ivIllustrate = ivIllustrate;
    this.ivSetCover1 = ivSetCover1;
    this.ivSetCover2 = ivSetCover2;
    this.ivSetCover3 = ivSetCover3;
    this.ivSetCover4 = ivSetCover4;
    this.ivSetCover5 = ivSetCover5;
    this.ivSetCover6 = ivSetCover6;
    this.ivSetCover7 = ivSetCover7;
    this.ivSetCover8 = ivSetCover8;
    this.llCover = llCover;
    this.llDescribe = llDescribe;
    this.llTopCover = llTopCover;
    this.llTopTips = llTopTips;
    this.passwordDangerous = passwordDangerous;
    this.selectImage = selectImage;
    this.setLiveImageDetail = setLiveImageDetail;
    this.setLiveImageIv = setLiveImageIv;
    this.setLiveSelect = setLiveSelect;
    this.spBottom = spBottom;
    this.tvIllustrate = tvIllustrate;
    this.tvSubmitTimes = tvSubmitTimes;
    this.tvTips = tvTips;
    this.tvTitleText = tvTitleText;
  }

  /**
   * Returns the same view bind received; every public field is a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, which leaves the root detached and
    // without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true. This makes inflate return the layout's
    // own root instead of parent, which bind needs for its cast; the addView below then attaches
    // it.
    View root = inflater.inflate(R.layout.activity_set_live_image, parent, false);
    // A true value requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLiveImageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break.
    int id;
    // Each lookup writes id first and breaks out on null, so the code after the block knows which
    // view was absent without tracking it separately.
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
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

      id = R.id.iv_describe;
      ImageView ivDescribe = ViewBindings.findChildViewById(rootView, id);
      if (ivDescribe == null) {
        break missingId;
      }

      id = R.id.iv_illustrate;
      ImageView ivIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrate == null) {
        break missingId;
      }

      // Cover images are fetched 1 through 8. If iv_set_cover_5 is absent, covers 1 to 4 were
      // found, and the exception reports iv_set_cover_5 even if later ids are also missing.
      id = R.id.iv_set_cover_1;
      ImageView ivSetCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover1 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover_2;
      ImageView ivSetCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover2 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover_3;
      ImageView ivSetCover3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover3 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover_4;
      ImageView ivSetCover4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover4 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover_5;
      ImageView ivSetCover5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover5 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover_6;
      ImageView ivSetCover6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover6 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover_7;
      ImageView ivSetCover7 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover7 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover_8;
      ImageView ivSetCover8 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover8 == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      ConstraintLayout llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.ll_top_cover;
      LinearLayout llTopCover = ViewBindings.findChildViewById(rootView, id);
      if (llTopCover == null) {
        break missingId;
      }

      id = R.id.ll_top_tips;
      LinearLayout llTopTips = ViewBindings.findChildViewById(rootView, id);
      if (llTopTips == null) {
        break missingId;
      }

      id = R.id.password_dangerous;
      LinearLayout passwordDangerous = ViewBindings.findChildViewById(rootView, id);
      if (passwordDangerous == null) {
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

      id = R.id.sp_bottom;
      Space spBottom = ViewBindings.findChildViewById(rootView, id);
      if (spBottom == null) {
        break missingId;
      }

      id = R.id.tv_illustrate;
      TextView tvIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrate == null) {
        break missingId;
      }

      id = R.id.tv_submit_times;
      TextView tvSubmitTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTimes == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 28 ids resolved.
      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The root's own type is checked only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every child was found.
      return new ActivitySetLiveImageBinding((ConstraintLayout) rootView, bvTitle, csImage,
          describeTv, done, ivDescribe, ivIllustrate, ivSetCover1, ivSetCover2, ivSetCover3,
          ivSetCover4, ivSetCover5, ivSetCover6, ivSetCover7, ivSetCover8, llCover, llDescribe,
          llTopCover, llTopTips, passwordDangerous, selectImage, setLiveImageDetail, setLiveImageIv,
          setLiveSelect, spBottom, tvIllustrate, tvSubmitTimes, tvTips, tvTitleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, the name
    // ends in id/tv_tips when tv_tips is the first missing view. Throwing here means callers never
    // receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
