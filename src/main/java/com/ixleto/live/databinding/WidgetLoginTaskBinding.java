/*
 * Holds typed references to the twenty-nine views of the widget_login_task layout: seven numbered
 * sets, each with an image, a LinearLayout, a status image and a text view, plus whatBtn. inflate
 * places the layout's views directly into the given parent and then calls bind on that parent, so
 * the parent is the root. bind looks each id up in a fixed order, stops at the first one that is
 * absent and throws with that id's resource name. The constructor runs only when all twenty-nine
 * lookups succeed, and the final fields never change afterwards.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetLoginTaskBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or the view passed to bind, and getRoot returns it.
   */
  @NonNull
  private final View rootView;

  /**
   * dayImg1 to dayImg7 match ids day_img_1 to day_img_7, with the number in each field name equal
   * to the number in its id.
   */
  @NonNull
  public final AppCompatImageView dayImg1;

  @NonNull
  public final AppCompatImageView dayImg2;

  @NonNull
  public final AppCompatImageView dayImg3;

  @NonNull
  public final AppCompatImageView dayImg4;

  @NonNull
  public final AppCompatImageView dayImg5;

  @NonNull
  public final AppCompatImageView dayImg6;

  @NonNull
  public final AppCompatImageView dayImg7;

  /**
   * dayLl1 to dayLl7 match ids day_ll_1 to day_ll_7. Because bind assigns each lookup to a
   * LinearLayout variable, a view of another type under that id fails with ClassCastException at
   * bind time.
   */
  @NonNull
  public final LinearLayout dayLl1;

  @NonNull
  public final LinearLayout dayLl2;

  @NonNull
  public final LinearLayout dayLl3;

  @NonNull
  public final LinearLayout dayLl4;

  @NonNull
  public final LinearLayout dayLl5;

  @NonNull
  public final LinearLayout dayLl6;

  @NonNull
  public final LinearLayout dayLl7;

  /**
   * dayStatus1 to dayStatus7 match ids day_status_1 to day_status_7 and are resolved after all
   * seven LinearLayout entries.
   */
  @NonNull
  public final AppCompatImageView dayStatus1;

  @NonNull
  public final AppCompatImageView dayStatus2;

  @NonNull
  public final AppCompatImageView dayStatus3;

  @NonNull
  public final AppCompatImageView dayStatus4;

  @NonNull
  public final AppCompatImageView dayStatus5;

  @NonNull
  public final AppCompatImageView dayStatus6;

  @NonNull
  public final AppCompatImageView dayStatus7;

  /**
   * dayTv1 to dayTv7 are the TextView entries for ids day_tv_1 to day_tv_7.
   */
  @NonNull
  public final TextView dayTv1;

  @NonNull
  public final TextView dayTv2;

  @NonNull
  public final TextView dayTv3;

  @NonNull
  public final TextView dayTv4;

  @NonNull
  public final TextView dayTv5;

  @NonNull
  public final TextView dayTv6;

  @NonNull
  public final TextView dayTv7;

  /**
   * whatBtn has id what_btn and is the last view bind looks up, so it is reported only if every
   * day view was found.
   */
  @NonNull
  public final AppCompatImageView whatBtn;

  private WidgetLoginTaskBinding(@NonNull View rootView, @NonNull AppCompatImageView dayImg1,
      @NonNull AppCompatImageView dayImg2, @NonNull AppCompatImageView dayImg3,
      @NonNull AppCompatImageView dayImg4, @NonNull AppCompatImageView dayImg5,
      @NonNull AppCompatImageView dayImg6, @NonNull AppCompatImageView dayImg7,
      @NonNull LinearLayout dayLl1, @NonNull LinearLayout dayLl2, @NonNull LinearLayout dayLl3,
      @NonNull LinearLayout dayLl4, @NonNull LinearLayout dayLl5, @NonNull LinearLayout dayLl6,
      @NonNull LinearLayout dayLl7, @NonNull AppCompatImageView dayStatus1,
      @NonNull AppCompatImageView dayStatus2, @NonNull AppCompatImageView dayStatus3,
      @NonNull AppCompatImageView dayStatus4, @NonNull AppCompatImageView dayStatus5,
      @NonNull AppCompatImageView dayStatus6, @NonNull AppCompatImageView dayStatus7,
      @NonNull TextView dayTv1, @NonNull TextView dayTv2, @NonNull TextView dayTv3,
      @NonNull TextView dayTv4, @NonNull TextView dayTv5, @NonNull TextView dayTv6,
      @NonNull TextView dayTv7, @NonNull AppCompatImageView whatBtn) {
    this.rootView = rootView;
    this.dayImg1 = dayImg1;
    this.dayImg2 = dayImg2;
    this.dayImg3 = dayImg3;
    this.dayImg4 = dayImg4;
    this.dayImg5 = dayImg5;
    this.dayImg6 = dayImg6;
    this.dayImg7 = dayImg7;
    this.dayLl1 = dayLl1;
    this.dayLl2 = dayLl2;
    this.dayLl3 = dayLl3;
    this.dayLl4 = dayLl4;
    this.dayLl5 = dayLl5;
    this.dayLl6 = dayLl6;
    this.dayLl7 = dayLl7;
    this.dayStatus1 = dayStatus1;
    this.dayStatus2 = dayStatus2;
    this.dayStatus3 = dayStatus3;
    this.dayStatus4 = dayStatus4;
    this.dayStatus5 = dayStatus5;
    this.dayStatus6 = dayStatus6;
    this.dayStatus7 = dayStatus7;
    this.dayTv1 = dayTv1;
    this.dayTv2 = dayTv2;
    this.dayTv3 = dayTv3;
    this.dayTv4 = dayTv4;
    this.dayTv5 = dayTv5;
    this.dayTv6 = dayTv6;
    this.dayTv7 = dayTv7;
    this.whatBtn = whatBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoginTaskBinding bind(@NonNull View rootView) {
    // id carries the resource id of the lookup in progress. Because it is assigned before each
    // findChildViewById call, after a break it holds the id of the first missing view.
    int id;
    // The labeled block is a shared failure exit: any null lookup breaks out to the single throw
    // below instead of repeating the error code for every view.
    missingId: {
      // Lookups run in this order: images, layouts, status images, texts, then whatBtn. If both
      // day_img_3 and day_tv_1 were absent, only day_img_3 would be reported, because it is
      // checked first.
      id = R.id.day_img_1;
      AppCompatImageView dayImg1 = ViewBindings.findChildViewById(rootView, id);
      if (dayImg1 == null) {
        break missingId;
      }

      id = R.id.day_img_2;
      AppCompatImageView dayImg2 = ViewBindings.findChildViewById(rootView, id);
      if (dayImg2 == null) {
        break missingId;
      }

      id = R.id.day_img_3;
      AppCompatImageView dayImg3 = ViewBindings.findChildViewById(rootView, id);
      if (dayImg3 == null) {
        break missingId;
      }

      id = R.id.day_img_4;
      AppCompatImageView dayImg4 = ViewBindings.findChildViewById(rootView, id);
      if (dayImg4 == null) {
        break missingId;
      }

      id = R.id.day_img_5;
      AppCompatImageView dayImg5 = ViewBindings.findChildViewById(rootView, id);
      if (dayImg5 == null) {
        break missingId;
      }

      id = R.id.day_img_6;
      AppCompatImageView dayImg6 = ViewBindings.findChildViewById(rootView, id);
      if (dayImg6 == null) {
        break missingId;
      }

      id = R.id.day_img_7;
      AppCompatImageView dayImg7 = ViewBindings.findChildViewById(rootView, id);
      if (dayImg7 == null) {
        break missingId;
      }

      id = R.id.day_ll_1;
      LinearLayout dayLl1 = ViewBindings.findChildViewById(rootView, id);
      if (dayLl1 == null) {
        break missingId;
      }

      id = R.id.day_ll_2;
      LinearLayout dayLl2 = ViewBindings.findChildViewById(rootView, id);
      if (dayLl2 == null) {
        break missingId;
      }

      id = R.id.day_ll_3;
      LinearLayout dayLl3 = ViewBindings.findChildViewById(rootView, id);
      if (dayLl3 == null) {
        break missingId;
      }

      id = R.id.day_ll_4;
      LinearLayout dayLl4 = ViewBindings.findChildViewById(rootView, id);
      if (dayLl4 == null) {
        break missingId;
      }

      id = R.id.day_ll_5;
      LinearLayout dayLl5 = ViewBindings.findChildViewById(rootView, id);
      if (dayLl5 == null) {
        break missingId;
      }

      id = R.id.day_ll_6;
      LinearLayout dayLl6 = ViewBindings.findChildViewById(rootView, id);
      if (dayLl6 == null) {
        break missingId;
      }

      id = R.id.day_ll_7;
      LinearLayout dayLl7 = ViewBindings.findChildViewById(rootView, id);
      if (dayLl7 == null) {
        break missingId;
      }

      id = R.id.day_status_1;
      AppCompatImageView dayStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (dayStatus1 == null) {
        break missingId;
      }

      id = R.id.day_status_2;
      AppCompatImageView dayStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (dayStatus2 == null) {
        break missingId;
      }

      id = R.id.day_status_3;
      AppCompatImageView dayStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (dayStatus3 == null) {
        break missingId;
      }

      id = R.id.day_status_4;
      AppCompatImageView dayStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (dayStatus4 == null) {
        break missingId;
      }

      id = R.id.day_status_5;
      AppCompatImageView dayStatus5 = ViewBindings.findChildViewById(rootView, id);
      if (dayStatus5 == null) {
        break missingId;
      }

      id = R.id.day_status_6;
      AppCompatImageView dayStatus6 = ViewBindings.findChildViewById(rootView, id);
      if (dayStatus6 == null) {
        break missingId;
      }

      id = R.id.day_status_7;
      AppCompatImageView dayStatus7 = ViewBindings.findChildViewById(rootView, id);
      if (dayStatus7 == null) {
        break missingId;
      }

      id = R.id.day_tv_1;
      TextView dayTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dayTv1 == null) {
        break missingId;
      }

      id = R.id.day_tv_2;
      TextView dayTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dayTv2 == null) {
        break missingId;
      }

      id = R.id.day_tv_3;
      TextView dayTv3 = ViewBindings.findChildViewById(rootView, id);
      if (dayTv3 == null) {
        break missingId;
      }

      id = R.id.day_tv_4;
      TextView dayTv4 = ViewBindings.findChildViewById(rootView, id);
      if (dayTv4 == null) {
        break missingId;
      }

      id = R.id.day_tv_5;
      TextView dayTv5 = ViewBindings.findChildViewById(rootView, id);
      if (dayTv5 == null) {
        break missingId;
      }

      id = R.id.day_tv_6;
      TextView dayTv6 = ViewBindings.findChildViewById(rootView, id);
      if (dayTv6 == null) {
        break missingId;
      }

      id = R.id.day_tv_7;
      TextView dayTv7 = ViewBindings.findChildViewById(rootView, id);
      if (dayTv7 == null) {
        break missingId;
      }

      id = R.id.what_btn;
      AppCompatImageView whatBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatBtn == null) {
        break missingId;
      }

      // This line is reached only when all twenty-nine lookups returned non-null views.
      return new WidgetLoginTaskBinding(rootView, dayImg1, dayImg2, dayImg3, dayImg4,
          dayImg5, dayImg6, dayImg7, dayLl1, dayLl2, dayLl3, dayLl4, dayLl5, dayLl6, dayLl7,
          dayStatus1, dayStatus2, dayStatus3, dayStatus4, dayStatus5, dayStatus6, dayStatus7,
          dayTv1, dayTv2, dayTv3, dayTv4, dayTv5, dayTv6, dayTv7, whatBtn);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view is missing. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends the bind with NullPointerException instead of returning a partial
    // binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetLoginTaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added straight into it and it becomes
    // the root. This check fails early with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent immediately. Calling this
    // again on the same parent adds the views a second time.
    inflater.inflate(R.layout.widget_login_task, parent);
    // Binding parent, rather than the result of inflate, makes parent the value returned by
    // getRoot.
    return bind(parent);
  }
}
