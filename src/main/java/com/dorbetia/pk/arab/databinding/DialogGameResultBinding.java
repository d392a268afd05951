/*
 * Keeps references to eleven required child views of dialog_game_result, held under a FrameLayout
 * root. inflate builds the layout from resources and passes its root to bind. bind looks each
 * child up by id in declaration order, and the first miss ends the search and throws with that
 * id's resource name. A binding is returned only when every lookup succeeds, so callers can use
 * all fields without null checks.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 结果弹窗
 */
public final class DialogGameResultBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of the sibling bindings, this root is a FrameLayout, and
   * bind casts the view it receives to that type.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the CircleImageView from the de.hdodenhof library, so the view with id iv_avatar must
   * be that class or bind fails on assignment.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarCrown;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEliminateTips;

  @NonNull
  public final LinearLayout layoutPerson;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the call at the end of bind; each reference is stored as given.
   */
  public DialogGameResultBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivAvatarCrown,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutEliminateTips, @NonNull LinearLayout layoutPerson,
      @NonNull LinearLayout layoutScore, @NonNull View topBg, @NonNull TextView tvName,
      @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarCrown = ivAvatarCrown;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.layoutEliminateTips = layoutEliminateTips;
    this.layoutPerson = layoutPerson;
    this.layoutScore = layoutScore;
    this.topBg = topBg;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; it is attached in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each id is set before its lookup, so a break leaves id on the missing view; for example, if
    // layout_person is absent, the five lookups before it succeed, the sixth breaks, and the
    // message names layout_person.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatarCrown;
      ImageView ivAvatarCrown = rootView.findViewById(id);
      if (ivAvatarCrown == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_eliminateTips;
      LinearLayout layoutEliminateTips = rootView.findViewById(id);
      if (layoutEliminateTips == null) {
        break missingId;
      }

      id = R.id.layout_person;
      LinearLayout layoutPerson = rootView.findViewById(id);
      if (layoutPerson == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = rootView.findViewById(id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a rootView that is not a FrameLayout makes
      // this cast throw ClassCastException.
      return new DialogGameResultBinding((FrameLayout) rootView, ivAvatar, ivAvatarCrown, ivClose,
          layoutContent, layoutEliminateTips, layoutPerson, layoutScore, topBg, tvName, tvScore,
          tvTitle);
    }
    // getResourceName turns the id held at the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
