/*
 * Binds widget_live_enter_item, whose LinearLayout root holds a LiveLevelView (lv_level) and a
 * TextView (user_name). Inflation first creates a detached root, and the three-argument overload
 * can then add it to a parent. Both overloads end in bind, which casts the root and resolves the
 * two children.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.LiveLevelView;

public final class WidgetLiveEnterItemBinding implements ViewBinding {
@NonNull private final LinearLayout rootView;

@NonNull public final LiveLevelView lvLevel;

@NonNull public final TextView userName;

private WidgetLiveEnterItemBinding(@NonNull LinearLayout rootView,
    @NonNull LiveLevelView lvLevel, @NonNull TextView userName) {
  this.rootView = rootView;
  this.lvLevel = lvLevel;
  this.userName = userName;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static WidgetLiveEnterItemBinding inflate(@NonNull LayoutInflater inflater) {
  // Shortcut for a standalone root with no parent layout params and nothing attached.
  return inflate(inflater, null, false);
}

@NonNull
public static WidgetLiveEnterItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.widget_live_enter_item, parent, false);
  // When true, parent must be non-null or addView throws. Adding the view here rather than through
  // inflate keeps the root that inflate returned as the layout's own view, which is what bind
  // needs.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static WidgetLiveEnterItemBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.lv_level;
    LiveLevelView lvLevel = ViewBindings.findChildViewById(rootView, id);
    if (lvLevel == null) {
      break missingId;
    }

    id = R.id.user_name;
    TextView userName = ViewBindings.findChildViewById(rootView, id);
    if (userName == null) {
      break missingId;
    }

    // Requires the view passed to bind to be a LinearLayout; any other type makes the cast throw.
    return new WidgetLiveEnterItemBinding((LinearLayout) rootView, lvLevel, userName);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
