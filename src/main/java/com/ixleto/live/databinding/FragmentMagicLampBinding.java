/*
 * Binds the views of the fragment_magic_lamp layout to typed fields so callers reach each child
 * without repeated lookups. Callers get an instance either from inflate, which inflates the layout
 * and then hands the root to bind, or from bind directly on a view tree that already exists. bind
 * looks up each required child id in a fixed order and throws at the first one that is absent, so
 * a returned binding holds a non-null reference in every field. getRoot then exposes the top-level
 * ConstraintLayout the lookups were made under.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.MagicLampProgressBar;

import org.libpag.PAGImageView;

/**
 * Holds one final reference per required view; all are set once in the constructor and never
 * reassigned, so a binding stays tied to the single view tree it was built from.
 */
public final class FragmentMagicLampBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnImgWin;

  @NonNull
  public final ConstraintLayout contributeCl;

  @NonNull
  public final ShapeTextView highestTv;

  @NonNull
  public final ImageView imgAvatar1;

  @NonNull
  public final ImageView imgAvatar2;

  @NonNull
  public final ImageView imgAvatar3;

  @NonNull
  public final ImageView imgBase1;

  @NonNull
  public final ImageView imgBase2;

  @NonNull
  public final ImageView imgBase3;

  /**
   * Typed as the libpag PAGImageView, so the view under this id in the layout must be that class
   * or a subclass; otherwise the lookup in bind fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final PAGImageView pagGift;

  /**
   * Uses the app's own MagicLampProgressBar type; bind checks only that a view with this id
   * exists, not its state.
   */
  @NonNull
  public final MagicLampProgressBar progress;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final ConstraintLayout rewardCl;

  @NonNull
  public final ConstraintLayout rewardCl1;

  @NonNull
  public final ConstraintLayout rewardCl2;

  @NonNull
  public final ConstraintLayout rewardCl3;

  @NonNull
  public final ConstraintLayout rewardCl4;

  @NonNull
  public final ConstraintLayout rewardCl5;

  @NonNull
  public final AppCompatImageView rewardImage1;

  @NonNull
  public final AppCompatImageView rewardImage2;

  @NonNull
  public final AppCompatImageView rewardImage3;

  @NonNull
  public final AppCompatImageView rewardImage4;

  @NonNull
  public final AppCompatImageView rewardImage5;

  @NonNull
  public final AppCompatTextView rewardName1;

  @NonNull
  public final AppCompatTextView rewardName2;

  @NonNull
  public final AppCompatTextView rewardName3;

  @NonNull
  public final AppCompatTextView rewardName4;

  @NonNull
  public final AppCompatTextView rewardName5;

  @NonNull
  public final ShapeTextView rewardTips1;

  @NonNull
  public final ShapeTextView rewardTips2;

  @NonNull
  public final ShapeTextView rewardTips3;

  @NonNull
  public final ShapeTextView rewardTips4;

  @NonNull
  public final ShapeTextView rewardTips5;

  @NonNull
  public final ShapeTextView titleTv;

  @NonNull
  public final ShapeTextView titleTv2;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvName3;

  private FragmentMagicLampBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnImgWin, @NonNull ConstraintLayout contributeCl,
      @NonNull ShapeTextView highestTv, @NonNull ImageView imgAvatar1, @NonNull ImageView imgAvatar2,
      @NonNull ImageView imgAvatar3, @NonNull ImageView imgBase1, @NonNull ImageView imgBase2,
      @NonNull ImageView imgBase3, @NonNull PAGImageView pagGift,
      @NonNull MagicLampProgressBar progress, @NonNull LinearLayout progressLl,
      @NonNull ConstraintLayout rewardCl, @NonNull ConstraintLayout rewardCl1,
      @NonNull ConstraintLayout rewardCl2, @NonNull ConstraintLayout rewardCl3,
      @NonNull ConstraintLayout rewardCl4, @NonNull ConstraintLayout rewardCl5,
      @NonNull AppCompatImageView rewardImage1, @NonNull AppCompatImageView rewardImage2,
      @NonNull AppCompatImageView rewardImage3, @NonNull AppCompatImageView rewardImage4,
      @NonNull AppCompatImageView rewardImage5, @NonNull AppCompatTextView rewardName1,
      @NonNull AppCompatTextView rewardName2, @NonNull AppCompatTextView rewardName3,
      @NonNull AppCompatTextView rewardName4, @NonNull AppCompatTextView rewardName5,
      @NonNull ShapeTextView rewardTips1, @NonNull ShapeTextView rewardTips2,
      @NonNull ShapeTextView rewardTips3, @NonNull ShapeTextView rewardTips4,
      @NonNull ShapeTextView rewardTips5, @NonNull ShapeTextView titleTv,
      @NonNull ShapeTextView titleTv2, @NonNull AppCompatTextView tvName1,
      @NonNull AppCompatTextView tvName2, @NonNull AppCompatTextView tvName3) {
    this.rootView = rootView;
    this.btnImgWin = btnImgWin;
    this.contributeCl = contributeCl;
    this.highestTv = highestTv;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgAvatar3 = imgAvatar3;
    this.imgBase1 = imgBase1;
    this.imgBase2 = imgBase2;
    this.imgBase3 = imgBase3;
    this.pagGift = pagGift;
    this.progress = progress;
    this.progressLl = progressLl;
    this.rewardCl = rewardCl;
    this.rewardCl1 = rewardCl1;
    this.rewardCl2 = rewardCl2;
    this.rewardCl3 = rewardCl3;
    this.rewardCl4 = rewardCl4;
    this.rewardCl5 = rewardCl5;
    this.rewardImage1 = rewardImage1;
    this.rewardImage2 = rewardImage2;
    this.rewardImage3 = rewardImage3;
    this.rewardImage4 = rewardImage4;
    this.rewardImage5 = rewardImage5;
    this.rewardName1 = rewardName1;
    this.rewardName2 = rewardName2;
    this.rewardName3 = rewardName3;
    this.rewardName4 = rewardName4;
    this.rewardName5 = rewardName5;
    this.rewardTips1 = rewardTips1;
    this.rewardTips2 = rewardTips2;
    this.rewardTips3 = rewardTips3;
    this.rewardTips4 = rewardTips4;
    this.rewardTips5 = rewardTips5;
    this.titleTv = titleTv;
    this.titleTv2 = titleTv2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  /**
   * Satisfies ViewBinding by returning the root captured in bind, the view a caller adds to a
   * hierarchy or hands to the framework.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflater has no parent to build layout params from and
   * the layout root's own layout_ attributes are dropped; the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static FragmentMagicLampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be null only when attachToParent is false; with true and a null parent, the
   * addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentMagicLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because with true
    // LayoutInflater returns the parent instead of the layout root, and bind would then search and
    // cast the wrong view. Passing parent still lets the inflater create fitting layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_magic_lamp, parent, false);
    if (attachToParent) {
      // Attaches by hand only after inflation, so the root joins the parent as its last child.
      parent.addView(root);
    }
    // Runs the same lookups whether or not the root was attached, so both inflate overloads and
    // bind share one failure path.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout containing all 38 required
   * ids, which is how a view created elsewhere can be wrapped without inflating again.
   */
  @NonNull
  public static FragmentMagicLampBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Every check that fails breaks out of this labeled block, while full success returns from
    // inside it, so the code after the block runs only on failure. The lookup order sets which id
    // is reported: if both reward_cl_2 and tv_name_1 are absent, only reward_cl_2 is named, since
    // its check comes first.
    missingId: {
      id = R.id.btn_img_win;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared field type at this assignment; id is set just before, so the error path names
      // exactly this view.
      ImageView btnImgWin = ViewBindings.findChildViewById(rootView, id);
      if (btnImgWin == null) {
        break missingId;
      }

      id = R.id.contribute_cl;
      ConstraintLayout contributeCl = ViewBindings.findChildViewById(rootView, id);
      if (contributeCl == null) {
        break missingId;
      }

      id = R.id.highest_tv;
      ShapeTextView highestTv = ViewBindings.findChildViewById(rootView, id);
      if (highestTv == null) {
        break missingId;
      }

      id = R.id.img_avatar_1;
      ImageView imgAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar1 == null) {
        break missingId;
      }

      id = R.id.img_avatar_2;
      ImageView imgAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar2 == null) {
        break missingId;
      }

      id = R.id.img_avatar_3;
      ImageView imgAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar3 == null) {
        break missingId;
      }

      id = R.id.img_base_1;
      ImageView imgBase1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBase1 == null) {
        break missingId;
      }

      id = R.id.img_base_2;
      ImageView imgBase2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBase2 == null) {
        break missingId;
      }

      id = R.id.img_base_3;
      ImageView imgBase3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBase3 == null) {
        break missingId;
      }

      id = R.id.pag_gift;
      // The PAG view is looked up like any other child; a layout without pag_gift makes the whole
      // bind fail, not only this field.
      PAGImageView pagGift = ViewBindings.findChildViewById(rootView, id);
      if (pagGift == null) {
        break missingId;
      }

      id = R.id.progress;
      MagicLampProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_ll;
      LinearLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.reward_cl;
      // reward_cl is a separate id from reward_cl_1 through reward_cl_5, and each of the six must
      // be present on its own.
      ConstraintLayout rewardCl = ViewBindings.findChildViewById(rootView, id);
      if (rewardCl == null) {
        break missingId;
      }

      id = R.id.reward_cl_1;
      ConstraintLayout rewardCl1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCl1 == null) {
        break missingId;
      }

      id = R.id.reward_cl_2;
      ConstraintLayout rewardCl2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCl2 == null) {
        break missingId;
      }

      id = R.id.reward_cl_3;
      ConstraintLayout rewardCl3 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCl3 == null) {
        break missingId;
      }

      id = R.id.reward_cl_4;
      ConstraintLayout rewardCl4 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCl4 == null) {
        break missingId;
      }

      id = R.id.reward_cl_5;
      ConstraintLayout rewardCl5 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCl5 == null) {
        break missingId;
      }

      id = R.id.reward_image_1;
      // The five reward rows repeat one id pattern per kind, image, name and tips, with suffixes 1
      // to 5; adding a sixth row needs a new field, constructor parameter, lookup and argument
      // kept in the same order.
      AppCompatImageView rewardImage1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage1 == null) {
        break missingId;
      }

      id = R.id.reward_image_2;
      AppCompatImageView rewardImage2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage2 == null) {
        break missingId;
      }

      id = R.id.reward_image_3;
      AppCompatImageView rewardImage3 = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage3 == null) {
        break missingId;
      }

      id = R.id.reward_image_4;
      AppCompatImageView rewardImage4 = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage4 == null) {
        break missingId;
      }

      id = R.id.reward_image_5;
      AppCompatImageView rewardImage5 = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage5 == null) {
        break missingId;
      }

      id = R.id.reward_name_1;
      AppCompatTextView rewardName1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardName1 == null) {
        break missingId;
      }

      id = R.id.reward_name_2;
      AppCompatTextView rewardName2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardName2 == null) {
        break missingId;
      }

      id = R.id.reward_name_3;
      AppCompatTextView rewardName3 = ViewBindings.findChildViewById(rootView, id);
      if (rewardName3 == null) {
        break missingId;
      }

      id = R.id.reward_name_4;
      AppCompatTextView rewardName4 = ViewBindings.findChildViewById(rootView, id);
      if (rewardName4 == null) {
        break missingId;
      }

      id = R.id.reward_name_5;
      AppCompatTextView rewardName5 = ViewBindings.findChildViewById(rootView, id);
      if (rewardName5 == null) {
        break missingId;
      }

      id = R.id.reward_tips_1;
      ShapeTextView rewardTips1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTips1 == null) {
        break missingId;
      }

      id = R.id.reward_tips_2;
      ShapeTextView rewardTips2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTips2 == null) {
        break missingId;
      }

      id = R.id.reward_tips_3;
      ShapeTextView rewardTips3 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTips3 == null) {
        break missingId;
      }

      id = R.id.reward_tips_4;
      ShapeTextView rewardTips4 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTips4 == null) {
        break missingId;
      }

      id = R.id.reward_tips_5;
      ShapeTextView rewardTips5 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTips5 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      ShapeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv_2;
      // title_tv and title_tv_2 are distinct ids, so renaming either in the layout breaks bind at
      // this point.
      ShapeTextView titleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv2 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      AppCompatTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      AppCompatTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      // Last lookup; reaching the return below means every id from btn_img_win onward was found.
      AppCompatTextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all lookups pass, so a root of
      // another type throws ClassCastException here even when every child exists.
      return new FragmentMagicLampBinding((ConstraintLayout) rootView, btnImgWin, contributeCl,
          highestTv, imgAvatar1, imgAvatar2, imgAvatar3, imgBase1, imgBase2, imgBase3, pagGift,
          progress, progressLl, rewardCl, rewardCl1, rewardCl2, rewardCl3, rewardCl4, rewardCl5,
          rewardImage1, rewardImage2, rewardImage3, rewardImage4, rewardImage5, rewardName1,
          rewardName2, rewardName3, rewardName4, rewardName5, rewardTips1, rewardTips2, rewardTips3,
          rewardTips4, rewardTips5, titleTv, titleTv2, tvName1, tvName2, tvName3);
    }
    // Only the failure path resolves the int id to its resource name in the package:type/entry
    // form, for example one ending in id/tv_name_3, so a successful bind does no resource name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding and
    // sees the first missing id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
