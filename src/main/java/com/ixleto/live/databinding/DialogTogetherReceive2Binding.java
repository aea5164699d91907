/*
 * Binds the dialog_together_receive_2 layout to six typed fields: three AppCompatTextViews, a
 * nested ConstraintLayout, a RecyclerView and an AppCompatImageView. The inflate overloads build
 * the view tree and pass its root to bind, which is the only way to reach the private constructor.
 * Bind throws as soon as any required id is absent, so every instance it returns has all six
 * fields set.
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

import com.ixleto.live.R;

public final class DialogTogetherReceive2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomTv;

  @NonNull
  public final ConstraintLayout cll;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatImageView titleImg;

  @NonNull
  public final AppCompatTextView titleTv;

  private DialogTogetherReceive2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomTv, @NonNull ConstraintLayout cll,
      @NonNull AppCompatTextView ok, @NonNull RecyclerView recycler,
      @NonNull AppCompatImageView titleImg, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.bottomTv = bottomTv;
    this.cll = cll;
    this.ok = ok;
    this.recycler = recycler;
    this.titleImg = titleImg;
    this.titleTv = titleTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTogetherReceive2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTogetherReceive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs; parent
    // only supplies LayoutParams, and attaching happens on the next lines when asked.
    View root = inflater.inflate(R.layout.dialog_together_receive_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTogetherReceive2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order is bottom_tv, cll, ok, recycler, title_img, title_tv; with bottom_tv and cll
    // present but ok missing, ok is the id reported.
    missingId: {
      id = R.id.bottom_tv;
      // The generic lookup is cast to AppCompatTextView at this assignment, so a view of an
      // unrelated class under this id throws ClassCastException rather than reporting a missing
      // view.
      AppCompatTextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.cll;
      ConstraintLayout cll = ViewBindings.findChildViewById(rootView, id);
      if (cll == null) {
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

      // Reached only after all six lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new DialogTogetherReceive2Binding((ConstraintLayout) rootView, bottomTv, cll, ok,
          recycler, titleImg, titleTv);
    }
    // Converts the id that caused the break into its resource name for the exception message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
