/*
 * Binds the popup_window_lucky_money layout, whose root is a SwipeRefreshLayout, to rootView and
 * 34 other fields, 33 of which are looked up by ID. inflate creates the tree, optionally attaches
 * it, and calls bind. bind resolves each child in a fixed order, stops at the first one that is
 * absent and reports it by resource name, and only when all are found passes them to the
 * constructor. The refreshLayout field is not looked up: it is the root itself, so the binding
 * holds two references to one view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowLuckyMoneyBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind stores the same object in refreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CTextView count0;

  @NonNull
  public final CTextView count1;

  @NonNull
  public final CTextView count2;

  @NonNull
  public final CTextView count3;

  @NonNull
  public final ImageView di100;

  @NonNull
  public final ImageView di1000;

  @NonNull
  public final ImageView di500;

  @NonNull
  public final ImageView di5000;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CTextView dot1;

  @NonNull
  public final CTextView dot2;

  @NonNull
  public final CTextView dot3;

  @NonNull
  public final CTextView explain1;

  @NonNull
  public final CTextView explain2;

  @NonNull
  public final CTextView explain3;

  @NonNull
  public final CTextView free0;

  @NonNull
  public final CTextView free1;

  @NonNull
  public final CTextView free2;

  @NonNull
  public final CTextView free3;

  @NonNull
  public final CTextView indicator0;

  @NonNull
  public final CTextView indicator1;

  @NonNull
  public final CTextView indicator2;

  @NonNull
  public final CTextView indicator3;

  @NonNull
  public final ImageView lucky100;

  @NonNull
  public final ImageView lucky1000;

  @NonNull
  public final ImageView lucky500;

  @NonNull
  public final ImageView lucky5000;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView question;

  /**
   * Changes made through this field, such as a listener or the refreshing state, apply to the
   * root, since both fields hold one view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CTextView rules;

  @NonNull
  public final CTextView send;

  @NonNull
  public final CTextView title;

  /**
   * Many parameters share a type, so swapping two CTextView or two ImageView arguments still
   * compiles but wires the wrong view to a field; the call in bind must keep this exact order.
   */
  public PopupWindowLuckyMoneyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView close, @NonNull CTextView count0, @NonNull CTextView count1,
      @NonNull CTextView count2, @NonNull CTextView count3, @NonNull ImageView di100,
      @NonNull ImageView di1000, @NonNull ImageView di500, @NonNull ImageView di5000,
      @NonNull CTextView divider, @NonNull CTextView dot1, @NonNull CTextView dot2,
      @NonNull CTextView dot3, @NonNull CTextView explain1, @NonNull CTextView explain2,
      @NonNull CTextView explain3, @NonNull CTextView free0, @NonNull CTextView free1,
      @NonNull CTextView free2, @NonNull CTextView free3, @NonNull CTextView indicator0,
      @NonNull CTextView indicator1, @NonNull CTextView indicator2, @NonNull CTextView indicator3,
      @NonNull ImageView lucky100, @NonNull ImageView lucky1000, @NonNull ImageView lucky500,
      @NonNull ImageView lucky5000, @NonNull ProgressBar progressBar, @NonNull ImageView question,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CTextView rules, @NonNull CTextView send,
      @NonNull CTextView title) {
    // Assigns each argument unchanged; the @NonNull annotations are not checked at run time.
    this.rootView = rootView;
    this.close = close;
    this.count0 = count0;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.di100 = di100;
    this.di1000 = di1000;
    this.di500 = di500;
    this.di5000 = di5000;
    this.divider = divider;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.explain1 = explain1;
    this.explain2 = explain2;
    this.explain3 = explain3;
    this.free0 = free0;
    this.free1 = free1;
    this.free2 = free2;
    this.free3 = free3;
    this.indicator0 = indicator0;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.lucky100 = lucky100;
    this.lucky1000 = lucky1000;
    this.lucky500 = lucky500;
    this.lucky5000 = lucky5000;
    this.progressBar = progressBar;
    this.question = question;
    this.refreshLayout = refreshLayout;
    this.rules = rules;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowLuckyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no parent-derived layout params, and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowLuckyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater set layout params for that parent without adding
    // the view; adding is left to the next step.
    View root = inflater.inflate(R.layout.popup_window_lucky_money, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowLuckyMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups follow the constructor's field order. Example: if count2 is absent, close, count0
    // and count1 resolve, id is R.id.count2 when the break runs, no later view is queried, and the
    // message names count2.
    missingId: {
      id = R.id.close;
      // findViewById checks the root and its descendants. Because the result is assigned to a
      // typed local, a view of another class under this ID throws ClassCastException instead of
      // breaking.
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.count0;
      CTextView count0 = rootView.findViewById(R.id.count0);
      if (count0 == null) {
        break missingId;
      }

      id = R.id.count1;
      CTextView count1 = rootView.findViewById(R.id.count1);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count2;
      CTextView count2 = rootView.findViewById(R.id.count2);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count3;
      CTextView count3 = rootView.findViewById(R.id.count3);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.di100;
      ImageView di100 = rootView.findViewById(R.id.di100);
      if (di100 == null) {
        break missingId;
      }

      id = R.id.di1000;
      ImageView di1000 = rootView.findViewById(R.id.di1000);
      if (di1000 == null) {
        break missingId;
      }

      id = R.id.di500;
      ImageView di500 = rootView.findViewById(R.id.di500);
      if (di500 == null) {
        break missingId;
      }

      id = R.id.di5000;
      ImageView di5000 = rootView.findViewById(R.id.di5000);
      if (di5000 == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dot1;
      CTextView dot1 = rootView.findViewById(R.id.dot1);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      CTextView dot2 = rootView.findViewById(R.id.dot2);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      CTextView dot3 = rootView.findViewById(R.id.dot3);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.explain1;
      CTextView explain1 = rootView.findViewById(R.id.explain1);
      if (explain1 == null) {
        break missingId;
      }

      id = R.id.explain2;
      CTextView explain2 = rootView.findViewById(R.id.explain2);
      if (explain2 == null) {
        break missingId;
      }

      id = R.id.explain3;
      CTextView explain3 = rootView.findViewById(R.id.explain3);
      if (explain3 == null) {
        break missingId;
      }

      id = R.id.free0;
      CTextView free0 = rootView.findViewById(R.id.free0);
      if (free0 == null) {
        break missingId;
      }

      id = R.id.free1;
      CTextView free1 = rootView.findViewById(R.id.free1);
      if (free1 == null) {
        break missingId;
      }

      id = R.id.free2;
      CTextView free2 = rootView.findViewById(R.id.free2);
      if (free2 == null) {
        break missingId;
      }

      id = R.id.free3;
      CTextView free3 = rootView.findViewById(R.id.free3);
      if (free3 == null) {
        break missingId;
      }

      id = R.id.indicator0;
      CTextView indicator0 = rootView.findViewById(R.id.indicator0);
      if (indicator0 == null) {
        break missingId;
      }

      id = R.id.indicator1;
      CTextView indicator1 = rootView.findViewById(R.id.indicator1);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      CTextView indicator2 = rootView.findViewById(R.id.indicator2);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      CTextView indicator3 = rootView.findViewById(R.id.indicator3);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.lucky100;
      ImageView lucky100 = rootView.findViewById(R.id.lucky100);
      if (lucky100 == null) {
        break missingId;
      }

      id = R.id.lucky1000;
      ImageView lucky1000 = rootView.findViewById(R.id.lucky1000);
      if (lucky1000 == null) {
        break missingId;
      }

      id = R.id.lucky500;
      ImageView lucky500 = rootView.findViewById(R.id.lucky500);
      if (lucky500 == null) {
        break missingId;
      }

      id = R.id.lucky5000;
      ImageView lucky5000 = rootView.findViewById(R.id.lucky5000);
      if (lucky5000 == null) {
        break missingId;
      }

      // A missing progress bar is reported as progress_bar, the resource name, not as the field
      // name.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = rootView.findViewById(R.id.question);
      if (question == null) {
        break missingId;
      }

      // No lookup and no id update here: the root itself serves as refreshLayout. The cast runs
      // before rules, send and title are looked up, so a root that is not a SwipeRefreshLayout
      // throws ClassCastException here once the 30 earlier views are found.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rules;
      CTextView rules = rootView.findViewById(R.id.rules);
      if (rules == null) {
        break missingId;
      }

      id = R.id.send;
      CTextView send = rootView.findViewById(R.id.send);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeed; rootView is cast again for the first argument,
      // giving rootView and refreshLayout the same reference.
      return new PopupWindowLuckyMoneyBinding((SwipeRefreshLayout) rootView, close, count0, count1,
          count2, count3, di100, di1000, di500, di5000, divider, dot1, dot2, dot3, explain1, explain2,
          explain3, free0, free1, free2, free3, indicator0, indicator1, indicator2, indicator3,
          lucky100, lucky1000, lucky500, lucky5000, progressBar, question, refreshLayout, rules,
          send, title);
    }
    // id still holds the ID of the lookup that failed, so the message names that view;
    // NullPointerException is the type thrown for any missing view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
