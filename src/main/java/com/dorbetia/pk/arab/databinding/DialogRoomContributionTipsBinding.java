/*
 * Connects the room-contribution-tips dialog layout, a LinearLayout root holding one included
 * title bar. bind finds the include's root view by id and hands it to
 * LayoutDialogTitleBarBinding.bind. The nested binding, not a raw view, is stored in the title
 * field, so callers reach the title bar's children through it.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;

public final class DialogRoomContributionTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding for the included layout, not a view; its own fields give access to the
   * children of the title bar.
   */
  @NonNull
  public final LayoutDialogTitleBarBinding title;

  public DialogRoomContributionTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDialogTitleBarBinding title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomContributionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomContributionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the LinearLayout root itself.
    View root = inflater.inflate(R.layout.dialog_room_contribution_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomContributionTipsBinding bind(@NonNull View rootView) {
    // Looks up the required title view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.title;
      // Found as a plain View because typing the included root is left to the nested binding's
      // bind.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Any check for required views inside the title bar happens in this nested call, after the
      // outer lookup has succeeded.
      LayoutDialogTitleBarBinding binding_title = LayoutDialogTitleBarBinding.bind(title);

      return new DialogRoomContributionTipsBinding((LinearLayout) rootView, binding_title);
    }
    // Reached only when the title id was not found; it resolves that id to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
