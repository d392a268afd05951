/*
 * Binds the item_chat_system layout, a LinearLayout root holding two text views. inflate creates
 * the tree detached, attaches it on request, and passes it to bind. bind looks up tv_feedback,
 * then tv_social_law, and returns a binding only when both exist.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemChatSystemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvSocialLaw;

  public ItemChatSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFeedback,
      @NonNull TextView tvSocialLaw) {
    this.rootView = rootView;
    this.tvFeedback = tvFeedback;
    this.tvSocialLaw = tvSocialLaw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters. The explicit addView that
    // follows is the attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If both IDs are absent, the exception names tv_feedback, because that lookup runs first and
    // exits the block.
    missingId: {
      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_social_law;
      TextView tvSocialLaw = rootView.findViewById(id);
      if (tvSocialLaw == null) {
        break missingId;
      }

      // Unlike most item layouts here, the root is cast to LinearLayout, so a root of any other
      // type fails with ClassCastException.
      return new ItemChatSystemBinding((LinearLayout) rootView, tvFeedback, tvSocialLaw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
