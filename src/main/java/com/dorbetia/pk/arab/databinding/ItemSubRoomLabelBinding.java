/*
 * Wraps the item_sub_room_label layout, whose root is itself the only bound view, a TextView. bind
 * does no ID lookup: it checks the root for null and casts it, so rootView and tvSubTitle refer to
 * the same object.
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

public final class ItemSubRoomLabelBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvSubTitle;

  public ItemSubRoomLabelBinding(@NonNull TextView rootView, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubRoomLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubRoomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_room_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubRoomLabelBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would give a holder whose
    // two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView or this cast throws ClassCastException; its ID is never checked.
    TextView tvSubTitle = (TextView) rootView;

    return new ItemSubRoomLabelBinding((TextView) rootView, tvSubTitle);
  }
}
