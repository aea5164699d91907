/*
 * Binds widget_party_cp_seat by inflating it into a caller-supplied parent and then resolving
 * fifteen required children under that parent. The children are a background ImageView, two
 * LinearLayout rows and twelve seat views. Only seat1 and seat2 are CpAudioSeatItemView; the other
 * ten seats are AudioSeatItemView. bind checks each id in a fixed sequence and throws for the
 * first one it cannot find. Otherwise it hands all references to the private constructor, and
 * after that the binding holds only final fields.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.seat.party_seat.item.AudioSeatItemView;
import com.ixleto.live.ui.party.widget.seat.party_seat.item.CpAudioSeatItemView;

public final class WidgetPartyCpSeatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cpBgImg;

  @NonNull
  public final LinearLayout line0;

  @NonNull
  public final LinearLayout line1;

  /**
   * Each seat's declared type must match the view class that the layout uses for that id, because
   * bind assigns each lookup result straight to a local of this type.
   */
  @NonNull
  public final CpAudioSeatItemView seat1;

  @NonNull
  public final AudioSeatItemView seat10;

  @NonNull
  public final AudioSeatItemView seat11;

  @NonNull
  public final AudioSeatItemView seat12;

  @NonNull
  public final CpAudioSeatItemView seat2;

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

  private WidgetPartyCpSeatBinding(@NonNull View rootView, @NonNull ImageView cpBgImg,
      @NonNull LinearLayout line0, @NonNull LinearLayout line1, @NonNull CpAudioSeatItemView seat1,
      @NonNull AudioSeatItemView seat10, @NonNull AudioSeatItemView seat11,
      @NonNull AudioSeatItemView seat12, @NonNull CpAudioSeatItemView seat2,
      @NonNull AudioSeatItemView seat3, @NonNull AudioSeatItemView seat4,
      @NonNull AudioSeatItemView seat5, @NonNull AudioSeatItemView seat6,
      @NonNull AudioSeatItemView seat7, @NonNull AudioSeatItemView seat8,
      @NonNull AudioSeatItemView seat9) {
    this.rootView = rootView;
    this.cpBgImg = cpBgImg;
    this.line0 = line0;
    this.line1 = line1;
    this.seat1 = seat1;
    this.seat10 = seat10;
    this.seat11 = seat11;
    this.seat12 = seat12;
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
  public static WidgetPartyCpSeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the content to parent and returns parent, so bind
    // searches under parent and getRoot later returns parent itself.
    inflater.inflate(R.layout.widget_party_cp_seat, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPartyCpSeatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.cp_bg_img;
      ImageView cpBgImg = ViewBindings.findChildViewById(rootView, id);
      if (cpBgImg == null) {
        break missingId;
      }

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
      // findChildViewById returns the match typed to the local. If the view with id seat1 is not a
      // CpAudioSeatItemView, this assignment throws ClassCastException instead of taking the
      // missing-view path.
      CpAudioSeatItemView seat1 = ViewBindings.findChildViewById(rootView, id);
      if (seat1 == null) {
        break missingId;
      }

      // Lookups follow the order of the names rather than the seat numbers, so seat10 to seat12
      // are checked before seat2. For example, if seat10 and seat3 are both absent, the exception
      // names seat10.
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

      id = R.id.seat2;
      CpAudioSeatItemView seat2 = ViewBindings.findChildViewById(rootView, id);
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

      // Arguments follow the constructor's parameter order, which places seat10 to seat12 before
      // seat2. Swapping two arguments of the same type would still compile but would wire the
      // wrong views to the fields.
      return new WidgetPartyCpSeatBinding(rootView, cpBgImg, line0, line1, seat1, seat10, seat11,
          seat12, seat2, seat3, seat4, seat5, seat6, seat7, seat8, seat9);
    }
    // id still holds the value of the failed lookup, and getResourceName expands it, so the
    // message ends in a name such as :id/seat10.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
