/*
 * Holds typed references to the view_salon_reward layout: a RecyclerView and three title TextViews
 * under a RoundCornerLinearLayout root. inflate builds the tree from the layout and hands it to
 * bind. bind looks up the four children in order and constructs the holder only when every one is
 * found, otherwise throwing an exception that names the first missing id. The fields are final, so
 * the holder always refers to the tree it was first bound to.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerLinearLayout;

public final class ViewSalonRewardBinding implements ViewBinding {
  @NonNull
  public final RoundCornerLinearLayout rootView;

  /**
   * Only the view itself is bound here; this class sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  public ViewSalonRewardBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull RecyclerView rvReward, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.rvReward = rvReward;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    // Returns the RoundCornerLinearLayout passed to the constructor, the view a caller places on
    // screen.
    return rootView;
  }

  @NonNull
  public static ViewSalonRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSalonRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params at this step; when attachToParent is true
    // the root is added explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_salon_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSalonRewardBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run rv_reward, then the three titles; for example, if tv_title2 is absent, tv_title3
    // is never looked up and id holds R.id.tv_title2.
    missingId: {
      id = R.id.rv_reward;
      RecyclerView rvReward = rootView.findViewById(id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast throws ClassCastException if the bound
      // root is not a RoundCornerLinearLayout.
      return new ViewSalonRewardBinding((RoundCornerLinearLayout) rootView, rvReward, tvTitle1,
          tvTitle2, tvTitle3);
    }
    // The id left by the failing lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
