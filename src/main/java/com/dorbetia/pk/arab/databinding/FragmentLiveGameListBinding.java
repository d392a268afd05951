/*
 * Wraps the fragment_live_game_list layout: a ConstraintLayout root holding an image, a
 * RecyclerView and a title TextView. inflate builds the tree and delegates to bind, which resolves
 * the three children in the order iv_tab, list_game, tvLiveGameListTitle. It returns a filled
 * holder, or stops at the first absent id and throws a NullPointerException carrying that id's
 * resource name.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class FragmentLiveGameListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final RecyclerView listGame;

  @NonNull
  public final TextView tvLiveGameListTitle;

  /**
   * Keeps the given references as they are; nothing here checks them against the layout.
   */
  public FragmentLiveGameListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTab,
      @NonNull RecyclerView listGame, @NonNull TextView tvLiveGameListTitle) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.listGame = listGame;
    this.tvLiveGameListTitle = tvLiveGameListTitle;
  }

  /**
   * Returns the ConstraintLayout root typed precisely, so no cast is needed at the call site.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, with the parent used only to
    // shape its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_live_game_list, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGameListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order and the first null ends the block; if list_game is
    // missing, id equals R.id.list_game and the title is never searched.
    missingId: {
      id = R.id.iv_tab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.list_game;
      RecyclerView listGame = rootView.findViewById(id);
      if (listGame == null) {
        break missingId;
      }

      // This id uses camel case, unlike the other two, so the layout must declare it with exactly
      // that spelling.
      id = R.id.tvLiveGameListTitle;
      TextView tvLiveGameListTitle = rootView.findViewById(id);
      if (tvLiveGameListTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a ConstraintLayout or the cast
      // fails.
      return new FragmentLiveGameListBinding((ConstraintLayout) rootView, ivTab, listGame,
          tvLiveGameListTitle);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
