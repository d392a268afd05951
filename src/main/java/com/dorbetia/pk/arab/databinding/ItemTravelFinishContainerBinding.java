/*
 * Binds the item_travel_finish_container layout: a FrameLayout root holding an image, a
 * LinearLayout, a title text and a ViewPager2. inflate creates the layout and passes it to bind.
 * bind finds the four children by id in field order and throws, naming the first one that is
 * absent. The binding sets no content itself; it only holds references.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetia.pk.arab.R;

public final class ItemTravelFinishContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBgHasFinish;

  @NonNull
  public final LinearLayout llFinishTitle;

  @NonNull
  public final TextView tvTravelRoomTitle;

  @NonNull
  public final ViewPager2 vpFinish;

  /**
   * Stores the references only; bind is the method that guarantees they are non-null.
   */
  public ItemTravelFinishContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBgHasFinish, @NonNull LinearLayout llFinishTitle,
      @NonNull TextView tvTravelRoomTitle, @NonNull ViewPager2 vpFinish) {
    this.rootView = rootView;
    this.ivBgHasFinish = ivBgHasFinish;
    this.llFinishTitle = llFinishTitle;
    this.tvTravelRoomTitle = tvTravelRoomTitle;
    this.vpFinish = vpFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelFinishContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelFinishContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_travel_finish_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelFinishContainerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the message after a break names the view that failed. For
    // example, if only vpFinish is absent, the first three checks pass and id is R.id.vpFinish
    // when the block exits.
    int id;
    missingId: {
      id = R.id.ivBgHasFinish;
      ImageView ivBgHasFinish = rootView.findViewById(id);
      if (ivBgHasFinish == null) {
        break missingId;
      }

      id = R.id.llFinishTitle;
      LinearLayout llFinishTitle = rootView.findViewById(id);
      if (llFinishTitle == null) {
        break missingId;
      }

      id = R.id.tvTravelRoomTitle;
      TextView tvTravelRoomTitle = rootView.findViewById(id);
      if (tvTravelRoomTitle == null) {
        break missingId;
      }

      id = R.id.vpFinish;
      ViewPager2 vpFinish = rootView.findViewById(id);
      if (vpFinish == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the view came from a layout with a
      // different root type.
      return new ItemTravelFinishContainerBinding((FrameLayout) rootView, ivBgHasFinish,
          llFinishTitle, tvTravelRoomTitle, vpFinish);
    }
    // Reached only through a break; it converts the failing id to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
