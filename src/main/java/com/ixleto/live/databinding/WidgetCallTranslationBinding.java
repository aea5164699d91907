/*
 * Holds typed references to eight descendants of the widget_call_translation layout: two
 * AvatarFrameViews, two LinearLayouts, two ImageViews and two RecyclerViews. Instances come only
 * from the static methods. inflate puts the layout's views into an existing parent and then calls
 * bind on that parent, and bind looks up each ID in turn. Either every view is found and a binding
 * is returned, or a NullPointerException naming the first absent ID is thrown, so a returned
 * binding never carries a null field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;

public final class WidgetCallTranslationBinding implements ViewBinding {
  /**
   * The view handed to bind; when created through inflate it is the caller's parent container,
   * which getRoot then returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarFrameView avFvBottom;

  @NonNull
  public final AvatarFrameView avFvTop;

  @NonNull
  public final LinearLayout conMyContent;

  @NonNull
  public final LinearLayout conOtherContent;

  @NonNull
  public final ImageView itemMyTranslation;

  @NonNull
  public final ImageView itemTranslationHead;

  @NonNull
  public final RecyclerView myContentRecycler;

  @NonNull
  public final RecyclerView otherContentRecycler;

  /**
   * Private so that instances only come from bind, which has already checked every argument
   * against null.
   */
  private WidgetCallTranslationBinding(@NonNull View rootView,
      @NonNull AvatarFrameView avFvBottom, @NonNull AvatarFrameView avFvTop,
      @NonNull LinearLayout conMyContent, @NonNull LinearLayout conOtherContent,
      @NonNull ImageView itemMyTranslation, @NonNull ImageView itemTranslationHead,
      @NonNull RecyclerView myContentRecycler, @NonNull RecyclerView otherContentRecycler) {
    this.rootView = rootView;
    this.avFvBottom = avFvBottom;
    this.avFvTop = avFvTop;
    this.conMyContent = conMyContent;
    this.conOtherContent = conOtherContent;
    this.itemMyTranslation = itemMyTranslation;
    this.itemTranslationHead = itemTranslationHead;
    this.myContentRecycler = myContentRecycler;
    this.otherContentRecycler = otherContentRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCallTranslationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run top to bottom and stop at the first gap, so when several views are missing only
    // the earliest one in this sequence, starting with av_fv_bottom, is reported.
    missingId: {
      id = R.id.av_fv_bottom;
      AvatarFrameView avFvBottom = ViewBindings.findChildViewById(rootView, id);
      if (avFvBottom == null) {
        break missingId;
      }

      id = R.id.av_fv_top;
      AvatarFrameView avFvTop = ViewBindings.findChildViewById(rootView, id);
      if (avFvTop == null) {
        break missingId;
      }

      id = R.id.con_my_content;
      LinearLayout conMyContent = ViewBindings.findChildViewById(rootView, id);
      if (conMyContent == null) {
        break missingId;
      }

      id = R.id.con_other_content;
      LinearLayout conOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (conOtherContent == null) {
        break missingId;
      }

      id = R.id.item_my_translation;
      ImageView itemMyTranslation = ViewBindings.findChildViewById(rootView, id);
      if (itemMyTranslation == null) {
        break missingId;
      }

      id = R.id.item_translation_head;
      ImageView itemTranslationHead = ViewBindings.findChildViewById(rootView, id);
      if (itemTranslationHead == null) {
        break missingId;
      }

      id = R.id.my_content_recycler;
      RecyclerView myContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myContentRecycler == null) {
        break missingId;
      }

      id = R.id.other_content_recycler;
      RecyclerView otherContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (otherContentRecycler == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The argument order must match the parameter
      // list, since several parameters share a type and a swap between them would still compile.
      return new WidgetCallTranslationBinding(rootView, avFvBottom, avFvTop, conMyContent,
          conOtherContent, itemMyTranslation, itemTranslationHead, myContentRecycler,
          otherContentRecycler);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetCallTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent with no attach flag makes the inflated views children of parent, so the
    // return value is not needed and the parent is what gets bound.
    inflater.inflate(R.layout.widget_call_translation, parent);
    return bind(parent);
  }
}
