/*
 * Holds typed references to the views of the item_im_union_invite layout. inflate builds the view
 * tree from that layout and hands its root to bind, which finds each required child by ID and
 * passes them all to the constructor. The root must be a RoundCornerConstraintLayout. Every field
 * is final and set once at construction, so a binding stays tied to the one tree it was built
 * from.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerConstraintLayout;
import com.brainbear.corner.RoundCornerImageView;

public final class ItemImUnionInviteBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; getRoot returns it so callers can place the whole
   * item in a container.
   */
  @NonNull
  public final RoundCornerConstraintLayout rootView;

  /**
   * A ConstraintLayout helper whose position follows the views it references; it draws nothing
   * itself, yet bind still requires it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RoundCornerImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public ItemImUnionInviteBinding(@NonNull RoundCornerConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView btnEnter, @NonNull ImageView ivBackground,
      @NonNull RoundCornerImageView ivIcon, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnEnter = btnEnter;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImUnionInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImUnionInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved; attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_im_union_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImUnionInviteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return while id keeps the ID that
    // failed; if both btn_enter and tv_title are absent, the message names btn_enter, because it
    // is checked first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      TextView btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundCornerImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RoundCornerConstraintLayout, even
      // when every child was found.
      return new ItemImUnionInviteBinding((RoundCornerConstraintLayout) rootView, barrier, btnEnter,
          ivBackground, ivIcon, tvMessage, tvTitle);
    }
    // getResourceName gives the full name, such as package:id/iv_icon, so the message names the
    // view as it appears in the layout rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
