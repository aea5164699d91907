/*
 * Binds the fifteen TextViews of the test_dialog_download layout to typed fields on a LinearLayout
 * root. There are five each of progress, start and stop views, numbered plain and then 2 to 5. The
 * inflate overloads create the view tree and hand it to bind, which checks the ids in field order
 * and constructs the binding only when all are present. Callers keep the binding and read views
 * from its fields, with getRoot returning the inflated LinearLayout. A missing id stops bind at
 * that id with a NullPointerException carrying its resource name.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * Fields come in parallel groups, tvProgressN, tvStartN and tvStopN for N from none through 5, so
 * one suffix picks one view from each group.
 */
public final class TestDialogDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final TextView tvProgress4;

  @NonNull
  public final TextView tvProgress5;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStart2;

  @NonNull
  public final TextView tvStart3;

  @NonNull
  public final TextView tvStart4;

  @NonNull
  public final TextView tvStart5;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvStop2;

  @NonNull
  public final TextView tvStop3;

  @NonNull
  public final TextView tvStop4;

  @NonNull
  public final TextView tvStop5;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked all
   * fifteen arguments for null.
   */
  private TestDialogDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProgress,
      @NonNull TextView tvProgress2, @NonNull TextView tvProgress3, @NonNull TextView tvProgress4,
      @NonNull TextView tvProgress5, @NonNull TextView tvStart, @NonNull TextView tvStart2,
      @NonNull TextView tvStart3, @NonNull TextView tvStart4, @NonNull TextView tvStart5,
      @NonNull TextView tvStop, @NonNull TextView tvStop2, @NonNull TextView tvStop3,
      @NonNull TextView tvStop4, @NonNull TextView tvStop5) {
    this.rootView = rootView;
    this.tvProgress = tvProgress;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvProgress4 = tvProgress4;
    this.tvProgress5 = tvProgress5;
    this.tvStart = tvStart;
    this.tvStart2 = tvStart2;
    this.tvStart3 = tvStart3;
    this.tvStart4 = tvStart4;
    this.tvStart5 = tvStart5;
    this.tvStop = tvStop;
    this.tvStop2 = tvStop2;
    this.tvStop3 = tvStop3;
    this.tvStop4 = tvStop4;
    this.tvStop5 = tvStop5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root rather than parent. With
    // attachToParent true the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.test_dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestDialogDownloadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order progress, start, stop, each from plain through 5, so when several
    // ids are missing the message names only the first one reached; e.g. with tv_progress3 and
    // tv_stop absent it reports tv_progress3.
    missingId: {
      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_progress3;
      TextView tvProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress3 == null) {
        break missingId;
      }

      id = R.id.tv_progress4;
      TextView tvProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress4 == null) {
        break missingId;
      }

      id = R.id.tv_progress5;
      TextView tvProgress5 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress5 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start2;
      TextView tvStart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart2 == null) {
        break missingId;
      }

      id = R.id.tv_start3;
      TextView tvStart3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart3 == null) {
        break missingId;
      }

      id = R.id.tv_start4;
      TextView tvStart4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart4 == null) {
        break missingId;
      }

      id = R.id.tv_start5;
      TextView tvStart5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart5 == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_stop2;
      TextView tvStop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStop2 == null) {
        break missingId;
      }

      id = R.id.tv_stop3;
      TextView tvStop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStop3 == null) {
        break missingId;
      }

      id = R.id.tv_stop4;
      TextView tvStop4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStop4 == null) {
        break missingId;
      }

      id = R.id.tv_stop5;
      TextView tvStop5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStop5 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new TestDialogDownloadBinding((LinearLayout) rootView, tvProgress, tvProgress2,
          tvProgress3, tvProgress4, tvProgress5, tvStart, tvStart2, tvStart3, tvStart4, tvStart5,
          tvStop, tvStop2, tvStop3, tvStop4, tvStop5);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
