/*
 * Binds a layout containing a CardView and a PAG animation image view to typed fields. Both
 * inflate overloads end in bind, which finds both children by id, card first. It builds the
 * binding only if both exist, and otherwise throws naming the missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class LayoutPankMarqueenItemBinding implements ViewBinding {
  /**
   * Narrowed to ConstraintLayout so getRoot returns the concrete root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final PAGImageView pagImage;

  private LayoutPankMarqueenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCard, @NonNull PAGImageView pagImage) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.pagImage = pagImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPankMarqueenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPankMarqueenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the inflated ConstraintLayout that bind
    // casts; attaching is handled by the following check.
    View root = inflater.inflate(R.layout.layout_pank_marqueen_item, parent, false);
    // Calling with attachToParent true but a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPankMarqueenItemBinding bind(@NonNull View rootView) {
    int id;
    // Because cv_card is checked before pag_image, a layout lacking both reports cv_card.
    missingId: {
      id = R.id.cv_card;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.pag_image;
      PAGImageView pagImage = ViewBindings.findChildViewById(rootView, id);
      if (pagImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new LayoutPankMarqueenItemBinding((ConstraintLayout) rootView, cvCard, pagImage);
    }
    // Runs only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
