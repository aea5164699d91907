/*
 * Gives typed access to the thirteen seat views of R.layout.widget_party_superme_seat, a merge
 * layout whose children go straight into the caller's parent. inflate adds those children to
 * parent and passes parent to bind. bind resolves every seat by id and returns a holder whose
 * fields never change afterwards. Twelve seats are AudioSeatItemView; seat2 alone is a
 * HonorAudioSeatItemView. Because the root is the caller's own ViewGroup, getRoot returns that
 * container rather than a view this class created.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixleto.live.ui.party.widget.seat.party_seat.item.AudioSeatItemView;
import com.ixleto.live.ui.party.widget.seat.party_seat.item.HonorAudioSeatItemView;

import com.ixleto.live.R;

/**
 * Binding for the merge layout R.layout.widget_party_superme_seat: holds the parent it was inflated into and one non-null reference per view with an
 * ID, all resolved once in bind().
 */
public final class WidgetPartySupermeSeatBinding implements ViewBinding {
  /**
   * The parent the merge content was inflated into, not a view owned by this binding; it can also
   * hold children that do not come from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AudioSeatItemView seat1;

  @NonNull
  public final AudioSeatItemView seat10;

  @NonNull
  public final AudioSeatItemView seat11;

  @NonNull
  public final AudioSeatItemView seat12;

  @NonNull
  public final AudioSeatItemView seat13;

  /**
   * The only seat typed as HonorAudioSeatItemView; the view with id seat2 must be of that class or
   * a subclass, or bind throws ClassCastException.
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

  private WidgetPartySupermeSeatBinding(@NonNull View rootView, @NonNull AudioSeatItemView seat1, @NonNull AudioSeatItemView seat10, @NonNull AudioSeatItemView seat11, @NonNull AudioSeatItemView seat12, @NonNull AudioSeatItemView seat13, @NonNull HonorAudioSeatItemView seat2, @NonNull AudioSeatItemView seat3, @NonNull AudioSeatItemView seat4, @NonNull AudioSeatItemView seat5, @NonNull AudioSeatItemView seat6, @NonNull AudioSeatItemView seat7, @NonNull AudioSeatItemView seat8, @NonNull AudioSeatItemView seat9) {
    this.rootView = rootView;
    this.seat1 = seat1;
    this.seat10 = seat10;
    this.seat11 = seat11;
    this.seat12 = seat12;
    this.seat13 = seat13;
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

  /** The layout is a merge: it is always inflated into parent, which becomes the root. */
  @NonNull
  public static WidgetPartySupermeSeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the @NonNull parent at run time, since a merge layout cannot be inflated without a
    // parent to attach its children to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the seat views
    // become direct children of parent.
    inflater.inflate(R.layout.widget_party_superme_seat, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPartySupermeSeatBinding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    // Lookups run in id-name order (seat1, seat10 to seat13, then seat2 to seat9). That order
    // decides which id is reported when several seats are missing: if seat2 and seat5 are both
    // absent, seat2 is named.
    missingId: {
      id = R.id.seat1;
      // findChildViewById returns a generic type, so a view with this id that is not an
      // AudioSeatItemView throws ClassCastException at this assignment instead of yielding null.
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

      id = R.id.seat12;
      AudioSeatItemView seat12 = ViewBindings.findChildViewById(rootView, id);
      if (seat12 == null) {
        break missingId;
      }

      id = R.id.seat13;
      AudioSeatItemView seat13 = ViewBindings.findChildViewById(rootView, id);
      if (seat13 == null) {
        break missingId;
      }

      id = R.id.seat2;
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

      // Reached only when all thirteen lookups succeeded. The arguments follow the constructor's
      // order, which matches the lookup order rather than the seat numbers.
      return new WidgetPartySupermeSeatBinding(rootView, seat1, seat10, seat11, seat12, seat13, seat2, seat3, seat4, seat5, seat6, seat7, seat8, seat9);
    }
    // id holds the first id whose lookup returned null, and it is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
