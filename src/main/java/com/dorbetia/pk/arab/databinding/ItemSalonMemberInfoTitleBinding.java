/*
 * Wraps the item_salon_member_info_title layout, whose root is itself a TextView, so bind does no
 * child lookups. The title field and the root refer to the same view.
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

public final class ItemSalonMemberInfoTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView title;

  public ItemSalonMemberInfoTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalonMemberInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonMemberInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params; the manual addView below runs only
    // on request and calls into parent.
    View root = inflater.inflate(R.layout.item_salon_member_info_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonMemberInfoTitleBinding bind(@NonNull View rootView) {
    // The parameter annotation is not checked at runtime, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root view itself, not a child looked up by id, so no missing-view check is
    // needed; the cast throws ClassCastException if the root is not a TextView.
    TextView title = (TextView) rootView;

    // rootView and title end up as the same object, so changes made through either field show on
    // one view.
    return new ItemSalonMemberInfoTitleBinding((TextView) rootView, title);
  }
}
