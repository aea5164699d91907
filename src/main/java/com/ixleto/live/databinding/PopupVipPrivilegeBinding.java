/*
 * Binds the popup_vip_privilege layout: a ConstraintLayout root holding a close image, a
 * ViewPager2 and a BannerIndicatorView. inflate builds the tree and passes it to bind. bind
 * resolves the three ids in order and either returns a binding holding all three or throws, naming
 * the first id it could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.ixleto.live.widget.BannerIndicatorView;

public final class PopupVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Typed as the app's own BannerIndicatorView, so the layout must declare that class under the
   * viewpager_title id for the lookup cast to succeed.
   */
  @NonNull
  public final BannerIndicatorView viewpagerTitle;

  /**
   * Private; bind supplies only views it has already checked for null.
   */
  private PopupVipPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImg, @NonNull ViewPager2 viewpager,
      @NonNull BannerIndicatorView viewpagerTitle) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.viewpager = viewpager;
    this.viewpagerTitle = viewpagerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through the addView call, not the inflater. attachToParent set to true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVipPrivilegeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_img;
      // Checked first. If close_img and viewpager are both absent, the message names only
      // close_img.
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpager_title;
      BannerIndicatorView viewpagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTitle == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopupVipPrivilegeBinding((ConstraintLayout) rootView, closeImg, viewpager,
          viewpagerTitle);
    }
    // Reached only by break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
