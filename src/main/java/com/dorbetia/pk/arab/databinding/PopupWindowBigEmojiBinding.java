/*
 * Binds popup_window_big_emoji, a ConstraintLayout with a RecyclerView gifList and a CTextView
 * retry. inflate creates the tree and delegates to bind, which finds both children by id and
 * throws a NullPointerException naming the first missing one.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowBigEmojiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gifList;

  @NonNull
  public final CTextView retry;

  public PopupWindowBigEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gifList, @NonNull CTextView retry) {
    this.rootView = rootView;
    this.gifList = gifList;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBigEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBigEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; the parent, when given,
    // only lends layout parameters until addView.
    View root = inflater.inflate(R.layout.popup_window_big_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBigEmojiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.gif_list;
      RecyclerView gifList = rootView.findViewById(id);
      if (gifList == null) {
        break missingId;
      }

      // Reached only once gifList was found, so a missing retry view is reported even though
      // gifList exists.
      id = R.id.retry;
      CTextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws a ClassCastException for any other root type.
      return new PopupWindowBigEmojiBinding((ConstraintLayout) rootView, gifList, retry);
    }
    // id names whichever lookup failed: gif_list if neither view exists, retry if only the list
    // does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
