/*
 * Binds the impression layout, activity_impression. It holds two parallel groups, good and bad,
 * each made of a RecycleFlowLayout, a div_add TextView, an _empty CTextView and a title, plus
 * back, confirm and an overall title. bind looks up all eleven children in a fixed order and
 * throws a NullPointerException naming the first missing ID. Only after all are found does it cast
 * the root to ConstraintLayout and build the binding.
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
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.pk.arab.widgets.RecycleFlowLayout;

public final class ActivityImpressionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * RecycleFlowLayout is this app's own widget; the binding passes it through as found and leaves
   * filling it to the caller.
   */
  @NonNull
  public final RecycleFlowLayout badImpression;

  /**
   * Typed as a plain TextView, unlike its CTextView neighbours, so code using it cannot rely on
   * CTextView members.
   */
  @NonNull
  public final TextView badImpressionDivAdd;

  @NonNull
  public final CTextView badImpressionEmpty;

  @NonNull
  public final CTextView badTitle;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final RecycleFlowLayout goodImpression;

  @NonNull
  public final TextView goodImpressionDivAdd;

  @NonNull
  public final CTextView goodImpressionEmpty;

  @NonNull
  public final CTextView goodTitle;

  @NonNull
  public final CTextView title;

  /**
   * The parameter order matches the alphabetical ID order used in bind. Seven parameters share the
   * CTextView type, so a swap between them compiles silently; a direct caller must keep the order.
   */
  public ActivityImpressionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RecycleFlowLayout badImpression, @NonNull TextView badImpressionDivAdd,
      @NonNull CTextView badImpressionEmpty, @NonNull CTextView badTitle,
      @NonNull CTextView confirm, @NonNull RecycleFlowLayout goodImpression,
      @NonNull TextView goodImpressionDivAdd, @NonNull CTextView goodImpressionEmpty,
      @NonNull CTextView goodTitle, @NonNull CTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.badImpression = badImpression;
    this.badImpressionDivAdd = badImpressionDivAdd;
    this.badImpressionEmpty = badImpressionEmpty;
    this.badTitle = badTitle;
    this.confirm = confirm;
    this.goodImpression = goodImpression;
    this.goodImpressionDivAdd = goodImpressionDivAdd;
    this.goodImpressionEmpty = goodImpressionEmpty;
    this.goodTitle = goodTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root reaches bind; attaching, when asked for,
    // follows by hand.
    View root = inflater.inflate(R.layout.activity_impression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImpressionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order. With bad_title and title both absent, the block
      // exits at bad_title and only that name is reported.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bad_impression;
      RecycleFlowLayout badImpression = rootView.findViewById(id);
      if (badImpression == null) {
        break missingId;
      }

      id = R.id.bad_impression_div_add;
      TextView badImpressionDivAdd = rootView.findViewById(id);
      if (badImpressionDivAdd == null) {
        break missingId;
      }

      id = R.id.bad_impression_empty;
      CTextView badImpressionEmpty = rootView.findViewById(id);
      if (badImpressionEmpty == null) {
        break missingId;
      }

      id = R.id.bad_title;
      CTextView badTitle = rootView.findViewById(id);
      if (badTitle == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so an ID also used in another
      // layout still resolves to this screen's view.
      id = R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.good_impression;
      RecycleFlowLayout goodImpression = rootView.findViewById(id);
      if (goodImpression == null) {
        break missingId;
      }

      id = R.id.good_impression_div_add;
      TextView goodImpressionDivAdd = rootView.findViewById(id);
      if (goodImpressionDivAdd == null) {
        break missingId;
      }

      id = R.id.good_impression_empty;
      CTextView goodImpressionEmpty = rootView.findViewById(id);
      if (goodImpressionEmpty == null) {
        break missingId;
      }

      id = R.id.good_title;
      CTextView goodTitle = rootView.findViewById(id);
      if (goodTitle == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws a ClassCastException even though
      // all eleven children were found.
      return new ActivityImpressionBinding((ConstraintLayout) rootView, back, badImpression,
          badImpressionDivAdd, badImpressionEmpty, badTitle, confirm, goodImpression,
          goodImpressionDivAdd, goodImpressionEmpty, goodTitle, title);
    }
    // id holds the last ID assigned before the break, which is exactly the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
