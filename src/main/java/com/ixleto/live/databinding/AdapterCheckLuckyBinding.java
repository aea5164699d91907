/*
 * Binds an adapter_check_lucky row whose root is a ShapeConstraintLayout and exposes its image and
 * two text children as fields. inflate builds the layout and defers to bind; bind finds three
 * children by ID and reuses the root itself as sclLucky.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ixleto.live.R;

public final class AdapterCheckLuckyBinding implements ViewBinding {
  /**
   * The same object as sclLucky, because bind passes the root for both.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivBestLucky;

  @NonNull
  public final ShapeConstraintLayout sclLucky;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserDiamonds;

  /**
   * Private; reached only from bind once every lookup has succeeded.
   */
  private AdapterCheckLuckyBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivBestLucky, @NonNull ShapeConstraintLayout sclLucky,
      @NonNull TextView tvNickName, @NonNull TextView tvUserDiamonds) {
    this.rootView = rootView;
    this.ivBestLucky = ivBestLucky;
    this.sclLucky = sclLucky;
    this.tvNickName = tvNickName;
    this.tvUserDiamonds = tvUserDiamonds;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCheckLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCheckLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done just below, when requested.
    View root = inflater.inflate(R.layout.adapter_check_lucky, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCheckLuckyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_best_lucky;
      ImageView ivBestLucky = ViewBindings.findChildViewById(rootView, id);
      if (ivBestLucky == null) {
        break missingId;
      }

      // sclLucky is the root itself, not a looked-up child, so it needs no ID check. The cast sits
      // before the tv_nick_name lookup, so a root of the wrong type throws ClassCastException
      // before the remaining children are checked.
      ShapeConstraintLayout sclLucky = (ShapeConstraintLayout) rootView;

      // If iv_best_lucky is found but this view is missing, only tv_nick_name is named in the
      // exception.
      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_user_diamonds;
      TextView tvUserDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDiamonds == null) {
        break missingId;
      }

      return new AdapterCheckLuckyBinding((ShapeConstraintLayout) rootView, ivBestLucky, sclLucky,
          tvNickName, tvUserDiamonds);
    }
    // id holds the last ID tried, the one whose lookup returned null; a failed cast never reaches
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
