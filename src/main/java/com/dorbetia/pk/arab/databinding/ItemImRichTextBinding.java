/*
 * Holds typed references to the seven views of the item_im_rich_text layout: a ConstraintLayout
 * root, an arrow image, three text views, a rounded RelativeLayout container and a background
 * image. Both inflate methods end in bind, and a view that was already inflated can also be passed
 * to bind directly. bind looks up each child id in a fixed order. It then either builds the
 * binding with every reference filled, or throws a NullPointerException naming the first id it
 * could not find.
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

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerRelativeLayout;

public final class ItemImRichTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RoundCornerRelativeLayout imgRl;

  @NonNull
  public final ImageView richTextBgImg;

  @NonNull
  public final TextView title;

  public ItemImRichTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomArrow, @NonNull TextView bottomTv, @NonNull TextView contentTv,
      @NonNull RoundCornerRelativeLayout imgRl, @NonNull ImageView richTextBgImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomArrow = bottomArrow;
    this.bottomTv = bottomTv;
    this.contentTv = contentTv;
    this.imgRl = imgRl;
    this.richTextBgImg = richTextBgImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into layout params until some
   * parent adds it later.
   */
  @NonNull
  public static ItemImRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater would
    // otherwise return the parent rather than the layout root that bind needs. The parent is still
    // passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.item_im_rich_text, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImRichTextBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.bottom_arrow;
      // findViewById searches rootView and all its descendants, so a matching id at any depth
      // passes the check, not only a direct child.
      ImageView bottomArrow = rootView.findViewById(id);
      if (bottomArrow == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      TextView bottomTv = rootView.findViewById(id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.img_rl;
      RoundCornerRelativeLayout imgRl = rootView.findViewById(id);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.rich_text_bg_img;
      ImageView richTextBgImg = rootView.findViewById(id);
      if (richTextBgImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the bound view to be a
      // ConstraintLayout; any other root throws ClassCastException instead of the missing-view
      // error.
      return new ItemImRichTextBinding((ConstraintLayout) rootView, bottomArrow, bottomTv,
          contentTv, imgRl, richTextBgImg, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
