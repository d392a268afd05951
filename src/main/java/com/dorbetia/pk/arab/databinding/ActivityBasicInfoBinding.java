/*
 * Binds the views of the activity_basic_info layout to typed final fields, so callers need no
 * repeated lookups. inflate builds the view tree and passes its root to bind. bind resolves each
 * required id in turn and either constructs the binding or throws, naming the first id it could
 * not find. getRoot returns the top-level ConstraintLayout for the caller to display.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ActivityBasicInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView born;

  @NonNull
  public final CTextView bornLabel;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CTextView country;

  @NonNull
  public final CTextView countryLabel;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final ImageView done;

  @NonNull
  public final CTextView gender;

  @NonNull
  public final CTextView genderLabel;

  @NonNull
  public final CTextView iconHint;

  @NonNull
  public final CTextView nickname;

  @NonNull
  public final CTextView nicknameLabel;

  @NonNull
  public final CTextView title;

  public ActivityBasicInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView born,
      @NonNull CTextView bornLabel, @NonNull ImageView cancel, @NonNull CTextView country,
      @NonNull CTextView countryLabel, @NonNull CTextView divider, @NonNull ImageView done,
      @NonNull CTextView gender, @NonNull CTextView genderLabel, @NonNull CTextView iconHint,
      @NonNull CTextView nickname, @NonNull CTextView nicknameLabel, @NonNull CTextView title) {
    this.rootView = rootView;
    this.born = born;
    this.bornLabel = bornLabel;
    this.cancel = cancel;
    this.country = country;
    this.countryLabel = countryLabel;
    this.divider = divider;
    this.done = done;
    this.gender = gender;
    this.genderLabel = genderLabel;
    this.iconHint = iconHint;
    this.nickname = nickname;
    this.nicknameLabel = nicknameLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have no parent to build
    // LayoutParams from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build LayoutParams. Attachment is
    // left to the addView below, which keeps bind's argument as the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_basic_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the failing resource id,
    // which skips the constructor call. Example: if born is found but born_label is absent, the
    // break at its check leaves id = R.id.born_label, and the exception names that view.
    missingId: {
      id = R.id.born;
      CTextView born = rootView.findViewById(id);
      if (born == null) {
        break missingId;
      }

      id = R.id.born_label;
      CTextView bornLabel = rootView.findViewById(id);
      if (bornLabel == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.country;
      CTextView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_label;
      CTextView countryLabel = rootView.findViewById(id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.gender;
      CTextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_label;
      CTextView genderLabel = rootView.findViewById(id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.icon_hint;
      CTextView iconHint = rootView.findViewById(id);
      if (iconHint == null) {
        break missingId;
      }

      id = R.id.nickname;
      CTextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_label;
      CTextView nicknameLabel = rootView.findViewById(id);
      if (nicknameLabel == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityBasicInfoBinding((ConstraintLayout) rootView, born, bornLabel, cancel,
          country, countryLabel, divider, done, gender, genderLabel, iconHint, nickname,
          nicknameLabel, title);
    }
    // getResourceName turns the integer id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
