/*
 * Wraps the item_card_person_panel layout and exposes its root, two images and two text views as
 * typed fields. inflate builds the view tree without attaching it, adds it to the parent only on
 * request, then hands it to bind. bind checks the children in a fixed order and throws on the
 * first ID it cannot find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemCardPersonPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root itself rather than from a
   * child lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  public ItemCardPersonPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardBackground, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPersonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPersonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately keeps the parent's layout
    // parameters either way. A null parent is only acceptable when attachToParent is false.
    View root = inflater.inflate(R.layout.item_card_person_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPersonPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with a ClassCastException even if every child exists.
      ConstraintLayout cardBackground = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemCardPersonPanelBinding((ConstraintLayout) rootView, cardBackground, ivArrow,
          ivIcon, tvDesc, tvNum);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, an absent tv_num yields text ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
