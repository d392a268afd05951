/*
 * Binds the fragment_live_im_conversation layout, whose RoundCornerConstraintLayout root contains
 * a close ImageView, a conversation RecyclerView and a title TextView. inflate constructs the tree
 * and calls bind, which looks up the three ids in turn. It either returns a complete holder or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerConstraintLayout;

public final class FragmentLiveImConversationBinding implements ViewBinding {
  /**
   * Typed as RoundCornerConstraintLayout, which bind's cast requires of the layout's outermost
   * element.
   */
  @NonNull
  public final RoundCornerConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView listConversation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references directly; only bind verifies they came from the layout.
   */
  public FragmentLiveImConversationBinding(@NonNull RoundCornerConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView listConversation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.listConversation = listConversation;
    this.tvTitle = tvTitle;
  }

  /**
   * Hands back the root with its concrete RoundCornerConstraintLayout type.
   */
  @Override
  @NonNull
  public RoundCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveImConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent for LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveImConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the inflater returns the layout root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.fragment_live_im_conversation, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveImConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks out with id still set, skipping the constructor and falling through to
    // the exception.
    missingId: {
      // This id is camel case, while the sibling layouts use iv_close, so the two names refer to
      // separate resources.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list_conversation;
      RecyclerView listConversation = rootView.findViewById(id);
      if (listConversation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all three views were found; a root of another type throws
      // ClassCastException.
      return new FragmentLiveImConversationBinding((RoundCornerConstraintLayout) rootView, ivClose,
          listConversation, tvTitle);
    }
    // Resolves the numeric id to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
