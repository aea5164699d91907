/*
 * Binds widget_party_emperor_seat by inflating it into a caller-supplied parent and then resolving
 * thirteen required children under that parent. The children are one LinearLayout row and eleven
 * seat views, where seat2 is the only HonorAudioSeatItemView and the rest are AudioSeatItemView.
 * bind looks up each id in sequence and throws for the first one absent. When all are present, it
 * passes them to the private constructor, and the binding keeps them as final fields with parent
 * as its root.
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
import com.ixleto.live.ui.party.widget.seat.party_seat.item.HonorAudioSeatItemView;

public final class WidgetPartyEmperorSeatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * line1 is the only row bound here; this binding has no line0 field.
   */
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final AudioSeatItemView seat1;

  @NonNull
  public final AudioSeatItemView seat10;

  @NonNull
  public final AudioSeatItemView seat11;

  /**
   * The layout must use an HonorAudioSeatItemView for the id seat2, otherwise the typed lookup in
   * bind fails with a cast error.
   */
  @NonNull
  public final HonorAudioSeatItemView seat2;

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

  @NonNull
  public final AudioSeatItemView seat9;

  private WidgetPartyEmperorSeatBinding(@NonNull View rootView, @NonNull LinearLayout line1,
      @NonNull AudioSeatItemView seat1, @NonNull AudioSeatItemView seat10,
      @NonNull AudioSeatItemView seat11, @NonNull HonorAudioSeatItemView seat2,
      @NonNull AudioSeatItemView seat3, @NonNull AudioSeatItemView seat4,
      @NonNull AudioSeatItemView seat5, @NonNull AudioSeatItemView seat6,
      @NonNull AudioSeatItemView seat7, @NonNull AudioSeatItemView seat8,
      @NonNull AudioSeatItemView seat9) {
    this.rootView = rootView;
    this.line1 = line1;
    this.seat1 = seat1;
    this.seat10 = seat10;
    this.seat11 = seat11;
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
  public static WidgetPartyEmperorSeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate call attaches the content to parent and returns parent, which is why parent,
    // not a freshly inflated view, is passed to bind.
    inflater.inflate(R.layout.widget_party_emperor_seat, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPartyEmperorSeatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // The checks run in name order: line1, seat1, seat10, seat11, then seat2 to seat9. For
      // example, with seat11 and seat4 both missing, the exception names seat11.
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

      id = R.id.seat10;
      AudioSeatItemView seat10 = ViewBindings.findChildViewById(rootView, id);
      if (seat10 == null) {
        break missingId;
      }

      id = R.id.seat11;
      AudioSeatItemView seat11 = ViewBindings.findChildViewById(rootView, id);
      if (seat11 == null) {
        break missingId;
      }

      id = R.id.seat2;
      // The lookup result is cast to HonorAudioSeatItemView at this assignment, so a view of
      // another class under this id throws ClassCastException rather than reaching the missing-id
      // report.
      HonorAudioSeatItemView seat2 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.seat9;
      AudioSeatItemView seat9 = ViewBindings.findChildViewById(rootView, id);
      if (seat9 == null) {
        break missingId;
      }

      // The order matches the constructor's parameters, including seat10 and seat11 before seat2.
      // Seats of the same type swapped here would compile but bind the wrong views.
      return new WidgetPartyEmperorSeatBinding(rootView, line1, seat1, seat10, seat11, seat2, seat3,
          seat4, seat5, seat6, seat7, seat8, seat9);
    }
    // This line is reached only through a break, so id names the failed lookup, and the message
    // reads "Missing required view with ID: " followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
