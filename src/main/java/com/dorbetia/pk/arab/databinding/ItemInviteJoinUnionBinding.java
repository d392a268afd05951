/*
 * Connects the item_invite_join_union layout to code. inflate builds the tree, and bind finds the
 * button, icon, name, progress bar and state views under the ConstraintLayout root, then the
 * constructor stores them in final fields. Callers use getRoot to place the item and use the
 * fields to fill it, and every view is resolved once, at bind time.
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
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInviteJoinUnionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView button;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CTextView name;

  /**
   * Required like every other field here; a layout without a progress_bar view makes bind throw
   * rather than leave this field null.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CTextView state;

  public ItemInviteJoinUnionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView button, @NonNull CircleImageView icon, @NonNull CTextView name,
      @NonNull ProgressBar progressBar, @NonNull CTextView state) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.name = name;
    this.progressBar = progressBar;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteJoinUnionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root keeps no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteJoinUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView below runs only when attachToParent is true,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_join_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteJoinUnionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Checks run in the order button, icon, name, progress_bar, state; if icon and state are both
    // absent, the exception names icon, since id is overwritten only by lookups that are reached.
    missingId: {
      id = R.id.button;
      CTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.state;
      CTextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type surfaces as ClassCastException
      // only after every child lookup has passed.
      return new ItemInviteJoinUnionBinding((ConstraintLayout) rootView, button, icon, name,
          progressBar, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
