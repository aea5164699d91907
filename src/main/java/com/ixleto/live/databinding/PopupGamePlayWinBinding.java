/*
 * Binds the game-win popup. inflate builds R.layout.popup_game_play_win, and bind finds two
 * ImageViews and a ShapeRecyclerView below a ConstraintLayout root and keeps them as final fields
 * for the caller. bind also accepts a tree inflated elsewhere, provided the root type and all
 * three ids match; otherwise it throws instead of returning a partial binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.ixleto.live.R;

public final class PopupGamePlayWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The binding only locates this list, so the caller has to give it a layout manager and an
   * adapter before it shows any rows.
   */
  @NonNull
  public final ShapeRecyclerView recyclerView;

  /**
   * Typed as ImageView, so callers set a drawable on it rather than text.
   */
  @NonNull
  public final ImageView tvAnswerPhone;

  private PopupGamePlayWinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ShapeRecyclerView recyclerView, @NonNull ImageView tvAnswerPhone) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.tvAnswerPhone = tvAnswerPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGamePlayWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root returns detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGamePlayWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params; attaching is done by the addView below and
    // only on request.
    View root = inflater.inflate(R.layout.popup_game_play_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGamePlayWinBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the view just looked up. For example, if close and
    // recyclerView exist but tv_answer_phone does not, the message names tv_answer_phone.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ShapeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_answer_phone;
      ImageView tvAnswerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerPhone == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed; another root
      // type fails here with ClassCastException.
      return new PopupGamePlayWinBinding((ConstraintLayout) rootView, close, recyclerView,
          tvAnswerPhone);
    }
    // Resolves the numeric id to its resource name so the exception text says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
