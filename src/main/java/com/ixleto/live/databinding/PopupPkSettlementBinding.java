/*
 * Binds the popup_pk_settlement layout, whose ConstraintLayout root holds a container, a PAG
 * animation view and a close text view. inflate builds the tree, and bind collects the three
 * children by ID into one holder, throwing if any of them is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGView;

public final class PopupPkSettlementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns it from rootView instead of searching for it, so the
   * root's own ID is never looked up.
   */
  @NonNull
  public final ConstraintLayout baseLl;

  @NonNull
  public final ConstraintLayout clMian;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView tvBtnClose;

  private PopupPkSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLl, @NonNull ConstraintLayout clMian, @NonNull PAGView pagView,
      @NonNull TextView tvBtnClose) {
    this.rootView = rootView;
    this.baseLl = baseLl;
    this.clMian = clMian;
    this.pagView = pagView;
    this.tvBtnClose = tvBtnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies LayoutParams here. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popup_pk_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkSettlementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout baseLl = (ConstraintLayout) rootView;

    // The root cast just above runs before any lookup, so a root that is not a ConstraintLayout
    // fails with ClassCastException before any missing child is reported.
    int id;
    // id is overwritten before each search so that after a break it holds the ID that was not
    // found, checked in the order cl_mian, pag_view, tv_btn_close.
    missingId: {
      id = R.id.cl_mian;
      ConstraintLayout clMian = ViewBindings.findChildViewById(rootView, id);
      if (clMian == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_btn_close;
      TextView tvBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnClose == null) {
        break missingId;
      }

      return new PopupPkSettlementBinding((ConstraintLayout) rootView, baseLl, clMian, pagView,
          tvBtnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
