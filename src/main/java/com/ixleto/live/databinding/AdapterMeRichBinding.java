/*
 * Holds final references to each required child view of the adapter_me_rich layout, so callers
 * reach them without repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves every id under that root and creates the instance through the
 * private constructor, so all lookups and checks happen in one place. Each reference is set once,
 * so an instance stays tied to the single tree it was bound to. Binding another tree means calling
 * bind again on that tree's root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.LevelView;

public final class AdapterMeRichBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final View lin1;

  @NonNull
  public final View lin2;

  @NonNull
  public final View lin3;

  @NonNull
  public final View lin4;

  @NonNull
  public final ShapeLinearLayout llStart;

  @NonNull
  public final AppCompatTextView tvDiamond;

  @NonNull
  public final AppCompatTextView tvPrivilege;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private AdapterMeRichBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull LevelView levelView, @NonNull View lin1, @NonNull View lin2, @NonNull View lin3,
      @NonNull View lin4, @NonNull ShapeLinearLayout llStart, @NonNull AppCompatTextView tvDiamond,
      @NonNull AppCompatTextView tvPrivilege, @NonNull View view3) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.levelView = levelView;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.llStart = llStart;
    this.tvDiamond = tvDiamond;
    this.tvPrivilege = tvPrivilege;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeRichBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, and the layout's root params are not
    // resolved against any parent, so the caller must add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. The parent still supplies layout
    // params, and the addView below does the attaching. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.adapter_me_rich, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeRichBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.content_ll;
      // findChildViewById searches rootView's descendants for the id and returns null when it is
      // absent. That null is what lets each check report the missing view by name.
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.lin1;
      View lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      View lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      View lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      View lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.ll_start;
      ShapeLinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      AppCompatTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      AppCompatTextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new AdapterMeRichBinding((ConstraintLayout) rootView, contentLl, levelView, lin1, lin2,
          lin3, lin4, llStart, tvDiamond, tvPrivilege, view3);
    }
    // This line is reached only by a break, and id still holds the last id tried. For example, if
    // content_ll is found but level_view is not, the message names level_view and the remaining
    // ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
