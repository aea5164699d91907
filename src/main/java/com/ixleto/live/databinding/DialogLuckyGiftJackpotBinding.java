/*
 * Binds the dialog_lucky_gift_jackpot layout: a ConstraintLayout root holding a confirm text view,
 * four images, an inner ConstraintLayout, a RecyclerView and a ShapeLinearLayout. inflate creates
 * the tree and passes it to bind. bind finds seven children by ID, takes the root by cast, and
 * builds the binding, throwing a NullPointerException that names the first ID it cannot resolve.
 * The binding sets no adapter or layout manager on the RecyclerView, so the caller must attach
 * them before it shows any rows.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;

public final class DialogLuckyGiftJackpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLuckyGiftJackpotConfirm;

  /**
   * The same object as rootView; both this field and getRoot give the root layout.
   */
  @NonNull
  public final ConstraintLayout clLuckyGiftJackpotDialogRoot;

  @NonNull
  public final ImageView ivLuckyGiftJackpotChest;

  @NonNull
  public final ImageView ivLuckyGiftJackpotClose;

  @NonNull
  public final ImageView ivLuckyGiftJackpotGlow;

  @NonNull
  public final ImageView ivLuckyGiftJackpotTop;

  /**
   * Declared as ConstraintLayout, so the view with this ID must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llLuckyGiftJackpotContent;

  /**
   * Holds only the reference; items and layout come from whatever adapter and layout manager the
   * caller sets.
   */
  @NonNull
  public final RecyclerView rvLuckyGiftJackpotWinnerList;

  @NonNull
  public final ShapeLinearLayout slLuckyGiftJackpotContainer;

  private DialogLuckyGiftJackpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLuckyGiftJackpotConfirm,
      @NonNull ConstraintLayout clLuckyGiftJackpotDialogRoot,
      @NonNull ImageView ivLuckyGiftJackpotChest, @NonNull ImageView ivLuckyGiftJackpotClose,
      @NonNull ImageView ivLuckyGiftJackpotGlow, @NonNull ImageView ivLuckyGiftJackpotTop,
      @NonNull ConstraintLayout llLuckyGiftJackpotContent,
      @NonNull RecyclerView rvLuckyGiftJackpotWinnerList,
      @NonNull ShapeLinearLayout slLuckyGiftJackpotContainer) {
    this.rootView = rootView;
    this.btnLuckyGiftJackpotConfirm = btnLuckyGiftJackpotConfirm;
    this.clLuckyGiftJackpotDialogRoot = clLuckyGiftJackpotDialogRoot;
    this.ivLuckyGiftJackpotChest = ivLuckyGiftJackpotChest;
    this.ivLuckyGiftJackpotClose = ivLuckyGiftJackpotClose;
    this.ivLuckyGiftJackpotGlow = ivLuckyGiftJackpotGlow;
    this.ivLuckyGiftJackpotTop = ivLuckyGiftJackpotTop;
    this.llLuckyGiftJackpotContent = llLuckyGiftJackpotContent;
    this.rvLuckyGiftJackpotWinnerList = rvLuckyGiftJackpotWinnerList;
    this.slLuckyGiftJackpotContainer = slLuckyGiftJackpotContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyGiftJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyGiftJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only contributes layout parameters. A true
    // attachToParent adds the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lucky_gift_jackpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyGiftJackpotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id at the lookup that failed. For
    // example, if iv_lucky_gift_jackpot_glow is missing, the confirm view, the root cast, the
    // chest and the close image succeed, id is R.id.iv_lucky_gift_jackpot_glow, and that resource
    // is named.
    missingId: {
      id = R.id.btn_lucky_gift_jackpot_confirm;
      TextView btnLuckyGiftJackpotConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnLuckyGiftJackpotConfirm == null) {
        break missingId;
      }

      // The root is cast here, between lookups, without changing id; no break follows, so the
      // stale value is never reported.
      ConstraintLayout clLuckyGiftJackpotDialogRoot = (ConstraintLayout) rootView;

      id = R.id.iv_lucky_gift_jackpot_chest;
      ImageView ivLuckyGiftJackpotChest = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGiftJackpotChest == null) {
        break missingId;
      }

      id = R.id.iv_lucky_gift_jackpot_close;
      ImageView ivLuckyGiftJackpotClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGiftJackpotClose == null) {
        break missingId;
      }

      id = R.id.iv_lucky_gift_jackpot_glow;
      ImageView ivLuckyGiftJackpotGlow = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGiftJackpotGlow == null) {
        break missingId;
      }

      id = R.id.iv_lucky_gift_jackpot_top;
      ImageView ivLuckyGiftJackpotTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGiftJackpotTop == null) {
        break missingId;
      }

      id = R.id.ll_lucky_gift_jackpot_content;
      ConstraintLayout llLuckyGiftJackpotContent = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyGiftJackpotContent == null) {
        break missingId;
      }

      id = R.id.rv_lucky_gift_jackpot_winner_list;
      RecyclerView rvLuckyGiftJackpotWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (rvLuckyGiftJackpotWinnerList == null) {
        break missingId;
      }

      id = R.id.sl_lucky_gift_jackpot_container;
      ShapeLinearLayout slLuckyGiftJackpotContainer = ViewBindings.findChildViewById(rootView, id);
      if (slLuckyGiftJackpotContainer == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as clLuckyGiftJackpotDialogRoot, so the
      // two are one object.
      return new DialogLuckyGiftJackpotBinding((ConstraintLayout) rootView, btnLuckyGiftJackpotConfirm, clLuckyGiftJackpotDialogRoot, ivLuckyGiftJackpotChest, ivLuckyGiftJackpotClose, ivLuckyGiftJackpotGlow, ivLuckyGiftJackpotTop, llLuckyGiftJackpotContent, rvLuckyGiftJackpotWinnerList, slLuckyGiftJackpotContainer);
    }
    // Reached only through a break; id then identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
