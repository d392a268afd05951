/*
 * Binds the root and four children of dialog_poster_share_layout to public final fields. inflate
 * builds the tree, and bind looks up cancel, divide_line, share_icon_list and title beneath the
 * root, throwing on the first one missing. The constructor stores what bind found.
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

import com.dorbetia.pk.arab.R;

public final class DialogPosterShareLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View divideLine;

  @NonNull
  public final RecyclerView shareIconList;

  @NonNull
  public final TextView title;

  public DialogPosterShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull View divideLine, @NonNull RecyclerView shareIconList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.divideLine = divideLine;
    this.shareIconList = shareIconList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPosterShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root's layout_ attributes are not applied and the caller has to add
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosterShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's root, which bind needs. The
    // attach step below uses parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_poster_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPosterShareLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // If share_icon_list is missing, the break fires with id at R.id.share_icon_list and title is
    // not searched, so only the first absent view is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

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

      return new DialogPosterShareLayoutBinding((ConstraintLayout) rootView, cancel, divideLine,
          shareIconList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
