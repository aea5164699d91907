/*
 * Holds typed references to the four child views of the item_beans_to_diamonds layout. The inflate
 * overloads load that layout and pass its root to bind. bind finds beans_ll, beans_tv, diamond_tv
 * and img in that order and returns a binding only when all four exist, so callers can use every
 * field without null checks.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class ItemBeansToDiamondsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout beansLl;

  @NonNull
  public final AppCompatTextView beansTv;

  @NonNull
  public final AppCompatTextView diamondTv;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Private; reached only from bind once all four lookups have succeeded.
   */
  private ItemBeansToDiamondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout beansLl, @NonNull AppCompatTextView beansTv,
      @NonNull AppCompatTextView diamondTv, @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    this.beansLl = beansLl;
    this.beansTv = beansTv;
    this.diamondTv = diamondTv;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeansToDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeansToDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root; the parent only gives
    // layout params. addView then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_beans_to_diamonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeansToDiamondsBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its search, so a break leaves id at the first ID not
    // found. If beans_ll and beans_tv are found but diamond_tv is not, id is R.id.diamond_tv and
    // img is never searched.
    missingId: {
      id = R.id.beans_ll;
      LinearLayout beansLl = ViewBindings.findChildViewById(rootView, id);
      if (beansLl == null) {
        break missingId;
      }

      id = R.id.beans_tv;
      AppCompatTextView beansTv = ViewBindings.findChildViewById(rootView, id);
      if (beansTv == null) {
        break missingId;
      }

      id = R.id.diamond_tv;
      AppCompatTextView diamondTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Casting requires the root itself to be a ConstraintLayout.
      return new ItemBeansToDiamondsBinding((ConstraintLayout) rootView, beansLl, beansTv,
          diamondTv, img);
    }
    // The resource name, such as one ending in id/img, is added to the exception text to show
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
