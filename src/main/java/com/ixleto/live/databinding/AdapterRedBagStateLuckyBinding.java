/*
 * Binds a red-bag lucky list layout with a ConstraintLayout root to an ImageView, a RecyclerView,
 * a TextView and an EmptyView. The inflate overloads inflate detached and call bind. bind requires
 * iv_back, rv_check_lucky, tv_check_lucky and widget_empty to exist, checked in that order, and
 * throws naming the first that does not.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.EmptyView;

public final class AdapterRedBagStateLuckyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCheckLucky;

  @NonNull
  public final TextView tvCheckLucky;

  /**
   * EmptyView comes from the app's own widget package; the view declared under widget_empty must
   * be of that class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyView widgetEmpty;

  private AdapterRedBagStateLuckyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvCheckLucky,
      @NonNull TextView tvCheckLucky, @NonNull EmptyView widgetEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvCheckLucky = rvCheckLucky;
    this.tvCheckLucky = tvCheckLucky;
    this.widgetEmpty = widgetEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedBagStateLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedBagStateLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the binding's root is the inflated layout and parent only
    // supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_red_bag_state_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedBagStateLuckyBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_check_lucky;
      RecyclerView rvCheckLucky = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckLucky == null) {
        break missingId;
      }

      // Reached only when iv_back and rv_check_lucky were found; if tv_check_lucky is absent, id
      // already holds it when the break exits the block.
      id = R.id.tv_check_lucky;
      TextView tvCheckLucky = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLucky == null) {
        break missingId;
      }

      id = R.id.widget_empty;
      EmptyView widgetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (widgetEmpty == null) {
        break missingId;
      }

      return new AdapterRedBagStateLuckyBinding((ConstraintLayout) rootView, ivBack, rvCheckLucky,
          tvCheckLucky, widgetEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
