/*
 * Binds the views of layout widget_team_pk_progress, which is inflated straight into a parent
 * supplied by the caller, and that parent becomes the binding's root. bind finds the red and blue
 * views and text views, the center view, the card view, the shape container sclMain and a
 * PAGImageView below the given root. Because the layout is always added to a parent, there is no
 * parent-free inflate overload and no attach flag.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class WidgetTeamPkProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View blueView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View centerView;

  @NonNull
  public final PAGImageView pagProgress;

  @NonNull
  public final View redView;

  @NonNull
  public final ShapeConstraintLayout sclMain;

  @NonNull
  public final AppCompatTextView tvBlue;

  @NonNull
  public final AppCompatTextView tvRed;

  private WidgetTeamPkProgressBinding(@NonNull View rootView, @NonNull View blueView,
      @NonNull CardView cardView, @NonNull View centerView, @NonNull PAGImageView pagProgress,
      @NonNull View redView, @NonNull ShapeConstraintLayout sclMain,
      @NonNull AppCompatTextView tvBlue, @NonNull AppCompatTextView tvRed) {
    this.rootView = rootView;
    this.blueView = blueView;
    this.cardView = cardView;
    this.centerView = centerView;
    this.pagProgress = pagProgress;
    this.redView = redView;
    this.sclMain = sclMain;
    this.tvBlue = tvBlue;
    this.tvRed = tvRed;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, which after inflate is the caller's parent container.
    return rootView;
  }

  @NonNull
  public static WidgetTeamPkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation needs a real parent to add the views to, so a null parent fails here with a named
    // exception despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind is then run on
    // parent itself, so the views are looked up beneath it.
    inflater.inflate(R.layout.widget_team_pk_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTeamPkProgressBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order blue_view, card_view, center_view, pag_progress, red_view,
    // scl_main, tv_blue, tv_red; the first missing one breaks out and is named in the exception.
    missingId: {
      id = R.id.blue_view;
      View blueView = ViewBindings.findChildViewById(rootView, id);
      if (blueView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.pag_progress;
      PAGImageView pagProgress = ViewBindings.findChildViewById(rootView, id);
      if (pagProgress == null) {
        break missingId;
      }

      id = R.id.red_view;
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.scl_main;
      ShapeConstraintLayout sclMain = ViewBindings.findChildViewById(rootView, id);
      if (sclMain == null) {
        break missingId;
      }

      id = R.id.tv_blue;
      AppCompatTextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_red;
      AppCompatTextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container holding these IDs can be
      // bound.
      return new WidgetTeamPkProgressBinding(rootView, blueView, cardView, centerView, pagProgress,
          redView, sclMain, tvBlue, tvRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
