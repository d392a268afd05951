/*
 * Wraps the item_chat_action layout and holds typed references to an image, a text view and two
 * nested containers inside its ConstraintLayout root. inflate creates the view tree, attaches it
 * only on request, and delegates to bind. bind walks the four IDs in order and throws on the first
 * missing one, so a returned binding has every field set.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemChatActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWatchAndFans;

  /**
   * This is found by ID under the root, unlike rootView, which is the top of the tree handed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutStat;

  @NonNull
  public final TextView tvWatchAndFans;

  public ItemChatActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWatchAndFans, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutStat, @NonNull TextView tvWatchAndFans) {
    this.rootView = rootView;
    this.ivWatchAndFans = ivWatchAndFans;
    this.layoutContent = layoutContent;
    this.layoutStat = layoutStat;
    this.tvWatchAndFans = tvWatchAndFans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false. Attaching is done by the
    // explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatActionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The IDs are checked as iv_watch_and_fans, layout_content, layout_stat, tv_watch_and_fans. If
    // layout_stat and tv_watch_and_fans are both absent, id still holds layout_stat when the block
    // exits, so only that name is reported.
    missingId: {
      id = R.id.iv_watch_and_fans;
      ImageView ivWatchAndFans = rootView.findViewById(id);
      if (ivWatchAndFans == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_stat;
      LinearLayout layoutStat = rootView.findViewById(id);
      if (layoutStat == null) {
        break missingId;
      }

      id = R.id.tv_watch_and_fans;
      TextView tvWatchAndFans = rootView.findViewById(id);
      if (tvWatchAndFans == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemChatActionBinding((ConstraintLayout) rootView, ivWatchAndFans, layoutContent,
          layoutStat, tvWatchAndFans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
