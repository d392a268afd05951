/*
 * Binds the dialog_poster_layout views, including a GalleryView and a nested ConstraintLayout, to
 * public final fields. The static inflate methods build the tree and forward its root to bind.
 * bind finds the six children by id and throws a NullPointerException naming the first one
 * missing. The constructor only stores them, and getRoot returns the outer ConstraintLayout.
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
import com.dorbetia.sawa.widget.GalleryView;

public final class DialogPosterLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View divideLine;

  @NonNull
  public final RecyclerView shareIconList;

  /**
   * A ConstraintLayout of its own inside the tree, separate from rootView. Both share the type,
   * but only rootView is returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout sharePanel;

  @NonNull
  public final TextView title;

  @NonNull
  public final GalleryView viewPager;

  public DialogPosterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull View divideLine, @NonNull RecyclerView shareIconList,
      @NonNull ConstraintLayout sharePanel, @NonNull TextView title,
      @NonNull GalleryView viewPager) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.divideLine = divideLine;
    this.shareIconList = shareIconList;
    this.sharePanel = sharePanel;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPosterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching waits for addView so that bind sees
    // the inflated root, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_poster_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPosterLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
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

      id = R.id.share_panel;
      ConstraintLayout sharePanel = rootView.findViewById(id);
      if (sharePanel == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so a view with this id elsewhere
      // in the window does not satisfy the lookup.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      GalleryView viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only once all six lookups returned non-null. The root must also be a
      // ConstraintLayout for the cast to hold.
      return new DialogPosterLayoutBinding((ConstraintLayout) rootView, cancel, divideLine,
          shareIconList, sharePanel, title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
