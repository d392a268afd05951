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
import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_modify_union. Each field name is its layout id in camel case; for example,
 * create_progress becomes createProgress.
 */
public final class ActivityModifyUnionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CTextView create;

  @NonNull
  public final ProgressBar createProgress;

  @NonNull
  public final CTextView divider;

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

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CTextView reminder;

  @NonNull
  public final CTextView title;

  /**
   * Plain assignment with no null or type checks; bind is what ensures every argument is present.
   */
  public ActivityModifyUnionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CTextView create, @NonNull ProgressBar createProgress, @NonNull CTextView divider,
      @NonNull CircleImageView icon, @NonNull CEditText name, @NonNull CTextView nameLabel,
      @NonNull CEditText notice, @NonNull CTextView noticeLabel, @NonNull ProgressBar progressBar,
      @NonNull CTextView reminder, @NonNull CTextView title) {
    this.rootView = rootView;
    this.back = back;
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
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyUnionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are discarded at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The parent only supplies the type of layout params, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_modify_union, parent, false);
    // attachToParent true with a null parent would call addView on null, so callers must pair
    // them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyUnionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that comes back null ends the block. Later views are not checked, and only
    // that one is reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.icon;
      // findViewById is generic. If a view under this id is not a CircleImageView, it fails here
      // with ClassCastException, not with the missing-view error.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reminder;
      CTextView reminder = rootView.findViewById(id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind accepts only a root of that type.
      return new ActivityModifyUnionBinding((ConstraintLayout) rootView, back, create,
          createProgress, divider, icon, name, nameLabel, notice, noticeLabel, progressBar,
          reminder, title);
    }
    // id still holds the value from the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
