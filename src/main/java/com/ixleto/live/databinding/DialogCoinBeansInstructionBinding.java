/*
 * Binds the dialog_coin_beans_instruction layout, whose root is a ShapeConstraintLayout, to a
 * RecyclerView, an ImageView and a TextView. Both inflate methods end in bind, which checks all
 * three children by ID before calling the private constructor. No binding is returned with a null
 * field. The RecyclerView is only exposed here, and its adapter and items must be set by the
 * caller.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ixleto.live.R;

public final class DialogCoinBeansInstructionBinding implements ViewBinding {
  /**
   * getRoot returns this as a ShapeConstraintLayout, so callers can use that type without casting.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView coinRecycler;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind, after each view has passed its null check.
   */
  private DialogCoinBeansInstructionBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView coinRecycler, @NonNull ImageView ivTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coinRecycler = coinRecycler;
    this.ivTitle = ivTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinBeansInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinBeansInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind always receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_coin_beans_instruction, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up coin_recycler, iv_title and tv_title in that order, and the first that is absent is
   * the one reported. For example, with only tv_title missing, the message names tv_title.
   */
  @NonNull
  public static DialogCoinBeansInstructionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.coin_recycler;
      RecyclerView coinRecycler = ViewBindings.findChildViewById(rootView, id);
      if (coinRecycler == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout; any other root with all three children present
      // fails on this cast.
      return new DialogCoinBeansInstructionBinding((ShapeConstraintLayout) rootView, coinRecycler,
          ivTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
