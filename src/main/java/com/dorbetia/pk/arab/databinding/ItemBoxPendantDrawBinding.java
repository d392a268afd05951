/*
 * Binds item_box_pendant_draw, a layout made of a single TextView, so the root and the tvDesc
 * field are the same view. inflate creates the view and passes it to bind. bind only checks and
 * casts the root, since there are no children to look up.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

import java.util.Objects;

/**
 * A view binding for {@code item_box_pendant_draw.xml}, with root view type {@link TextView}.
 */
public final class ItemBoxPendantDrawBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /** The same object as {@link #rootView}. */
  @NonNull
  public final TextView tvDesc;

  public ItemBoxPendantDrawBinding(@NonNull TextView rootView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxPendantDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxPendantDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the TextView itself and never
    // the parent.
    View root = inflater.inflate(R.layout.item_box_pendant_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxPendantDrawBinding bind(@NonNull View rootView) {
    // A null argument fails here with NullPointerException carrying the message rootView, before
    // the cast is attempted.
    Objects.requireNonNull(rootView, "rootView");

    // Any other view type fails this cast with ClassCastException.
    TextView rootView2 = (TextView) rootView;

    return new ItemBoxPendantDrawBinding(rootView2, rootView2);
  }
}
