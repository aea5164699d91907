/*
 * Binds the adapter_party_cover_type layout, a ConstraintLayout root with an ImageView, a TextView
 * and a ShapeView. Both inflate overloads end in bind. bind resolves the three children once by ID
 * and stores them in final fields. A missing child stops binding with a NullPointerException
 * naming its resource, so no partial binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.ixleto.live.R;

public final class AdapterPartyCoverTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView partyTypeBackNo;

  @NonNull
  public final TextView partyTypeItemTv;

  @NonNull
  public final ShapeView partyTypeSelectBack;

  /**
   * Private; bind calls it only after all three lookups return non-null views.
   */
  private AdapterPartyCoverTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView partyTypeBackNo, @NonNull TextView partyTypeItemTv,
      @NonNull ShapeView partyTypeSelectBack) {
    this.rootView = rootView;
    this.partyTypeBackNo = partyTypeBackNo;
    this.partyTypeItemTv = partyTypeItemTv;
    this.partyTypeSelectBack = partyTypeSelectBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPartyCoverTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must attach the root and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPartyCoverTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches, yet it can still derive layout params from a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_party_cover_type, parent, false);
    // A true flag with a null parent makes this addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPartyCoverTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is set before each. If both party_type_item_tv and
    // party_type_select_back are missing, id holds party_type_item_tv's ID at the break.
    missingId: {
      id = R.id.party_type_back_no;
      ImageView partyTypeBackNo = ViewBindings.findChildViewById(rootView, id);
      if (partyTypeBackNo == null) {
        break missingId;
      }

      id = R.id.party_type_item_tv;
      // The implicit cast on assignment throws ClassCastException if the view with this ID is not
      // a TextView.
      TextView partyTypeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (partyTypeItemTv == null) {
        break missingId;
      }

      id = R.id.party_type_select_back;
      ShapeView partyTypeSelectBack = ViewBindings.findChildViewById(rootView, id);
      if (partyTypeSelectBack == null) {
        break missingId;
      }

      // Reached only when all three views exist; requires a ConstraintLayout root or the cast
      // throws ClassCastException.
      return new AdapterPartyCoverTypeBinding((ConstraintLayout) rootView, partyTypeBackNo,
          partyTypeItemTv, partyTypeSelectBack);
    }
    // Turns the remembered ID into a name like package:id/party_type_back_no; an unknown ID throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
