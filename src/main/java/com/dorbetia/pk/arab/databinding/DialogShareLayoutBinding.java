/*
 * Binds the share dialog layout, exposing the share icon RecyclerView and the title under a
 * ConstraintLayout root. inflate produces the views and calls bind. bind fails fast with the
 * resource name of the first absent id rather than returning a partly filled binding.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView shareIconList;

  @NonNull
  public final TextView title;

  /**
   * Stores the given views as they are; no lookup or validation happens here.
   */
  public DialogShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView shareIconList, @NonNull TextView title) {
    this.rootView = rootView;
    this.shareIconList = shareIconList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so the parameterless inflate
    // always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Because title is checked after share_icon_list, an absent title is reported only when the
    // list was found.
    missingId: {
      id = R.id.share_icon_list;
      RecyclerView shareIconList = rootView.findViewById(id);
      if (shareIconList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogShareLayoutBinding((ConstraintLayout) rootView, shareIconList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
