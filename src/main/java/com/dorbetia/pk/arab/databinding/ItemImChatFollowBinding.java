/*
 * Wraps the item_im_chat_follow layout, rooted at a RoundCornerLinearLayout, with four typed child
 * handles. bind looks up iv_follow, layout_follow, tv_follow and tv_text in that order and stops
 * at the first one that is absent, throwing a NullPointerException that names it. The binding is
 * built only when all four lookups succeed.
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
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerLinearLayout;

public final class ItemImChatFollowBinding implements ViewBinding {
  @NonNull
  public final RoundCornerLinearLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvText;

  public ItemImChatFollowBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull ImageView ivFollow, @NonNull LinearLayout layoutFollow, @NonNull TextView tvFollow,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.layoutFollow = layoutFollow;
    this.tvFollow = tvFollow;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with null parent and no attach; the caller places getRoot() in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_chat_follow, parent, false);
    // Attaching is done manually after a non-attaching inflate; this path requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left on the failing ID. For example, if iv_follow and
    // layout_follow exist but tv_follow does not, the message names tv_follow and tv_text is never
    // searched.
    missingId: {
      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = rootView.findViewById(id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a RoundCornerLinearLayout for this cast; the children's types were
      // already enforced by the typed assignments above.
      return new ItemImChatFollowBinding((RoundCornerLinearLayout) rootView, ivFollow, layoutFollow,
          tvFollow, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
