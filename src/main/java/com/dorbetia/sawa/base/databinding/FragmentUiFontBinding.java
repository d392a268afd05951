/*
 * Binds the ScrollView root of fragment_ui_font to sixteen child views: two Buttons, four
 * LinearLayouts, eight TextViews and two FontTextViews. inflate builds the view and passes it to
 * bind. bind finds each child by id in a fixed order, stopping at the first one that is missing.
 * The constructor takes the views in the same order as the fields and the lookups, so adding a
 * view means adding a field, a constructor parameter, an assignment and a lookup in matching
 * positions.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;
import com.dorbetia.sawa.base.view.FontTextView;

public final class FragmentUiFontBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnAppendUg;

  @NonNull
  public final Button btnVisible;

  @NonNull
  public final LinearLayout layoutBadamMediumBold;

  @NonNull
  public final LinearLayout layoutBadamRegularBold;

  @NonNull
  public final LinearLayout layoutRubikMediumBold;

  @NonNull
  public final LinearLayout layoutRubikRegularBold;

  @NonNull
  public final TextView tvBadamMedium;

  @NonNull
  public final TextView tvBadamMediumBold;

  @NonNull
  public final TextView tvBadamRegular;

  @NonNull
  public final TextView tvBadamRegularBold;

  @NonNull
  public final FontTextView tvCurrent;

  @NonNull
  public final FontTextView tvCurrentBold;

  @NonNull
  public final TextView tvRubikMedium;

  @NonNull
  public final TextView tvRubikMediumBold;

  @NonNull
  public final TextView tvRubikRegular;

  @NonNull
  public final TextView tvRubikRegularBold;

  /**
   * Many parameters share the TextView type, so the compiler cannot catch two of them passed in
   * swapped order. The call in bind must list the views in exactly this order, or fields will
   * silently hold the wrong views.
   */
  public FragmentUiFontBinding(@NonNull ScrollView rootView, @NonNull Button btnAppendUg,
      @NonNull Button btnVisible, @NonNull LinearLayout layoutBadamMediumBold,
      @NonNull LinearLayout layoutBadamRegularBold, @NonNull LinearLayout layoutRubikMediumBold,
      @NonNull LinearLayout layoutRubikRegularBold, @NonNull TextView tvBadamMedium,
      @NonNull TextView tvBadamMediumBold, @NonNull TextView tvBadamRegular,
      @NonNull TextView tvBadamRegularBold, @NonNull FontTextView tvCurrent,
      @NonNull FontTextView tvCurrentBold, @NonNull TextView tvRubikMedium,
      @NonNull TextView tvRubikMediumBold, @NonNull TextView tvRubikRegular,
      @NonNull TextView tvRubikRegularBold) {
    this.rootView = rootView;
    this.btnAppendUg = btnAppendUg;
    this.btnVisible = btnVisible;
    this.layoutBadamMediumBold = layoutBadamMediumBold;
    this.layoutBadamRegularBold = layoutBadamRegularBold;
    this.layoutRubikMediumBold = layoutRubikMediumBold;
    this.layoutRubikRegularBold = layoutRubikRegularBold;
    this.tvBadamMedium = tvBadamMedium;
    this.tvBadamMediumBold = tvBadamMediumBold;
    this.tvBadamRegular = tvBadamRegular;
    this.tvBadamRegularBold = tvBadamRegularBold;
    this.tvCurrent = tvCurrent;
    this.tvCurrentBold = tvCurrentBold;
    this.tvRubikMedium = tvRubikMedium;
    this.tvRubikMediumBold = tvRubikMediumBold;
    this.tvRubikRegular = tvRubikRegular;
    this.tvRubikRegularBold = tvRubikRegularBold;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUiFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUiFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The view joins parent through addView just
    // below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ui_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUiFontBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each step writes id before its lookup, so whichever lookup fails leaves its own id behind.
    // For example, if the two buttons and four layouts are found but tv_badam_medium is missing,
    // the block exits after seven lookups with id equal to R.id.tv_badam_medium, and later lookups
    // never run.
    missingId: {
      id = R.id.btn_append_ug;
      Button btnAppendUg = rootView.findViewById(id);
      if (btnAppendUg == null) {
        break missingId;
      }

      id = R.id.btn_visible;
      Button btnVisible = rootView.findViewById(id);
      if (btnVisible == null) {
        break missingId;
      }

      id = R.id.layout_badam_medium_bold;
      LinearLayout layoutBadamMediumBold = rootView.findViewById(id);
      if (layoutBadamMediumBold == null) {
        break missingId;
      }

      id = R.id.layout_badam_regular_bold;
      LinearLayout layoutBadamRegularBold = rootView.findViewById(id);
      if (layoutBadamRegularBold == null) {
        break missingId;
      }

      id = R.id.layout_rubik_medium_bold;
      LinearLayout layoutRubikMediumBold = rootView.findViewById(id);
      if (layoutRubikMediumBold == null) {
        break missingId;
      }

      id = R.id.layout_rubik_regular_bold;
      LinearLayout layoutRubikRegularBold = rootView.findViewById(id);
      if (layoutRubikRegularBold == null) {
        break missingId;
      }

      id = R.id.tv_badam_medium;
      TextView tvBadamMedium = rootView.findViewById(id);
      if (tvBadamMedium == null) {
        break missingId;
      }

      id = R.id.tv_badam_medium_bold;
      TextView tvBadamMediumBold = rootView.findViewById(id);
      if (tvBadamMediumBold == null) {
        break missingId;
      }

      id = R.id.tv_badam_regular;
      TextView tvBadamRegular = rootView.findViewById(id);
      if (tvBadamRegular == null) {
        break missingId;
      }

      id = R.id.tv_badam_regular_bold;
      TextView tvBadamRegularBold = rootView.findViewById(id);
      if (tvBadamRegularBold == null) {
        break missingId;
      }

      // The generic findViewById result is cast on assignment. A plain TextView under this id
      // would therefore throw a ClassCastException here, not the missing-id NullPointerException.
      id = R.id.tv_current;
      FontTextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_currentBold;
      FontTextView tvCurrentBold = rootView.findViewById(id);
      if (tvCurrentBold == null) {
        break missingId;
      }

      id = R.id.tv_rubik_medium;
      TextView tvRubikMedium = rootView.findViewById(id);
      if (tvRubikMedium == null) {
        break missingId;
      }

      id = R.id.tv_rubik_medium_bold;
      TextView tvRubikMediumBold = rootView.findViewById(id);
      if (tvRubikMediumBold == null) {
        break missingId;
      }

      id = R.id.tv_rubik_regular;
      TextView tvRubikRegular = rootView.findViewById(id);
      if (tvRubikRegular == null) {
        break missingId;
      }

      id = R.id.tv_rubik_regular_bold;
      TextView tvRubikRegularBold = rootView.findViewById(id);
      if (tvRubikRegularBold == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all sixteen lookups pass. The arguments follow the
      // constructor's parameter order one for one.
      return new FragmentUiFontBinding((ScrollView) rootView, btnAppendUg, btnVisible,
          layoutBadamMediumBold, layoutBadamRegularBold, layoutRubikMediumBold,
          layoutRubikRegularBold, tvBadamMedium, tvBadamMediumBold, tvBadamRegular, tvBadamRegularBold,
          tvCurrent, tvCurrentBold, tvRubikMedium, tvRubikMediumBold, tvRubikRegular,
          tvRubikRegularBold);
    }
    // id is the one whose lookup returned null, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
