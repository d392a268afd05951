/*
 * Binds the popup_window_lottery layout to typed fields. The ConstraintLayout root holds a bottom
 * bar, a Banner carousel, an empty label, intro and records images, a LotteryView, one-time and
 * ten-times labels, and a title. inflate turns the layout resource into a view tree and passes it
 * to bind, which checks the nine ids in declaration order and stops at the first missing one with
 * an exception that names it. Every field is final and set once in the constructor, so a binding
 * keeps referring to the views it was built with.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.ui.audio2.LotteryView;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.youth.banner.Banner;

public final class PopupWindowLotteryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Banner carousel;

  @NonNull
  public final CTextView emptyLabel;

  @NonNull
  public final ImageView intro;

  @NonNull
  public final LotteryView lottery;

  @NonNull
  public final ImageView lotteryRecords;

  @NonNull
  public final CTextView oneTime;

  @NonNull
  public final CTextView tenTimes;

  @NonNull
  public final CTextView title;

  /**
   * Assigns the arguments directly, with no lookup or check. Instances built here rather than
   * through bind carry no guarantee that the views come from one tree.
   */
  public PopupWindowLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull Banner carousel, @NonNull CTextView emptyLabel,
      @NonNull ImageView intro, @NonNull LotteryView lottery, @NonNull ImageView lotteryRecords,
      @NonNull CTextView oneTime, @NonNull CTextView tenTimes, @NonNull CTextView title) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.carousel = carousel;
    this.emptyLabel = emptyLabel;
    this.intro = intro;
    this.lottery = lottery;
    this.lotteryRecords = lotteryRecords;
    this.oneTime = oneTime;
    this.tenTimes = tenTimes;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params. Attaching happens
    // through addView when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowLotteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a break happens id already names the failing
    // view. For example, with the carousel absent, bottom_bar is found, id becomes R.id.carousel,
    // and the throw reports that id.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = (LinearLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.carousel;
      Banner carousel = (Banner) rootView.findViewById(id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.empty_label;
      CTextView emptyLabel = (CTextView) rootView.findViewById(id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.intro;
      ImageView intro = (ImageView) rootView.findViewById(id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.lottery;
      // LotteryView is cast like the other views. A view with this id but another class fails with
      // ClassCastException rather than the missing-view error.
      LotteryView lottery = (LotteryView) rootView.findViewById(id);
      if (lottery == null) {
        break missingId;
      }

      id = R.id.lottery_records;
      ImageView lotteryRecords = (ImageView) rootView.findViewById(id);
      if (lotteryRecords == null) {
        break missingId;
      }

      id = R.id.one_time;
      CTextView oneTime = (CTextView) rootView.findViewById(id);
      if (oneTime == null) {
        break missingId;
      }

      id = R.id.ten_times;
      CTextView tenTimes = (CTextView) rootView.findViewById(id);
      if (tenTimes == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = (CTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a tree whose root is not a ConstraintLayout
      // fails here after all nine children were found.
      return new PopupWindowLotteryBinding((ConstraintLayout) rootView, bottomBar, carousel,
          emptyLabel, intro, lottery, lotteryRecords, oneTime, tenTimes, title);
    }
    // The message carries the full package:type/entry name from getResourceName, not the numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
