/*
 * Binds the activity_my_room_list layout, including two included layouts with binding types of
 * their own, into one object of typed view references. inflate builds the tree and passes its root
 * to bind. bind finds each required child by id in a fixed order, wraps the two included layouts
 * in their binding types, and throws a NullPointerException naming the first id it cannot find.
 * Every field is set once in the constructor.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.ixleto.live.widget.refresh.LoadingView;
import com.ixleto.live.widget.refresh.XRecyclerView;

public final class ActivityMyRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding objects for included layouts rather than raw views; views inside them are reached
   * through these objects, not as fields of this class.
   */
  @NonNull
  public final LayoutUserNullRoomBinding layoutNull;

  @NonNull
  public final LayoutUserRoomBinding layoutRoom;

  @NonNull
  public final LinearLayout llExpertRoom;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final XRecyclerView roomRecycler;

  @NonNull
  public final BarView widgetBar;

  @NonNull
  public final LoadingView widgetLoading;

  private ActivityMyRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutUserNullRoomBinding layoutNull, @NonNull LayoutUserRoomBinding layoutRoom,
      @NonNull LinearLayout llExpertRoom, @NonNull LinearLayout llPrivate,
      @NonNull XRecyclerView roomRecycler, @NonNull BarView widgetBar,
      @NonNull LoadingView widgetLoading) {
    this.rootView = rootView;
    this.layoutNull = layoutNull;
    this.layoutRoom = layoutRoom;
    this.llExpertRoom = llExpertRoom;
    this.llPrivate = llPrivate;
    this.roomRecycler = roomRecycler;
    this.widgetBar = widgetBar;
    this.widgetLoading = widgetLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only shapes the layout params, and addView below attaches
    // the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRoomListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_null;
      // Looked up as a plain View because only the id is known here. The typed binding comes from
      // LayoutUserNullRoomBinding.bind just below, which finishes before layout_room is searched.
      View layoutNull = ViewBindings.findChildViewById(rootView, id);
      if (layoutNull == null) {
        break missingId;
      }
      LayoutUserNullRoomBinding binding_layoutNull = LayoutUserNullRoomBinding.bind(layoutNull);

      id = R.id.layout_room;
      View layoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoom == null) {
        break missingId;
      }
      // Same pattern for layout_room: id was set to R.id.layout_room before the lookup, so a
      // missing included layout is reported by its own id.
      LayoutUserRoomBinding binding_layoutRoom = LayoutUserRoomBinding.bind(layoutRoom);

      id = R.id.ll_expert_room;
      LinearLayout llExpertRoom = ViewBindings.findChildViewById(rootView, id);
      if (llExpertRoom == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.room_recycler;
      XRecyclerView roomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (roomRecycler == null) {
        break missingId;
      }

      id = R.id.widget_bar;
      BarView widgetBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetBar == null) {
        break missingId;
      }

      id = R.id.widget_loading;
      LoadingView widgetLoading = ViewBindings.findChildViewById(rootView, id);
      if (widgetLoading == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the found views, along with the root cast to
      // ConstraintLayout. A root of another type fails with ClassCastException only after all
      // seven lookups succeeded.
      return new ActivityMyRoomListBinding((ConstraintLayout) rootView, binding_layoutNull,
          binding_layoutRoom, llExpertRoom, llPrivate, roomRecycler, widgetBar, widgetLoading);
    }
    // getResourceName turns the int id into its resource name for the message. For example, a
    // layout without widget_loading fails after six successful lookups and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
