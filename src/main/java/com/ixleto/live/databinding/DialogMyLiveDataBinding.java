/*
 * Exposes the views of the dialog_my_live_data layout as typed final fields under a
 * ConstraintLayout root: a RecyclerView, two containers from the com.hjq.shape library, two image
 * views and four text views. The inflate methods turn the layout into views and route the root
 * through bind. bind collects all nine children by ID and only then calls the private constructor.
 * A layout edit that drops or retypes any of these IDs makes bind fail at runtime rather than
 * leave a field null.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;

public final class DialogMyLiveDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView coinRecycler;

  @NonNull
  public final ShapeConstraintLayout consCenter;

  @NonNull
  public final TextView goToAnchor;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ShapeLinearLayout llTodayCall;

  @NonNull
  public final TextView tvLivingLevel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayCallNum;

  private DialogMyLiveDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView coinRecycler, @NonNull ShapeConstraintLayout consCenter,
      @NonNull TextView goToAnchor, @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
      @NonNull ShapeLinearLayout llTodayCall, @NonNull TextView tvLivingLevel,
      @NonNull TextView tvTitle, @NonNull TextView tvTodayCallNum) {
    this.rootView = rootView;
    this.coinRecycler = coinRecycler;
    this.consCenter = consCenter;
    this.goToAnchor = goToAnchor;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.llTodayCall = llTodayCall;
    this.tvLivingLevel = tvLivingLevel;
    this.tvTitle = tvTitle;
    this.tvTodayCallNum = tvTodayCallNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_my_live_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyLiveDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches below rootView rather than matching rootView itself. id is
    // updated before every search, so a break leaves it holding the ID that failed.
    missingId: {
      id = R.id.coin_recycler;
      RecyclerView coinRecycler = ViewBindings.findChildViewById(rootView, id);
      if (coinRecycler == null) {
        break missingId;
      }

      id = R.id.cons_center;
      ShapeConstraintLayout consCenter = ViewBindings.findChildViewById(rootView, id);
      if (consCenter == null) {
        break missingId;
      }

      id = R.id.go_to_anchor;
      TextView goToAnchor = ViewBindings.findChildViewById(rootView, id);
      if (goToAnchor == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_today_call;
      // If the view found for ll_today_call is not a ShapeLinearLayout, the assignment of the
      // generic lookup's result throws ClassCastException.
      ShapeLinearLayout llTodayCall = ViewBindings.findChildViewById(rootView, id);
      if (llTodayCall == null) {
        break missingId;
      }

      id = R.id.tv_living_level;
      TextView tvLivingLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_call_num;
      TextView tvTodayCallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCallNum == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned a view. The cast to
      // ConstraintLayout throws if the layout's root is some other type.
      return new DialogMyLiveDataBinding((ConstraintLayout) rootView, coinRecycler, consCenter,
          goToAnchor, ivClose, ivTitle, llTodayCall, tvLivingLevel, tvTitle, tvTodayCallNum);
    }
    // For instance, if only tv_today_call_num is missing, the first eight lookups succeed, id
    // keeps R.id.tv_today_call_num, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
