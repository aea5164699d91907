/*
 * Wraps the adapter_room_kick_list layout by inflating it, locating eleven child views by id and
 * keeping them with the root in final fields. Both inflate overloads end in bind, which does every
 * lookup and builds the object only when all of them succeed. Callers read the child views through
 * the public fields and the root through getRoot. A layout without one of these ids makes bind
 * throw NullPointerException naming that id, so no partly filled instance ever exists.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterRoomKickListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFrame;

  @NonNull
  public final AvatarView avHead;

  @NonNull
  public final LinearLayout llBottomDetail;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout relHead;

  @NonNull
  public final LevelChangeColorText tvNickName;

  @NonNull
  public final TextView tvOperateTime;

  @NonNull
  public final TextView tvOutEndTime;

  @NonNull
  public final TextView tvOutTime;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final View viewLine;

  private AdapterRoomKickListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFrame, @NonNull AvatarView avHead,
      @NonNull LinearLayout llBottomDetail, @NonNull LinearLayout llDetail,
      @NonNull RelativeLayout relHead, @NonNull LevelChangeColorText tvNickName,
      @NonNull TextView tvOperateTime, @NonNull TextView tvOutEndTime, @NonNull TextView tvOutTime,
      @NonNull TextView tvRelease, @NonNull View viewLine) {
    this.rootView = rootView;
    this.avFrame = avFrame;
    this.avHead = avHead;
    this.llBottomDetail = llBottomDetail;
    this.llDetail = llDetail;
    this.relHead = relHead;
    this.tvNickName = tvNickName;
    this.tvOperateTime = tvOperateTime;
    this.tvOutEndTime = tvOutEndTime;
    this.tvOutTime = tvOutTime;
    this.tvRelease = tvRelease;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomKickListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout attributes from XML are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomKickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the parent supply layout params without attaching
    // yet. Attachment then depends only on attachToParent, and a true value needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_room_kick_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomKickListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // Each step stores its id before the lookup, so a break always leaves the id of the view just
    // missed. The first missing view in this order wins. For example, if av_frame and av_head
    // exist but ll_bottom_detail does not, the error names ll_bottom_detail and later ids are
    // never checked.
    missingId: {
      id = R.id.av_frame;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no match is found. A view with the right id but a different class fails
      // at this assignment with ClassCastException.
      AvatarFrameView avFrame = ViewBindings.findChildViewById(rootView, id);
      if (avFrame == null) {
        break missingId;
      }

      id = R.id.av_head;
      AvatarView avHead = ViewBindings.findChildViewById(rootView, id);
      if (avHead == null) {
        break missingId;
      }

      id = R.id.ll_bottom_detail;
      LinearLayout llBottomDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDetail == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rel_head;
      RelativeLayout relHead = ViewBindings.findChildViewById(rootView, id);
      if (relHead == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      LevelChangeColorText tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_operate_time;
      TextView tvOperateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateTime == null) {
        break missingId;
      }

      id = R.id.tv_out_end_time;
      TextView tvOutEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutEndTime == null) {
        break missingId;
      }

      id = R.id.tv_out_time;
      TextView tvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The cast requires a
      // ConstraintLayout root.
      return new AdapterRoomKickListBinding((ConstraintLayout) rootView, avFrame, avHead,
          llBottomDetail, llDetail, relHead, tvNickName, tvOperateTime, tvOutEndTime, tvOutTime,
          tvRelease, viewLine);
    }
    // Converts the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
