/*
 * Binds R.layout.activity_test, with a LinearLayout root holding a Button, a LuckyGiftEffectView
 * and two plain Views. inflate creates the tree detached and passes it to bind, which resolves
 * btn_task_dialog, luckyGiftEffectView, ve_bottom and ve_top in that order. The first id not found
 * becomes its resource name in a thrown NullPointerException; otherwise all four go to the private
 * constructor.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.gift.LuckyGiftEffectView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTaskDialog;

  /**
   * Looked up by R.id.luckyGiftEffectView, a camelCase id unlike the snake_case ids of the other
   * views, so a rename in the layout must match it exactly.
   */
  @NonNull
  public final LuckyGiftEffectView luckyGiftEffectView;

  @NonNull
  public final View veBottom;

  @NonNull
  public final View veTop;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnTaskDialog,
      @NonNull LuckyGiftEffectView luckyGiftEffectView, @NonNull View veBottom,
      @NonNull View veTop) {
    this.rootView = rootView;
    this.btnTaskDialog = btnTaskDialog;
    this.luckyGiftEffectView = luckyGiftEffectView;
    this.veBottom = veBottom;
    this.veTop = veTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root can be bound; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id tracks the current lookup, so if ve_bottom and ve_top are both absent, the message names
    // ve_bottom.
    missingId: {
      id = R.id.btn_task_dialog;
      Button btnTaskDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskDialog == null) {
        break missingId;
      }

      id = R.id.luckyGiftEffectView;
      LuckyGiftEffectView luckyGiftEffectView = ViewBindings.findChildViewById(rootView, id);
      if (luckyGiftEffectView == null) {
        break missingId;
      }

      id = R.id.ve_bottom;
      View veBottom = ViewBindings.findChildViewById(rootView, id);
      if (veBottom == null) {
        break missingId;
      }

      id = R.id.ve_top;
      View veTop = ViewBindings.findChildViewById(rootView, id);
      if (veTop == null) {
        break missingId;
      }

      // Runs only when all four views were found; the cast requires a LinearLayout root.
      return new ActivityTestBinding((LinearLayout) rootView, btnTaskDialog, luckyGiftEffectView,
          veBottom, veTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
