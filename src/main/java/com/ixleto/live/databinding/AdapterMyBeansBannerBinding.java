/*
 * Holds the views of the adapter_my_beans_banner layout: a ShapeLinearLayout root, an ImageView,
 * two ShapeTextViews and two plain TextViews. inflate creates the view tree and hands it to bind.
 * bind fetches the five children in turn, so a layout that lacks any of them fails at bind time,
 * not later when a field is used.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class AdapterMyBeansBannerBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivMyBeansWhat;

  @NonNull
  public final ShapeTextView tvBeans;

  @NonNull
  public final ShapeTextView tvGetMoreBeans;

  @NonNull
  public final TextView tvMyBeansBalance;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private; bind is the only path that builds an instance, so every field is known to be
   * non-null.
   */
  private AdapterMyBeansBannerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivMyBeansWhat, @NonNull ShapeTextView tvBeans,
      @NonNull ShapeTextView tvGetMoreBeans, @NonNull TextView tvMyBeansBalance,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivMyBeansWhat = ivMyBeansWhat;
    this.tvBeans = tvBeans;
    this.tvGetMoreBeans = tvGetMoreBeans;
    this.tvMyBeansBalance = tvMyBeansBalance;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyBeansBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, for callers that position the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyBeansBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here. The attachToParent flag only decides the manual addView
    // below, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.adapter_my_beans_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyBeansBannerBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in layout order; id is reassigned before each one, so on a break it identifies
    // the first view not found beneath rootView.
    missingId: {
      id = R.id.iv_my_beans_what;
      ImageView ivMyBeansWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBeansWhat == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      // The generic result is cast on assignment, so a view with this ID that is not a
      // ShapeTextView throws ClassCastException.
      ShapeTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_get_more_beans;
      ShapeTextView tvGetMoreBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreBeans == null) {
        break missingId;
      }

      id = R.id.tv_my_beans_balance;
      TextView tvMyBeansBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBeansBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new AdapterMyBeansBannerBinding((ShapeLinearLayout) rootView, ivMyBeansWhat, tvBeans,
          tvGetMoreBeans, tvMyBeansBalance, tvWithdraw);
    }
    // For example, if only tv_withdraw is missing, the message ends with package:id/tv_withdraw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
