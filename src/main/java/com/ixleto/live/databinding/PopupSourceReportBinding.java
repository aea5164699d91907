/*
 * Binds the popup_source_report layout to a LinearLayout root, a RecyclerView, a TextView and a
 * plain View. Both inflate overloads end in bind, which confirms the three ids exist before
 * calling the private constructor. Otherwise it throws with the name of the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupSourceReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvReportUserName;

  @NonNull
  public final View viLine;

  private PopupSourceReportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull TextView tvReportUserName, @NonNull View viLine) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvReportUserName = tvReportUserName;
    this.viLine = viLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSourceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSourceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root, not parent, so bind receives the view whose children
    // it must search.
    View root = inflater.inflate(R.layout.popup_source_report, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSourceReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_report_user_name;
      TextView tvReportUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportUserName == null) {
        break missingId;
      }

      id = R.id.vi_line;
      View viLine = ViewBindings.findChildViewById(rootView, id);
      if (viLine == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast requires the root to be a LinearLayout.
      return new PopupSourceReportBinding((LinearLayout) rootView, recycler, tvReportUserName,
          viLine);
    }
    // For example, if recycler is found but tv_report_user_name is not, id still holds that second
    // id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
