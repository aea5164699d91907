/*
 * Binds the item_message_greet_success layout, resolving an avatar image and six text views under
 * a ShapeConstraintLayout root. Callers inflate through either overload or call bind on an
 * existing view. bind looks up all seven children in a fixed order and builds the instance only
 * when every one is found. All references are final, so an instance always reflects the single
 * view tree it was bound to.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ixleto.live.R;

public final class ItemMessageGreetSuccessBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Six of the seven child fields share the type AppCompatTextView, so the compiler cannot catch a
   * mix-up between them.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvProportion;

  @NonNull
  public final AppCompatTextView tvPush;

  @NonNull
  public final AppCompatTextView tvPushNum;

  @NonNull
  public final AppCompatTextView tvReceive;

  @NonNull
  public final AppCompatTextView tvReceiveNum;

  /**
   * The argument order here must match the call in bind exactly. Swapping two of the text views
   * would compile and then quietly write text into the wrong view.
   */
  private ItemMessageGreetSuccessBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvProportion, @NonNull AppCompatTextView tvPush,
      @NonNull AppCompatTextView tvPushNum, @NonNull AppCompatTextView tvReceive,
      @NonNull AppCompatTextView tvReceiveNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvMessage = tvMessage;
    this.tvProportion = tvProportion;
    this.tvPush = tvPush;
    this.tvPushNum = tvPushNum;
    this.tvReceive = tvReceive;
    this.tvReceiveNum = tvReceiveNum;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGreetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGreetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the attach flag stays false. Attaching is done
    // separately, so a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_message_greet_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGreetSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups stop at the first miss, and id is left set to that view's ID. For example,
    // if tv_push_num and tv_receive are both missing, the exception names only tv_push_num,
    // because it is checked first.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      AppCompatTextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tv_push;
      AppCompatTextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_push_num;
      AppCompatTextView tvPushNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNum == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      AppCompatTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_receive_num;
      AppCompatTextView tvReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a root of the wrong type would be.
      return new ItemMessageGreetSuccessBinding((ShapeConstraintLayout) rootView, ivAvatar,
          tvMessage, tvProportion, tvPush, tvPushNum, tvReceive, tvReceiveNum);
    }
    // The resource name is only looked up on this error path, so successful binds skip the
    // Resources call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
