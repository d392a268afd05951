/*
 * Binds one music row from the item_music layout: a ConstraintLayout root, two CTextView labels,
 * and a selection icon. inflate creates the view tree, optionally adds it to a parent, and passes
 * it to bind. bind resolves author, music_name and select_icon in that order and builds the
 * binding only when all three exist; otherwise it throws, naming the first missing id.
 */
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

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind casts author and musicName to CTextView, so a plain TextView under these ids raises
   * ClassCastException instead of binding.
   */
  @NonNull
  public final CTextView author;

  @NonNull
  public final CTextView musicName;

  @NonNull
  public final ImageView selectIcon;

  public ItemMusicBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView author,
      @NonNull CTextView musicName, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.author = author;
    this.musicName = musicName;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the parent only supplies the layout-param type.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If author exists but music_name does not, id ends as R.id.music_name and select_icon is
    // skipped.
    missingId: {
      id = R.id.author;
      CTextView author = (CTextView) rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.music_name;
      CTextView musicName = (CTextView) rootView.findViewById(id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = (ImageView) rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws if the top view is not
      // a ConstraintLayout.
      return new ItemMusicBinding((ConstraintLayout) rootView, author, musicName, selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
