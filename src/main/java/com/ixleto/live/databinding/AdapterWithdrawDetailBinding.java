/*
 * Gives typed access to the seven child views of the adapter_withdraw_detail layout, whose root is
 * a ShapeConstraintLayout from the shape library. The inflate overloads create the views and pass
 * the root to bind. bind looks up checkbox, iv_delete, iv_edit_user, tv_bank, tv_fee, tv_free_card
 * and tv_lose in that order. It fails at the first one absent, so the instance is created only
 * with every field non-null. getRoot returns the same root that bind received.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class AdapterWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ImageView ivEditUser;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvFreeCard;

  @NonNull
  public final ShapeTextView tvLose;

  private AdapterWithdrawDetailBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull AppCompatImageView ivDelete,
      @NonNull ImageView ivEditUser, @NonNull AppCompatTextView tvBank,
      @NonNull AppCompatTextView tvFee, @NonNull AppCompatTextView tvFreeCard,
      @NonNull ShapeTextView tvLose) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivDelete = ivDelete;
    this.ivEditUser = ivEditUser;
    this.tvBank = tvBank;
    this.tvFee = tvFee;
    this.tvFreeCard = tvFreeCard;
    this.tvLose = tvLose;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The resulting root is not
    // placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned root equal to the
    // layout root. Letting the inflater attach would instead return the parent.
    View root = inflater.inflate(R.layout.adapter_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWithdrawDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as an early exit: each break skips the constructor and falls through
    // to the throw after the block.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit_user;
      ImageView ivEditUser = ViewBindings.findChildViewById(rootView, id);
      if (ivEditUser == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      AppCompatTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_free_card;
      AppCompatTextView tvFreeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCard == null) {
        break missingId;
      }

      // tv_lose is the last lookup, so a layout missing several of these views is reported by the
      // earliest one in this sequence, not by this one.
      id = R.id.tv_lose;
      ShapeTextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      // The cast to ShapeConstraintLayout happens only here, after all seven children were found.
      // A root of another type throws ClassCastException instead of the missing-view error.
      return new AdapterWithdrawDetailBinding((ShapeConstraintLayout) rootView, checkbox, ivDelete,
          ivEditUser, tvBank, tvFee, tvFreeCard, tvLose);
    }
    // The message is built from id, which each step set before its lookup, so it names exactly the
    // view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
