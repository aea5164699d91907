/*
 * Gives typed access to the views of the popup_how_play layout, whose root is a ShapeLinearLayout.
 * Both inflate overloads pass the inflated root to bind, which also accepts a root inflated
 * elsewhere. bind looks up five required children by id and either builds the binding or throws a
 * NullPointerException naming the first child it cannot find. Once built, the binding holds the
 * root and the children in final fields, so no view lookup is repeated.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;

public final class PopupHowPlayBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout betamountLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tvAnswerPhone;

  @NonNull
  public final TextView tvBetamount;

  @NonNull
  public final TextView tvTitle;

  private PopupHowPlayBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout betamountLl,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout tvAnswerPhone,
      @NonNull TextView tvBetamount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.betamountLl = betamountLl;
    this.recyclerView = recyclerView;
    this.tvAnswerPhone = tvAnswerPhone;
    this.tvBetamount = tvBetamount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHowPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHowPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout's own root rather than parent,
    // while still letting parent supply layout params. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_how_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHowPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id at the first missing view.
    // For example, if betamount_ll is found but recyclerView is not, the exception names
    // recyclerView.
    missingId: {
      id = R.id.betamount_ll;
      LinearLayout betamountLl = ViewBindings.findChildViewById(rootView, id);
      if (betamountLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_answer_phone;
      LinearLayout tvAnswerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerPhone == null) {
        break missingId;
      }

      id = R.id.tv_betamount;
      TextView tvBetamount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetamount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeLinearLayout; any other root throws
      // ClassCastException here.
      return new PopupHowPlayBinding((ShapeLinearLayout) rootView, betamountLl, recyclerView,
          tvAnswerPhone, tvBetamount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
