/*
 * Inflates or wraps the space-material fragment layout, whose root is a LinearLayout, and exposes
 * its children as typed fields. inflate delegates to bind. bind finds each required child by ID in
 * order and wraps the two included title views, l_gift and l_live_car, in separate
 * LayoutUserSpaceItemTitleBinding instances. The first missing ID stops construction with a
 * NullPointerException that carries the ID's resource name.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.LoadStateView;

public final class FragmentSpaceMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final GridLayout glCar;

  @NonNull
  public final GridLayout glGift;

  @NonNull
  public final ImageView ivGiftEmpty;

  /**
   * lGift and lLiveCar share one binding type, but each wraps a different included view, so their
   * inner fields point at different widgets.
   */
  @NonNull
  public final LayoutUserSpaceItemTitleBinding lGift;

  @NonNull
  public final LayoutUserSpaceItemTitleBinding lLiveCar;

  @NonNull
  public final LoadStateView lvLoading;

  @NonNull
  public final TextView tvGiftEmpty;

  private FragmentSpaceMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull GridLayout glCar, @NonNull GridLayout glGift,
      @NonNull ImageView ivGiftEmpty, @NonNull LayoutUserSpaceItemTitleBinding lGift,
      @NonNull LayoutUserSpaceItemTitleBinding lLiveCar, @NonNull LoadStateView lvLoading,
      @NonNull TextView tvGiftEmpty) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.glCar = glCar;
    this.glGift = glGift;
    this.ivGiftEmpty = ivGiftEmpty;
    this.lGift = lGift;
    this.lLiveCar = lLiveCar;
    this.lvLoading = lvLoading;
    this.tvGiftEmpty = tvGiftEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded here; attaching happens below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_space_material, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceMaterialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Any failed lookup breaks to the throw after this block, with id still naming the view that
    // was missing.
    missingId: {
      id = R.id.cl_gift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.gl_car;
      GridLayout glCar = ViewBindings.findChildViewById(rootView, id);
      if (glCar == null) {
        break missingId;
      }

      id = R.id.gl_gift;
      GridLayout glGift = ViewBindings.findChildViewById(rootView, id);
      if (glGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_empty;
      ImageView ivGiftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftEmpty == null) {
        break missingId;
      }

      id = R.id.l_gift;
      View lGift = ViewBindings.findChildViewById(rootView, id);
      if (lGift == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw for one of those
      // before l_live_car is looked up.
      LayoutUserSpaceItemTitleBinding binding_lGift = LayoutUserSpaceItemTitleBinding.bind(lGift);

      id = R.id.l_live_car;
      View lLiveCar = ViewBindings.findChildViewById(rootView, id);
      if (lLiveCar == null) {
        break missingId;
      }
      // A second, independent binding of the same class, built from the l_live_car view.
      LayoutUserSpaceItemTitleBinding binding_lLiveCar = LayoutUserSpaceItemTitleBinding.bind(lLiveCar);

      id = R.id.lv_loading;
      LoadStateView lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.tv_gift_empty;
      TextView tvGiftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftEmpty == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentSpaceMaterialBinding((LinearLayout) rootView, clGift, glCar, glGift,
          ivGiftEmpty, binding_lGift, binding_lLiveCar, lvLoading, tvGiftEmpty);
    }
    // If lv_loading is missing, the six earlier lookups and both nested bindings succeed first,
    // and the message then ends in "id/lv_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
