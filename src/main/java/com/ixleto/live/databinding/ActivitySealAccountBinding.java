/*
 * Wraps the activity_seal_account layout in typed fields for its ConstraintLayout root and four
 * children. inflate builds the tree from that layout and then binds it. bind locates bg, iv_back,
 * text and tv_id in turn, and constructs the binding only if all four are present. Otherwise it
 * throws a NullPointerException that names the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class ActivitySealAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bg and ivBack are declared as AppCompatImageView, and text and tvId as AppCompatTextView. The
   * views under those IDs must be these classes or subclasses for the lookups' casts to succeed.
   */
  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView tvId;

  private ActivitySealAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bg, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView tvId) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivBack = ivBack;
    this.text = text;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySealAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySealAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seal_account, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySealAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If only tv_id is missing, the first three lookups succeed, id is left as R.id.tv_id, and the
    // break goes straight to the message below.
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ActivitySealAccountBinding((ConstraintLayout) rootView, bg, ivBack, text, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
