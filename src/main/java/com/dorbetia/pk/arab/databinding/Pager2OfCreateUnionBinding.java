/*
 * Holds typed references to the ConstraintLayout root and ten child views of the
 * pager2_of_create_union layout. The inflate overloads inflate that layout and hand its root to
 * bind; bind looks up each child by id in a fixed order, throws with the resource name of the
 * first one not found, and otherwise builds the holder. Two ids are read from R classes in other
 * libraries' packages rather than the app's own, so those lookups match only a view carrying that
 * same id value.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class Pager2OfCreateUnionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView create;

  @NonNull
  public final ProgressBar createProgress;

  @NonNull
  public final CTextView divider;

  /**
   * Typed as CircleImageView, so the view bind finds under this id must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CEditText name;

  @NonNull
  public final CTextView nameLabel;

  @NonNull
  public final CEditText notice;

  @NonNull
  public final CTextView noticeLabel;

  /**
   * A ProgressBar separate from createProgress, found under an id from the com.facebook.login R
   * class.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CTextView reminder;

  public Pager2OfCreateUnionBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView create,
      @NonNull ProgressBar createProgress, @NonNull CTextView divider,
      @NonNull CircleImageView icon, @NonNull CEditText name, @NonNull CTextView nameLabel,
      @NonNull CEditText notice, @NonNull CTextView noticeLabel, @NonNull ProgressBar progressBar,
      @NonNull CTextView reminder) {
    this.rootView = rootView;
    this.create = create;
    this.createProgress = createProgress;
    this.divider = divider;
    this.icon = icon;
    this.name = name;
    this.nameLabel = nameLabel;
    this.notice = notice;
    this.noticeLabel = noticeLabel;
    this.progressBar = progressBar;
    this.reminder = reminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pager2OfCreateUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pager2OfCreateUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root is returned; when attachToParent is true it is
    // added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pager2_of_create_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pager2OfCreateUnionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.create;
      CTextView create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.create_progress;
      ProgressBar createProgress = rootView.findViewById(id);
      if (createProgress == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // This id comes from the com.appsflyer R class, not the app's R; the layout's icon view must
      // use the same id value for this lookup to find it.
      id = com.appsflyer.R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      CEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_label;
      CTextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.notice;
      CEditText notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.notice_label;
      CTextView noticeLabel = rootView.findViewById(id);
      if (noticeLabel == null) {
        break missingId;
      }

      // Also an id from another package's R class, com.facebook.login.
      id = com.facebook.login.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reminder;
      CTextView reminder = rootView.findViewById(id);
      if (reminder == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new Pager2OfCreateUnionBinding((ConstraintLayout) rootView, create, createProgress,
          divider, icon, name, nameLabel, notice, noticeLabel, progressBar, reminder);
    }
    // getResourceName expands the failing id to its package:type/entry name; e.g. if name was
    // found but notice was not, the message ends with notice's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
