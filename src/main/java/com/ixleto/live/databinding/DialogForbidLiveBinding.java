/*
 * Wraps the dialog_forbid_live layout, giving typed access to its root ConstraintLayout, a
 * CountDownView, an ImageView, a ShapeConstraintLayout, a ShapeTextView and three TextViews.
 * inflate always creates the view tree detached and hands it to bind, which looks up the seven
 * children in a fixed order. bind constructs the binding only if every one is found. A missing ID
 * ends in a NullPointerException naming that ID, so a layout edit that drops or renames a view
 * fails here, not at later use.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.CountDownView;

@SuppressWarnings("unused")
public final class DialogForbidLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownView cdvTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeConstraintLayout scWarn;

  @NonNull
  public final ShapeTextView stvOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLateRelive;

  @NonNull
  public final TextView tvTitle;

  private DialogForbidLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownView cdvTime, @NonNull ImageView ivClose,
      @NonNull ShapeConstraintLayout scWarn, @NonNull ShapeTextView stvOk,
      @NonNull TextView tvContent, @NonNull TextView tvLateRelive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cdvTime = cdvTime;
    this.ivClose = ivClose;
    this.scWarn = scWarn;
    this.stvOk = stvOk;
    this.tvContent = tvContent;
    this.tvLateRelive = tvLateRelive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForbidLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForbidLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_forbid_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForbidLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.cdv_time;
      // The generic lookup takes its type from the variable, so a view with this ID but another
      // class throws ClassCastException here rather than returning null.
      CountDownView cdvTime = ViewBindings.findChildViewById(rootView, id);
      if (cdvTime == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sc_warn;
      ShapeConstraintLayout scWarn = ViewBindings.findChildViewById(rootView, id);
      if (scWarn == null) {
        break missingId;
      }

      id = R.id.stv_ok;
      ShapeTextView stvOk = ViewBindings.findChildViewById(rootView, id);
      if (stvOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_late_relive;
      TextView tvLateRelive = ViewBindings.findChildViewById(rootView, id);
      if (tvLateRelive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast requires the layout's
      // top-level view to be a ConstraintLayout.
      return new DialogForbidLiveBinding((ConstraintLayout) rootView, cdvTime, ivClose, scWarn,
          stvOk, tvContent, tvLateRelive, tvTitle);
    }
    // Reports the first ID whose lookup returned null, in the order above; for example, with
    // cdv_time absent, the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
