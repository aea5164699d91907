/*
 * Binds widget_live_edit by adding its views to a supplied parent and then resolving an
 * EmojiEditText (et_edit) and three ImageViews (img_barrage, img_what, tv_send) under it. The
 * lookups run in a fixed order inside a labeled block. The first miss breaks out to build a
 * NullPointerException naming that id, so a returned binding has all four fields set.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.vanniktech.emoji.EmojiEditText;

public final class WidgetLiveEditBinding implements ViewBinding {
@NonNull private final View rootView;

@NonNull public final EmojiEditText etEdit;

@NonNull public final ImageView imgBarrage;

@NonNull public final ImageView imgWhat;

@NonNull public final ImageView tvSend;

private WidgetLiveEditBinding(@NonNull View rootView, @NonNull EmojiEditText etEdit,
    @NonNull ImageView imgBarrage, @NonNull ImageView imgWhat, @NonNull ImageView tvSend) {
  this.rootView = rootView;
  this.etEdit = etEdit;
  this.imgBarrage = imgBarrage;
  this.imgWhat = imgWhat;
  this.tvSend = tvSend;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

@NonNull
public static WidgetLiveEditBinding inflate(@NonNull LayoutInflater inflater,
    @NonNull ViewGroup parent) {
  // The annotation is not enforced, so this explicit check gives a clear error naming the argument
  // instead of letting a null parent reach inflate.
  if (parent == null) {
    throw new NullPointerException("parent");
  }
  inflater.inflate(R.layout.widget_live_edit, parent);
  return bind(parent);
}

@NonNull
public static WidgetLiveEditBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.et_edit;
    EmojiEditText etEdit = ViewBindings.findChildViewById(rootView, id);
    if (etEdit == null) {
      break missingId;
    }

    id = R.id.img_barrage;
    ImageView imgBarrage = ViewBindings.findChildViewById(rootView, id);
    if (imgBarrage == null) {
      break missingId;
    }

    id = R.id.img_what;
    ImageView imgWhat = ViewBindings.findChildViewById(rootView, id);
    if (imgWhat == null) {
      break missingId;
    }

    id = R.id.tv_send;
    ImageView tvSend = ViewBindings.findChildViewById(rootView, id);
    if (tvSend == null) {
      break missingId;
    }

    return new WidgetLiveEditBinding(rootView, etEdit, imgBarrage, imgWhat, tvSend);
  }
  // For example, if et_edit and img_barrage are found but img_what is missing, id is R.id.img_what
  // here and tv_send is never looked up.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
