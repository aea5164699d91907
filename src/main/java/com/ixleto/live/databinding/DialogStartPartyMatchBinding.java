/*
 * Wraps the dialog_start_party_match layout and exposes six child views, including a PAGImageView
 * from the libpag library, as final fields. inflate builds the view tree and forwards its root to
 * bind, which can also be given an existing tree. bind resolves create_party, iv_close, ll_bottom,
 * ll_game_rule_center, loading_pag and other_game in that order and stops at the first one
 * missing, so a returned binding has every field set.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class DialogStartPartyMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createParty;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGameRuleCenter;

  /**
   * Typed as PAGImageView, so the layout entry with ID loading_pag must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PAGImageView loadingPag;

  @NonNull
  public final TextView otherGame;

  private DialogStartPartyMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createParty, @NonNull ImageView ivClose, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGameRuleCenter, @NonNull PAGImageView loadingPag,
      @NonNull TextView otherGame) {
    this.rootView = rootView;
    this.createParty = createParty;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llGameRuleCenter = llGameRuleCenter;
    this.loadingPag = loadingPag;
    this.otherGame = otherGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartPartyMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartPartyMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs; the
    // parent only shapes layout parameters, and addView below performs any attachment.
    View root = inflater.inflate(R.layout.dialog_start_party_match, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartPartyMatchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // with id still set to the failing ID. For example, if ll_bottom is missing,
    // ll_game_rule_center and the later IDs are never searched and the message names ll_bottom.
    missingId: {
      id = R.id.create_party;
      TextView createParty = ViewBindings.findChildViewById(rootView, id);
      if (createParty == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_game_rule_center;
      LinearLayout llGameRuleCenter = ViewBindings.findChildViewById(rootView, id);
      if (llGameRuleCenter == null) {
        break missingId;
      }

      id = R.id.loading_pag;
      PAGImageView loadingPag = ViewBindings.findChildViewById(rootView, id);
      if (loadingPag == null) {
        break missingId;
      }

      id = R.id.other_game;
      TextView otherGame = ViewBindings.findChildViewById(rootView, id);
      if (otherGame == null) {
        break missingId;
      }

      return new DialogStartPartyMatchBinding((ConstraintLayout) rootView, createParty, ivClose,
          llBottom, llGameRuleCenter, loadingPag, otherGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
