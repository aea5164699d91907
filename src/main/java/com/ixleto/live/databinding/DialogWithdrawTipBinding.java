/*
 * Binds the three child views of the dialog_withdraw_tip layout, an image and two text views under
 * a ConstraintLayout root. inflate loads the layout and calls bind. bind looks up each child by id
 * and returns a full binding, or throws naming the first id it cannot find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * The private constructor is reached only from bind, and the fields are final, so a binding always
 * holds the three views it was built with.
 */
public final class DialogWithdrawTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerBack;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final TextView tvMyBeansWhatTitle;

  private DialogWithdrawTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerBack, @NonNull AppCompatTextView tvDetail,
      @NonNull TextView tvMyBeansWhatTitle) {
    this.rootView = rootView;
    this.centerBack = centerBack;
    this.tvDetail = tvDetail;
    this.tvMyBeansWhatTitle = tvMyBeansWhatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so bind receives the layout root; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_withdraw_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to the id just searched, which the failure path
    // uses for its message.
    missingId: {
      id = R.id.center_back;
      ImageView centerBack = ViewBindings.findChildViewById(rootView, id);
      if (centerBack == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_my_beans_what_title;
      TextView tvMyBeansWhatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBeansWhatTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast raises ClassCastException if the root is of another type.
      return new DialogWithdrawTipBinding((ConstraintLayout) rootView, centerBack, tvDetail,
          tvMyBeansWhatTitle);
    }
    // Turns the numeric id into a name, so a missing center_back yields a message ending in
    // package:id/center_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
