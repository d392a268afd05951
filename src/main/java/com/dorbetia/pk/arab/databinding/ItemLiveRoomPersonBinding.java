/*
 * Holds the views of the item_live_room_person layout: a circular icon, an invite label and the
 * name and sex labels under a ConstraintLayout root. inflate builds the tree and calls bind, which
 * finds the four children by ID in order and passes them to the constructor. A failed lookup stops
 * bind with an exception naming that ID.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveRoomPersonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView icon;

  /**
   * A plain TextView, while name and sex are CTextView; bind's lookup returns each view as its
   * field's type.
   */
  @NonNull
  public final TextView invite;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView sex;

  public ItemLiveRoomPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView icon, @NonNull TextView invite, @NonNull CTextView name,
      @NonNull CTextView sex) {
    this.rootView = rootView;
    this.icon = icon;
    this.invite = invite;
    this.name = name;
    this.sex = sex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and addView handles attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_room_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomPersonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Order is icon, invite, name, sex; if only sex is missing, three lookups succeed before id is
    // set to R.id.sex and reported.
    missingId: {
      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      CTextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException when the root has another type.
      return new ItemLiveRoomPersonBinding((ConstraintLayout) rootView, icon, invite, name, sex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
