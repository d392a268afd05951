/*
 * Binds the activity_union_earning layout to typed references so callers reach its views without
 * repeated lookups. Callers either use inflate, which creates the hierarchy and delegates to bind,
 * or pass an already inflated root to bind directly. bind resolves fifteen child views by id in a
 * fixed order, and the first one not found stops the search and is reported by resource name in a
 * NullPointerException. The resulting object only keeps final references and does no further work.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CSmartTabLayout;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.sawa.widget.TouchSafeViewPager;

/**
 * Holds the root ConstraintLayout plus fifteen child views; every field is final and assigned once
 * in the constructor.
 */
public final class ActivityUnionEarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CTextView divider1;

  @NonNull
  public final CTextView extract;

  @NonNull
  public final CTextView extractEarning;

  @NonNull
  public final CTextView extractEarningLabel;

  @NonNull
  public final ProgressBar extractProgress;

  @NonNull
  public final CTextView failed;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView question;

  @NonNull
  public final CSmartTabLayout tabBar;

  @NonNull
  public final CTextView title;

  @NonNull
  public final TouchSafeViewPager viewPager;

  @NonNull
  public final CTextView weeklyEarning;

  public ActivityUnionEarningBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView diamondIcon, @NonNull CTextView divider, @NonNull CTextView divider1,
      @NonNull CTextView extract, @NonNull CTextView extractEarning,
      @NonNull CTextView extractEarningLabel, @NonNull ProgressBar extractProgress,
      @NonNull CTextView failed, @NonNull ProgressBar progressBar, @NonNull ImageView question,
      @NonNull CSmartTabLayout tabBar, @NonNull CTextView title,
      @NonNull TouchSafeViewPager viewPager, @NonNull CTextView weeklyEarning) {
    this.rootView = rootView;
    this.back = back;
    this.diamondIcon = diamondIcon;
    this.divider = divider;
    this.divider1 = divider1;
    this.extract = extract;
    this.extractEarning = extractEarning;
    this.extractEarningLabel = extractEarningLabel;
    this.extractProgress = extractProgress;
    this.failed = failed;
    this.progressBar = progressBar;
    this.question = question;
    this.tabBar = tabBar;
    this.title = title;
    this.viewPager = viewPager;
    this.weeklyEarning = weeklyEarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to the constructor, as the ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static ActivityUnionEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_union_earning, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionEarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup runs in order; a null result breaks out of this block with id still naming that
    // view, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.diamond_icon;
      ImageView diamondIcon = rootView.findViewById(id);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      CTextView divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.extract;
      CTextView extract = rootView.findViewById(id);
      if (extract == null) {
        break missingId;
      }

      id = R.id.extract_earning;
      CTextView extractEarning = rootView.findViewById(id);
      if (extractEarning == null) {
        break missingId;
      }

      id = R.id.extract_earning_label;
      CTextView extractEarningLabel = rootView.findViewById(id);
      if (extractEarningLabel == null) {
        break missingId;
      }

      id = R.id.extract_progress;
      ProgressBar extractProgress = rootView.findViewById(id);
      if (extractProgress == null) {
        break missingId;
      }

      id = R.id.failed;
      CTextView failed = rootView.findViewById(id);
      if (failed == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      CSmartTabLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      TouchSafeViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weekly_earning;
      CTextView weeklyEarning = rootView.findViewById(id);
      if (weeklyEarning == null) {
        break missingId;
      }

      // All lookups succeeded; the cast throws ClassCastException if the given root is not a
      // ConstraintLayout, since the root field requires one.
      return new ActivityUnionEarningBinding((ConstraintLayout) rootView, back, diamondIcon,
          divider, divider1, extract, extractEarning, extractEarningLabel, extractProgress, failed,
          progressBar, question, tabBar, title, viewPager, weeklyEarning);
    }
    // Reached only through a break; for example, if back and diamond_icon are found but divider is
    // absent, id is R.id.divider and getResourceName turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
