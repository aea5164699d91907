/*
 * Binds a layout holding an avatar image, its container, a shaped row and a marquee text view to
 * typed public fields. Both inflate overloads end in bind, which looks up the four children by id
 * in a fixed order. It builds the binding only if every child exists and otherwise throws, naming
 * the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.MarqueeTextView;

public final class LayoutMagicLampMarqueenItemBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type narrows the ViewBinding contract to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView avatar;

  @NonNull
  public final ShapeRelativeLayout avatarRl;

  @NonNull
  public final ShapeLinearLayout shapeLl;

  @NonNull
  public final MarqueeTextView shapeTv;

  private LayoutMagicLampMarqueenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView avatar, @NonNull ShapeRelativeLayout avatarRl,
      @NonNull ShapeLinearLayout shapeLl, @NonNull MarqueeTextView shapeTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarRl = avatarRl;
    this.shapeLl = shapeLl;
    this.shapeTv = shapeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMagicLampMarqueenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMagicLampMarqueenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent. A given parent only supplies the root's layout params, and attaching
    // happens just below.
    View root = inflater.inflate(R.layout.layout_magic_lamp_marqueen_item, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMagicLampMarqueenItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so the code after the block can report it.
    missingId: {
      id = R.id.avatar;
      ShapeImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_rl;
      ShapeRelativeLayout avatarRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
        break missingId;
      }

      id = R.id.shape_ll;
      ShapeLinearLayout shapeLl = ViewBindings.findChildViewById(rootView, id);
      if (shapeLl == null) {
        break missingId;
      }

      id = R.id.shape_tv;
      MarqueeTextView shapeTv = ViewBindings.findChildViewById(rootView, id);
      if (shapeTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new LayoutMagicLampMarqueenItemBinding((ConstraintLayout) rootView, avatar, avatarRl,
          shapeLl, shapeTv);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
