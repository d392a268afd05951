/*
 * Holds typed references to the two ImageViews of the view_lottery layout, lotteryBg and
 * lotteryPointer, under a RelativeLayout root. inflate builds the tree and passes it to bind,
 * which looks up both ids and constructs the holder only when both exist. If either view is
 * missing, binding throws with that view's id name.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ViewLotteryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView lotteryBg;

  @NonNull
  public final ImageView lotteryPointer;

  public ViewLotteryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lotteryBg,
      @NonNull ImageView lotteryPointer) {
    this.rootView = rootView;
    this.lotteryBg = lotteryBg;
    this.lotteryPointer = lotteryPointer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that adding happens only through the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLotteryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If lottery_bg is missing, the break happens before lottery_pointer is looked up, so id names
    // lottery_bg in the message.
    missingId: {
      id = R.id.lottery_bg;
      ImageView lotteryBg = rootView.findViewById(id);
      if (lotteryBg == null) {
        break missingId;
      }

      id = R.id.lottery_pointer;
      ImageView lotteryPointer = rootView.findViewById(id);
      if (lotteryPointer == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a RelativeLayout.
      return new ViewLotteryBinding((RelativeLayout) rootView, lotteryBg, lotteryPointer);
    }
    // getResourceName maps the stored id back to its name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
