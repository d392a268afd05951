/*
 * Binds the game_box_award_item_layout, a ConstraintLayout root with a RecyclerView of awards, an
 * ImageView icon and a divider, into final fields. inflate builds the tree and hands it to bind.
 * bind finds awardList, boxIcon and divideLine in that order, returning the binding when all exist
 * and otherwise throwing with the name of the first missing ID.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class GameBoxAwardItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView awardList;

  @NonNull
  public final ImageView boxIcon;

  /**
   * Held as a plain View, so bind accepts any view type under the divideLine ID.
   */
  @NonNull
  public final View divideLine;

  public GameBoxAwardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView awardList, @NonNull ImageView boxIcon, @NonNull View divideLine) {
    this.rootView = rootView;
    this.awardList = awardList;
    this.boxIcon = boxIcon;
    this.divideLine = divideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameBoxAwardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the root while attachment stays with this method.
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static GameBoxAwardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_box_award_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameBoxAwardItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.awardList;
      RecyclerView awardList = rootView.findViewById(id);
      if (awardList == null) {
        break missingId;
      }

      id = R.id.boxIcon;
      ImageView boxIcon = rootView.findViewById(id);
      if (boxIcon == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      // All three views were found at this point. The root cast requires a ConstraintLayout at the
      // top of the layout; otherwise it throws ClassCastException.
      return new GameBoxAwardItemLayoutBinding((ConstraintLayout) rootView, awardList, boxIcon,
          divideLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
