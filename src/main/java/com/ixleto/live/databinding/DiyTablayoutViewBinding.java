/*
 * Binds the views of the diy_tablayout_view layout to typed fields. Both inflate overloads create
 * the layout and pass its root to bind. bind finds four child views by ID and builds the binding
 * only when every one is present; otherwise it throws a NullPointerException naming the first
 * absent ID.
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

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class DiyTablayoutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final TextView sessionRead;

  @NonNull
  public final ImageView tablayoutImg;

  @NonNull
  public final TextView tablayoutName;

  private DiyTablayoutViewBinding(@NonNull ConstraintLayout rootView, @NonNull PAGImageView pagView,
      @NonNull TextView sessionRead, @NonNull ImageView tablayoutImg,
      @NonNull TextView tablayoutName) {
    this.rootView = rootView;
    this.pagView = pagView;
    this.sessionRead = sessionRead;
    this.tablayoutImg = tablayoutImg;
    this.tablayoutName = tablayoutName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyTablayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyTablayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, while a given
    // parent still supplies layout parameters. Attaching happens next, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.diy_tablayout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyTablayoutViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found. When several are absent, only the first in this order is reported.
    missingId: {
      id = R.id.pag_view;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.session_read;
      TextView sessionRead = ViewBindings.findChildViewById(rootView, id);
      if (sessionRead == null) {
        break missingId;
      }

      id = R.id.tablayout_img;
      ImageView tablayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutImg == null) {
        break missingId;
      }

      id = R.id.tablayout_name;
      TextView tablayoutName = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new DiyTablayoutViewBinding((ConstraintLayout) rootView, pagView, sessionRead,
          tablayoutImg, tablayoutName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
