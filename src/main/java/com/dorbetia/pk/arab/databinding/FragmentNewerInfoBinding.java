/*
 * Binds the fragment_newer_info layout, a ConstraintLayout form with an editable name field,
 * birthday and country text views, a confirm view, labels and several divider views. The two
 * inflate overloads create the view tree and pass it to bind. bind finds all ten children in a
 * fixed order, throws on the first one absent, and otherwise has the constructor store them in
 * final fields. Holders of the instance reach the views through these fields and use getRoot as
 * the top-level view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class FragmentNewerInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView birthday;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CTextView country;

  @NonNull
  public final CTextView divider;

  /**
   * divider1 to divider3 are plain TextViews, unlike divider, which is a CTextView, and bind
   * assigns the lookups to those types.
   */
  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView divider3;

  @NonNull
  public final CTextView informationLabel;

  /**
   * The only editable view here, typed as CEditText rather than CTextView.
   */
  @NonNull
  public final CEditText name;

  @NonNull
  public final CTextView title;

  public FragmentNewerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView birthday, @NonNull CTextView confirm, @NonNull CTextView country,
      @NonNull CTextView divider, @NonNull TextView divider1, @NonNull TextView divider2,
      @NonNull TextView divider3, @NonNull CTextView informationLabel, @NonNull CEditText name,
      @NonNull CTextView title) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.confirm = confirm;
    this.country = country;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.informationLabel = informationLabel;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent is used and nothing is attached.
   */
  @NonNull
  public static FragmentNewerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_newer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewerInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the ID in id and then looks it up, so on a null the block ends with
    // id naming that view. For example, if birthday is present but country is not, id is
    // R.id.country when control reaches the throw, even if later views are also missing.
    missingId: {
      id = R.id.birthday;
      CTextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.country;
      CTextView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      TextView divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      TextView divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.information_label;
      CTextView informationLabel = rootView.findViewById(id);
      if (informationLabel == null) {
        break missingId;
      }

      id = R.id.name;
      CEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentNewerInfoBinding((ConstraintLayout) rootView, birthday, confirm, country,
          divider, divider1, divider2, divider3, informationLabel, name, title);
    }
    // Reached only by a break; a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
