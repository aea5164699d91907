/*
 * Gives typed access to the fifteen views of the room start layout, including app widgets such as
 * a RoomRewardSelectorView and an AdaptiveImageView. bind walks the ids in a fixed order under a
 * root view, stopping at the first one not found, and only a complete set reaches the private
 * constructor. inflate attaches the layout to a parent and binds that parent. The fields are
 * final, so a holder never changes after bind returns.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.ixleto.live.widget.room.RoomRewardSelectorView;

public final class WidgetRoomStartViewBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate this is the parent, not a view created by the
   * inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llBottomTypeSelect;

  @NonNull
  public final RecyclerView selectPartyRecycler;

  @NonNull
  public final TextView selectTypeTitle;

  @NonNull
  public final LinearLayout selectVaLl;

  @NonNull
  public final RoomRewardSelectorView svReward;

  @NonNull
  public final AdaptiveImageView templateImg;

  @NonNull
  public final LinearLayout themeLl;

  @NonNull
  public final RecyclerView themeRecycler;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final TextView videoTv;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final LinearLayout voiceLl;

  @NonNull
  public final TextView voiceTv;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null when stored.
   */
  private WidgetRoomStartViewBinding(@NonNull View rootView,
      @NonNull LinearLayout llBottomTypeSelect, @NonNull RecyclerView selectPartyRecycler,
      @NonNull TextView selectTypeTitle, @NonNull LinearLayout selectVaLl,
      @NonNull RoomRewardSelectorView svReward, @NonNull AdaptiveImageView templateImg,
      @NonNull LinearLayout themeLl, @NonNull RecyclerView themeRecycler, @NonNull TextView tvTheme,
      @NonNull ImageView videoImg, @NonNull LinearLayout videoLl, @NonNull TextView videoTv,
      @NonNull ImageView voiceImg, @NonNull LinearLayout voiceLl, @NonNull TextView voiceTv) {
    this.rootView = rootView;
    this.llBottomTypeSelect = llBottomTypeSelect;
    this.selectPartyRecycler = selectPartyRecycler;
    this.selectTypeTitle = selectTypeTitle;
    this.selectVaLl = selectVaLl;
    this.svReward = svReward;
    this.templateImg = templateImg;
    this.themeLl = themeLl;
    this.themeRecycler = themeRecycler;
    this.tvTheme = tvTheme;
    this.videoImg = videoImg;
    this.videoLl = videoLl;
    this.videoTv = videoTv;
    this.voiceImg = voiceImg;
    this.voiceLl = voiceLl;
    this.voiceTv = voiceTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRoomStartViewBinding bind(@NonNull View view) {
    int id;
    // Each step below sets id, looks for that id among the root's descendants and breaks out of
    // this block if nothing is found, so the error path knows which id failed.
    missingId: {
      id = R.id.ll_bottom_type_select;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns the first match in child order.
      LinearLayout llBottomTypeSelect = ViewBindings.findChildViewById(view, id);
      if (llBottomTypeSelect == null) {
        break missingId;
      }

      id = R.id.select_party_recycler;
      RecyclerView selectPartyRecycler = ViewBindings.findChildViewById(view, id);
      if (selectPartyRecycler == null) {
        break missingId;
      }

      id = R.id.select_type_title;
      TextView selectTypeTitle = ViewBindings.findChildViewById(view, id);
      if (selectTypeTitle == null) {
        break missingId;
      }

      id = R.id.select_va_ll;
      LinearLayout selectVaLl = ViewBindings.findChildViewById(view, id);
      if (selectVaLl == null) {
        break missingId;
      }

      id = R.id.sv_reward;
      // The lookup result is cast to the declared class here, so a view with this id that is not a
      // RoomRewardSelectorView throws ClassCastException instead of reaching the missing-view
      // message.
      RoomRewardSelectorView svReward = ViewBindings.findChildViewById(view, id);
      if (svReward == null) {
        break missingId;
      }

      id = R.id.template_img;
      AdaptiveImageView templateImg = ViewBindings.findChildViewById(view, id);
      if (templateImg == null) {
        break missingId;
      }

      id = R.id.theme_ll;
      LinearLayout themeLl = ViewBindings.findChildViewById(view, id);
      if (themeLl == null) {
        break missingId;
      }

      id = R.id.theme_recycler;
      RecyclerView themeRecycler = ViewBindings.findChildViewById(view, id);
      if (themeRecycler == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(view, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(view, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_ll;
      LinearLayout videoLl = ViewBindings.findChildViewById(view, id);
      if (videoLl == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = ViewBindings.findChildViewById(view, id);
      if (videoTv == null) {
        break missingId;
      }

      id = R.id.voice_img;
      ImageView voiceImg = ViewBindings.findChildViewById(view, id);
      if (voiceImg == null) {
        break missingId;
      }

      id = R.id.voice_ll;
      LinearLayout voiceLl = ViewBindings.findChildViewById(view, id);
      if (voiceLl == null) {
        break missingId;
      }

      id = R.id.voice_tv;
      TextView voiceTv = ViewBindings.findChildViewById(view, id);
      if (voiceTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups above found a view; the argument order must match
      // the constructor's parameters, since several neighbours share a type and a swap would still
      // compile.
      return new WidgetRoomStartViewBinding(view, llBottomTypeSelect, selectPartyRecycler,
          selectTypeTitle, selectVaLl, svReward, templateImg, themeLl, themeRecycler, tvTheme,
          videoImg, videoLl, videoTv, voiceImg, voiceLl, voiceTv);
    }
    // Only the first missing id in lookup order is reported; for example, with both theme_ll and
    // voice_tv absent, the message names theme_ll.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetRoomStartViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, hence the explicit check that fails
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // If parent already holds a child with one of these ids, bind may pick up that older view
    // instead of the new one, because the search goes through parent's children from the first.
    inflater.inflate(R.layout.widget_room_start_view, parent);
    return bind(parent);
  }
}
