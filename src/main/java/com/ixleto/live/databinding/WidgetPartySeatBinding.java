/*
 * Binds the widget_party_seat layout: one LinearLayout, line1, and eight AudioSeatItemView seats
 * numbered 1 through 8. inflate attaches the layout's views to a parent and binds against that
 * parent. bind checks line1 and then the seats in order, throwing and naming the first missing id
 * before any binding exists, so all nine public fields are non-null once an instance is returned.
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
import com.ixleto.live.ui.party.widget.seat.party_seat.item.AudioSeatItemView;

public final class WidgetPartySeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout line1;

  /**
   * The seats are separate fields, not an array, so code that walks them must name all eight; the
   * binding offers no indexed access.
   */
  @NonNull
  public final AudioSeatItemView seat1;

  @NonNull
  public final AudioSeatItemView seat2;

  @NonNull
  public final AudioSeatItemView seat3;

  @NonNull
  public final AudioSeatItemView seat4;

  @NonNull
  public final AudioSeatItemView seat5;

  @NonNull
  public final AudioSeatItemView seat6;

  @NonNull
  public final AudioSeatItemView seat7;

  @NonNull
  public final AudioSeatItemView seat8;

  /**
   * Holds the parent given to inflate or the view given to bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  private WidgetPartySeatBinding(@NonNull View rootView, @NonNull LinearLayout line1,
      @NonNull AudioSeatItemView seat1, @NonNull AudioSeatItemView seat2,
      @NonNull AudioSeatItemView seat3, @NonNull AudioSeatItemView seat4,
      @NonNull AudioSeatItemView seat5, @NonNull AudioSeatItemView seat6,
      @NonNull AudioSeatItemView seat7, @NonNull AudioSeatItemView seat8) {
    this.rootView = rootView;
    this.line1 = line1;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat8 = seat8;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPartySeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is then used as the search root in bind.
    inflater.inflate(R.layout.widget_party_seat, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPartySeatBinding bind(@NonNull View rootView) {
    int id;
    // For example, if line1 and seat1 to seat4 are found but seat5 is missing, id is R.id.seat5 at
    // the break. seat6 to seat8 are never looked up, and the message names seat5.
    missingId: {
      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.seat1;
      AudioSeatItemView seat1 = ViewBindings.findChildViewById(rootView, id);
      if (seat1 == null) {
        break missingId;
      }

      id = R.id.seat2;
      AudioSeatItemView seat2 = ViewBindings.findChildViewById(rootView, id);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat3;
      AudioSeatItemView seat3 = ViewBindings.findChildViewById(rootView, id);
      if (seat3 == null) {
        break missingId;
      }

      id = R.id.seat4;
      AudioSeatItemView seat4 = ViewBindings.findChildViewById(rootView, id);
      if (seat4 == null) {
        break missingId;
      }

      id = R.id.seat5;
      AudioSeatItemView seat5 = ViewBindings.findChildViewById(rootView, id);
      if (seat5 == null) {
        break missingId;
      }

      id = R.id.seat6;
      AudioSeatItemView seat6 = ViewBindings.findChildViewById(rootView, id);
      if (seat6 == null) {
        break missingId;
      }

      id = R.id.seat7;
      AudioSeatItemView seat7 = ViewBindings.findChildViewById(rootView, id);
      if (seat7 == null) {
        break missingId;
      }

      id = R.id.seat8;
      AudioSeatItemView seat8 = ViewBindings.findChildViewById(rootView, id);
      if (seat8 == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters. All eight seats share one type,
      // so swapping two would compile and put seats in the wrong fields.
      return new WidgetPartySeatBinding(rootView, line1, seat1, seat2, seat3, seat4, seat5, seat6,
          seat7, seat8);
    }
    // Turns the failing id into its resource name so the exception identifies the missing seat or
    // line view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
