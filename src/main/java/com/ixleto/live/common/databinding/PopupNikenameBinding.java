/*
 * Wraps the popup_nikename layout in typed fields so callers need no view lookups. The inflate
 * overloads build the layout and hand its root to bind. bind finds each required child by id in a
 * fixed order and builds the binding only when all seven are present. Otherwise it throws with the
 * resource name of the first missing id. The root must be a ConstraintLayout, because bind casts
 * it to that type.
 */
package com.ixleto.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.ixleto.live.common.R;

/**
 * Holds the root and seven child views, all set once by the private constructor, so a binding
 * exists only after bind has found every child.
 */
public final class PopupNikenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etName;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final AppCompatImageView ivProhibit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ShapeButton spSave;

  @NonNull
  public final AppCompatTextView tvNum;

  private PopupNikenameBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeEditText etName,
      @NonNull ImageView icBack, @NonNull AppCompatImageView ivProhibit,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull ShapeButton spSave, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.etName = etName;
    this.icBack = icBack;
    this.ivProhibit = ivProhibit;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.spSave = spSave;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNikenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNikenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent, which bind needs.
    // The parent still supplies layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.popup_nikename, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNikenameBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that failed.
    int id;
    // Any lookup that returns null breaks out of this block and skips the constructor. Only the
    // first missing id is reported, even when several are absent.
    missingId: {
      id = R.id.et_name;
      ShapeEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_prohibit;
      AppCompatImageView ivProhibit = ViewBindings.findChildViewById(rootView, id);
      if (ivProhibit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sp_save;
      ShapeButton spSave = ViewBindings.findChildViewById(rootView, id);
      if (spSave == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PopupNikenameBinding((ConstraintLayout) rootView, etName, icBack, ivProhibit,
          recyclerView, rlTop, spSave, tvNum);
    }
    // Turns the numeric id into its resource name so the message names the view, for example
    // et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
