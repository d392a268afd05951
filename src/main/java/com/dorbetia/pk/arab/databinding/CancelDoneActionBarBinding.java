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

public final class CancelDoneActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * divider is a CTextView rather than a plain View, so the layout must declare that type for the
   * divider id, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CTextView divider;

  @NonNull
  public final ImageView done;

  @NonNull
  public final CTextView title;

  public CancelDoneActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull CTextView divider, @NonNull ImageView done, @NonNull CTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.divider = divider;
    this.done = done;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelDoneActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelDoneActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; whether it receives the root depends
    // on attachToParent below.
    View root = inflater.inflate(R.layout.cancel_done_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelDoneActionBarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The order cancel, divider, done, title decides which id is reported when several are
    // missing. For example, a layout lacking both done and title reports done.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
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

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CancelDoneActionBarBinding((ConstraintLayout) rootView, cancel, divider, done,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
