/*
 * Holds typed references to the two LinearLayout containers and nine ExpertRoomAudioSeatItemView
 * seats of the widget_party_expert_room_nine_seat layout. inflate adds that layout's views
 * straight into a caller-supplied parent and then passes the parent to bind, so the parent itself
 * becomes the binding's root. bind looks up each required view under the root in a fixed order. It
 * either builds the binding from all eleven views or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.seat.party_seat.item.ExpertRoomAudioSeatItemView;

public final class WidgetPartyExpertRoomNineSeatBinding implements ViewBinding {
  /**
   * Returned by getRoot; after inflate this is the parent that was passed in, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout line0;

  @NonNull
  public final LinearLayout line1;

  /**
   * seat1 through seat9 are bound from R.id.seat1 to R.id.seat9 in ascending order, and every one
   * must exist or bind throws.
   */
  @NonNull
  public final ExpertRoomAudioSeatItemView seat1;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat2;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat3;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat4;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat5;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat6;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat7;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat8;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat9;

  /**
   * Private, so instances come only from bind, which reaches this constructor only once every
   * lookup has returned a non-null view.
   */
  private WidgetPartyExpertRoomNineSeatBinding(@NonNull View rootView,
      @NonNull LinearLayout line0, @NonNull LinearLayout line1,
      @NonNull ExpertRoomAudioSeatItemView seat1, @NonNull ExpertRoomAudioSeatItemView seat2,
      @NonNull ExpertRoomAudioSeatItemView seat3, @NonNull ExpertRoomAudioSeatItemView seat4,
      @NonNull ExpertRoomAudioSeatItemView seat5, @NonNull ExpertRoomAudioSeatItemView seat6,
      @NonNull ExpertRoomAudioSeatItemView seat7, @NonNull ExpertRoomAudioSeatItemView seat8,
      @NonNull ExpertRoomAudioSeatItemView seat9) {
    this.rootView = rootView;
    this.line0 = line0;
    this.line1 = line1;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat8 = seat8;
    this.seat9 = seat9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPartyExpertRoomNineSeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it, which is why parent, rather
    // than a returned view, is then bound.
    inflater.inflate(R.layout.widget_party_expert_room_nine_seat, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPartyExpertRoomNineSeatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; the block's last statement returns, so the code after it runs only on a break.
    missingId: {
      id = R.id.line0;
      LinearLayout line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.seat1;
      ExpertRoomAudioSeatItemView seat1 = ViewBindings.findChildViewById(rootView, id);
      if (seat1 == null) {
        break missingId;
      }

      id = R.id.seat2;
      ExpertRoomAudioSeatItemView seat2 = ViewBindings.findChildViewById(rootView, id);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat3;
      ExpertRoomAudioSeatItemView seat3 = ViewBindings.findChildViewById(rootView, id);
      if (seat3 == null) {
        break missingId;
      }

      id = R.id.seat4;
      ExpertRoomAudioSeatItemView seat4 = ViewBindings.findChildViewById(rootView, id);
      if (seat4 == null) {
        break missingId;
      }

      id = R.id.seat5;
      ExpertRoomAudioSeatItemView seat5 = ViewBindings.findChildViewById(rootView, id);
      if (seat5 == null) {
        break missingId;
      }

      id = R.id.seat6;
      ExpertRoomAudioSeatItemView seat6 = ViewBindings.findChildViewById(rootView, id);
      if (seat6 == null) {
        break missingId;
      }

      id = R.id.seat7;
      ExpertRoomAudioSeatItemView seat7 = ViewBindings.findChildViewById(rootView, id);
      if (seat7 == null) {
        break missingId;
      }

      id = R.id.seat8;
      ExpertRoomAudioSeatItemView seat8 = ViewBindings.findChildViewById(rootView, id);
      if (seat8 == null) {
        break missingId;
      }

      id = R.id.seat9;
      ExpertRoomAudioSeatItemView seat9 = ViewBindings.findChildViewById(rootView, id);
      if (seat9 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since all nine seats share one type, a
      // swapped pair here would still compile but bind the wrong views.
      return new WidgetPartyExpertRoomNineSeatBinding(rootView, line0, line1, seat1, seat2, seat3,
          seat4, seat5, seat6, seat7, seat8, seat9);
    }
    // The lookup stops at the first null, so only one id is reported: if seat1 and seat5 are both
    // absent, the message names seat1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
