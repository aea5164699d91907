/*
 * Turns the popup_option_report view tree into a binding that exposes its RecyclerView and the
 * text view for the reported user's name. The inflate overloads inflate the layout and call bind,
 * and bind either returns a complete binding or throws naming the first absent view.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * Binds the views of the popup_option_report layout (the report reasons sheet); both children are
 * required.
 */
public final class PopupOptionReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvReportUserName;

  private PopupOptionReportBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvReportUserName) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvReportUserName = tvReportUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOptionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOptionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. Any attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.popup_option_report, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOptionReportBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it survives the break and tells the code after
    // the block which lookup failed. If recycler is found but tv_report_user_name is not, the
    // exception names tv_report_user_name.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_report_user_name;
      AppCompatTextView tvReportUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportUserName == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. The cast assumes the layout's top
      // view is a ConstraintLayout.
      return new PopupOptionReportBinding((ConstraintLayout) rootView, recycler, tvReportUserName);
    }
    // getResourceName converts the numeric id back to its package:type/entry name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
