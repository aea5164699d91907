/*
 * Gives typed access to the activity_dma layout: a LinearLayout root with a BarView, a Switch and
 * two TextViews. inflate inflates the layout and defers to bind. bind finds each child by id in a
 * fixed order and constructs the binding only when all four exist. A missing child makes bind
 * throw a NullPointerException carrying that child's resource name.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

@SuppressWarnings("all")
public final class ActivityDmaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView bvTitle;

  /**
   * A platform android.widget.Switch, so its checked state is read and set through the standard
   * CompoundButton methods.
   */
  @NonNull
  public final Switch switchConsent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private ActivityDmaBinding(@NonNull LinearLayout rootView, @NonNull BarView bvTitle,
      @NonNull Switch switchConsent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.switchConsent = switchConsent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root rather than parent comes back and goes to bind.
    // addView runs only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_dma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDmaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first. A null result breaks out here, and the code after the block
    // reports exactly that id.
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.switch_consent;
      Switch switchConsent = ViewBindings.findChildViewById(rootView, id);
      if (switchConsent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Every field passed here was checked non-null above, so the @NonNull fields hold after
      // construction.
      return new ActivityDmaBinding((LinearLayout) rootView, bvTitle, switchConsent, tvCancel,
          tvConfirm);
    }
    // getResourceName gives the full name of the missing id for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
