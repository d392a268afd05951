/*
 * Binds the emoji_gif_list layout: a ConstraintLayout root with a CTextView whose id is empty, and
 * a RecyclerView. The inflate overloads create the tree and pass it to bind, which finds both
 * children by id and stops at the first one that is absent.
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

public final class EmojiGifListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView empty;

  @NonNull
  public final RecyclerView recyclerView;

  public EmojiGifListBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView empty,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiGifListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiGifListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_gif_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiGifListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception below.
    int id;
    missingId: {
      id = R.id.empty;
      // Looked up first, so if both children are missing the exception names empty.
      CTextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the tree's top view is not a
      // ConstraintLayout, even if both children were found.
      return new EmojiGifListBinding((ConstraintLayout) rootView, empty, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
