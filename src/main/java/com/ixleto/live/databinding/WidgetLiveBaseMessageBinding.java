/*
 * Binds widget_live_base_message, whose views are added to a caller's parent. The binding exposes
 * ll_not_look, message_recycler (a FadingEdgeRecyclerView) and not_look_text, all found under that
 * parent. inflate needs a parent because the parent serves as the root, and bind checks the three
 * ids in order, throwing on the first absent one.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.FadingEdgeRecyclerView;

public final class WidgetLiveBaseMessageBinding implements ViewBinding {
/**
 * This is the parent given to inflate, or whatever view was handed to bind directly.
 */
@NonNull private final View rootView;

@NonNull public final LinearLayout llNotLook;

@NonNull public final FadingEdgeRecyclerView messageRecycler;

@NonNull public final TextView notLookText;

private WidgetLiveBaseMessageBinding(@NonNull View rootView, @NonNull LinearLayout llNotLook,
    @NonNull FadingEdgeRecyclerView messageRecycler, @NonNull TextView notLookText) {
  this.rootView = rootView;
  this.llNotLook = llNotLook;
  this.messageRecycler = messageRecycler;
  this.notLookText = notLookText;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

@NonNull
public static WidgetLiveBaseMessageBinding bind(@NonNull View view) {
  int id;
  missingId: {
    id = R.id.ll_not_look;
    LinearLayout llNotLook = ViewBindings.findChildViewById(view, id);
    if (llNotLook == null) {
      break missingId;
    }

    id = R.id.message_recycler;
    FadingEdgeRecyclerView messageRecycler = ViewBindings.findChildViewById(view, id);
    if (messageRecycler == null) {
      break missingId;
    }

    id = R.id.not_look_text;
    TextView notLookText = ViewBindings.findChildViewById(view, id);
    if (notLookText == null) {
      break missingId;
    }

    return new WidgetLiveBaseMessageBinding(view, llNotLook, messageRecycler, notLookText);
  }
  // getResourceName turns the numeric id into its package:type/name form for the message. It runs
  // only after a break.
  String missingId = view.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static WidgetLiveBaseMessageBinding inflate(@NonNull LayoutInflater inflater,
    @NonNull ViewGroup parent) {
  // The annotation gives no runtime check, so this guard makes a null parent fail with a message
  // naming the argument.
  if (parent == null) {
    throw new NullPointerException("parent");
  }
  inflater.inflate(R.layout.widget_live_base_message, parent);
  return bind(parent);
}
}
