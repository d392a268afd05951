/*
 * Connects the salon-reward-explain dialog layout, a LinearLayout root with a subtitle and a
 * SalonRewardView. inflate builds the tree, adds it to a parent only if asked, and calls bind.
 * bind finds both children in order and throws, naming the missing id, if either one is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.salon.widget.SalonRewardView;

public final class DialogSalonRewardExplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Typed as the custom reward view, so its own methods are usable without a cast; bind requires
   * it to be present.
   */
  @NonNull
  public final SalonRewardView viewReward;

  public DialogSalonRewardExplainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubTitle, @NonNull SalonRewardView viewReward) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
    this.viewReward = viewReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSalonRewardExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalonRewardExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts; attaching with a
    // null parent would throw at addView.
    View root = inflater.inflate(R.layout.dialog_salon_reward_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalonRewardExplainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // A break leaves id equal to the view that failed; if tv_sub_title is absent, view_reward is
    // never searched.
    missingId: {
      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.view_reward;
      SalonRewardView viewReward = rootView.findViewById(id);
      if (viewReward == null) {
        break missingId;
      }

      // Built only when both views were found; the cast requires a LinearLayout root.
      return new DialogSalonRewardExplainBinding((LinearLayout) rootView, tvSubTitle, viewReward);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
