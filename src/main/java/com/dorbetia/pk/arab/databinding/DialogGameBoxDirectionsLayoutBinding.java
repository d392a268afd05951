/*
 * Binds the dialog_game_box_directions_layout layout, a ScrollView root holding one
 * BoxBaseInfoView, to typed fields. inflate builds the tree and calls bind, which returns a
 * binding only when info_view is found and otherwise throws a NullPointerException naming it.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.live.game.box.view.BoxBaseInfoView;

public final class DialogGameBoxDirectionsLayoutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final BoxBaseInfoView infoView;

  public DialogGameBoxDirectionsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull BoxBaseInfoView infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameBoxDirectionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameBoxDirectionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the root. A non-null parent is needed for the
    // addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_game_box_directions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameBoxDirectionsLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.info_view;
      BoxBaseInfoView infoView = rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new DialogGameBoxDirectionsLayoutBinding((ScrollView) rootView, infoView);
    }
    // With a single lookup, id here is always info_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
