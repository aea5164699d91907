/*
 * Binds the dialog_together_receive layout to eight typed fields, among them a RecyclerView and a
 * ViewPager2 alongside left, right and title images. Each inflate overload inflates the layout
 * without attaching it through the inflater, optionally adds it to a parent, then hands the root
 * to bind. Bind looks up the eight ids in a fixed order and either returns a fully populated
 * instance or throws naming the first id it could not find. Unlike the dialog_together_receive_2
 * binding, this one adds leftImg, rightImg and viewpager and has no bottomTv.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;

public final class DialogTogetherReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cll;

  @NonNull
  public final AppCompatImageView leftImg;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatImageView rightImg;

  @NonNull
  public final AppCompatImageView titleImg;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * ViewPager2 from androidx, a separate class from RecyclerView, so the layout must declare a
   * ViewPager2 under the viewpager id.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this, so each argument has already been null-checked and type-cast there.
   */
  private DialogTogetherReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cll, @NonNull AppCompatImageView leftImg,
      @NonNull AppCompatTextView ok, @NonNull RecyclerView recycler,
      @NonNull AppCompatImageView rightImg, @NonNull AppCompatImageView titleImg,
      @NonNull AppCompatTextView titleTv, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.cll = cll;
    this.leftImg = leftImg;
    this.ok = ok;
    this.recycler = recycler;
    this.rightImg = rightImg;
    this.titleImg = titleImg;
    this.titleTv = titleTv;
    this.viewpager = viewpager;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTogetherReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no container and its layout_
    // attributes give it no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTogetherReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view and not parent, letting bind search
    // under the right view.
    View root = inflater.inflate(R.layout.dialog_together_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTogetherReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checked in the order cll, left_img, ok, recycler, right_img, title_img, title_tv, viewpager;
    // with everything present except right_img and viewpager, only right_img is reported because
    // the break happens there.
    missingId: {
      id = R.id.cll;
      ConstraintLayout cll = ViewBindings.findChildViewById(rootView, id);
      if (cll == null) {
        break missingId;
      }

      id = R.id.left_img;
      AppCompatImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.right_img;
      AppCompatImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.title_img;
      AppCompatImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // As with the other lookups, the declared ViewPager2 type is enforced by a cast at this
      // assignment, so a different class under this id throws ClassCastException.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogTogetherReceiveBinding((ConstraintLayout) rootView, cll, leftImg, ok,
          recycler, rightImg, titleImg, titleTv, viewpager);
    }
    // The message carries the full resource name of the first missing id rather than its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
