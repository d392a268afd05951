/*
 * Binds the contribution detail layout: a LinearLayout root with a close image, the contribution
 * text and its container, three desc and three dot text views, an icon, and name and title texts.
 * Callers inflate the layout or pass an existing root to bind, which resolves all twelve children
 * by ID in a fixed order. It builds the instance or throws for the first child not found. Every
 * field is public and final and set only in the constructor.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class FragmentContributionDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView contribution;

  @NonNull
  public final LinearLayout contributionContainer;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  /**
   * The dot fields are TextViews like the desc fields, and each is looked up by its own ID.
   */
  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView dot3;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  /**
   * Only assigns its arguments and does no checking, so direct callers must provide every view
   * already resolved.
   */
  public FragmentContributionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView contribution,
      @NonNull LinearLayout contributionContainer, @NonNull TextView desc1, @NonNull TextView desc2,
      @NonNull TextView desc3, @NonNull TextView dot1, @NonNull TextView dot2,
      @NonNull TextView dot3, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.contribution = contribution;
    this.contributionContainer = contributionContainer;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.icon = icon;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContributionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, with false, and addView does the attaching;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contribution_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups start with close and follow field order, so only the first absent child is
      // reported. For example, if only dot3 is missing, the eight lookups before it succeed and
      // the error names dot3.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contribution;
      TextView contribution = rootView.findViewById(id);
      if (contribution == null) {
        break missingId;
      }

      id = R.id.contribution_container;
      LinearLayout contributionContainer = rootView.findViewById(id);
      if (contributionContainer == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = rootView.findViewById(id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = rootView.findViewById(id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = rootView.findViewById(id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.dot1;
      TextView dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      TextView dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      TextView dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException instead of
      // the missing-view error.
      return new FragmentContributionDetailBinding((LinearLayout) rootView, close, contribution,
          contributionContainer, desc1, desc2, desc3, dot1, dot2, dot3, icon, name, title);
    }
    // Reached only by a break, with id left at the failed lookup; getResourceName converts it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
