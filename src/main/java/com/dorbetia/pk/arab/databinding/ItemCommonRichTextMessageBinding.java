/*
 * Binds the item_common_rich_text_message layout. bind resolves nine child views by id: an avatar,
 * nickname, level view, label and special-id icons, the content text, and two button views. It
 * also stores the root itself a second time as richTextRoot. inflate creates the tree and hands
 * its root to bind. If any id lookup fails, bind throws a NullPointerException naming that view's
 * resource rather than returning a binding with a null field.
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
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.sawa.base.zpbaseui.widget.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommonRichTextMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final LevelView level;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ConstraintLayout richTextRoot;

  @NonNull
  public final ImageView specialIdIcon;

  public ItemCommonRichTextMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomBtn, @NonNull TextView contentTv, @NonNull CircleImageView icon,
      @NonNull ImageView ivLabel, @NonNull ImageView leftBtn, @NonNull LevelView level,
      @NonNull TextView nickname, @NonNull ConstraintLayout richTextRoot,
      @NonNull ImageView specialIdIcon) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.contentTv = contentTv;
    this.icon = icon;
    this.ivLabel = ivLabel;
    this.leftBtn = leftBtn;
    this.level = level;
    this.nickname = nickname;
    this.richTextRoot = richTextRoot;
    this.specialIdIcon = specialIdIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonRichTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonRichTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only shapes the layout params. addView then
    // attaches the root once and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_rich_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonRichTextMessageBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first view that is not found, and id keeps its value. For example, if
    // bottomBtn and contentTv are present but icon is absent, the error names the icon resource
    // and ivLabel onward are never searched.
    missingId: {
      id = R.id.bottomBtn;
      TextView bottomBtn = rootView.findViewById(id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // This id is read from the imported com.appsflyer.R class.
      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      ImageView leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.level;
      LevelView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      // richTextRoot is the root cast to ConstraintLayout, not a child found by id. It therefore
      // never triggers the missing-view path, always refers to the same object as rootView, and
      // does not change which id is reported.
      ConstraintLayout richTextRoot = (ConstraintLayout) rootView;

      id = R.id.specialIdIcon;
      ImageView specialIdIcon = rootView.findViewById(id);
      if (specialIdIcon == null) {
        break missingId;
      }

      // All lookups succeeded. The root must be a ConstraintLayout both here and for richTextRoot
      // above, or a ClassCastException is thrown.
      return new ItemCommonRichTextMessageBinding((ConstraintLayout) rootView, bottomBtn,
          contentTv, icon, ivLabel, leftBtn, level, nickname, richTextRoot, specialIdIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
