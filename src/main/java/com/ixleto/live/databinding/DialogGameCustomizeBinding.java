/*
 * Wraps the dialog_game_customize layout, exposing its root LinearLayout and seven children: an
 * EditText, a ConstraintLayout Group, an ImageView and four TextViews. Callers use inflate, which
 * creates the tree and passes it to bind, or call bind directly on a view already inflated from
 * this layout. bind resolves the children by ID one after another and returns a binding only when
 * none is missing, so every public field is non-null on any instance.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

@SuppressWarnings("unused")
public final class DialogGameCustomizeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, not a looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyGameBeans;

  @NonNull
  public final EditText editDiamond;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivDiamondGameIcon;

  @NonNull
  public final TextView tvDiamondGame;

  @NonNull
  public final TextView tvGameCoin;

  @NonNull
  public final TextView userCoin;

  private DialogGameCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyGameBeans, @NonNull EditText editDiamond, @NonNull Group group,
      @NonNull ImageView ivDiamondGameIcon, @NonNull TextView tvDiamondGame,
      @NonNull TextView tvGameCoin, @NonNull TextView userCoin) {
    this.rootView = rootView;
    this.buyGameBeans = buyGameBeans;
    this.editDiamond = editDiamond;
    this.group = group;
    this.ivDiamondGameIcon = ivDiamondGameIcon;
    this.tvDiamondGame = tvDiamondGame;
    this.tvGameCoin = tvGameCoin;
    this.userCoin = userCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but the inflater never attaches; the
    // optional addView below does, and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_game_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameCustomizeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    // Leaving this block by break skips the constructor entirely, so no partial binding is ever
    // built.
    missingId: {
      id = R.id.buy_game_beans;
      TextView buyGameBeans = ViewBindings.findChildViewById(rootView, id);
      if (buyGameBeans == null) {
        break missingId;
      }

      id = R.id.edit_diamond;
      EditText editDiamond = ViewBindings.findChildViewById(rootView, id);
      if (editDiamond == null) {
        break missingId;
      }

      id = R.id.group;
      // A Group is matched by ID like any view; if the ID belongs to a view of another class, the
      // assignment throws ClassCastException instead of reaching the null check.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_diamond_game_icon;
      ImageView ivDiamondGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_diamond_game;
      TextView tvDiamondGame = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondGame == null) {
        break missingId;
      }

      id = R.id.tv_game_coin;
      TextView tvGameCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCoin == null) {
        break missingId;
      }

      id = R.id.user_coin;
      TextView userCoin = ViewBindings.findChildViewById(rootView, id);
      if (userCoin == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view whose top level is not a
      // LinearLayout.
      return new DialogGameCustomizeBinding((LinearLayout) rootView, buyGameBeans, editDiamond,
          group, ivDiamondGameIcon, tvDiamondGame, tvGameCoin, userCoin);
    }
    // With edit_diamond missing, for example, id equals R.id.edit_diamond and the exception text
    // ends in its resource name, of the form package:id/edit_diamond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
