/*
 * Binds the emoji_panel layout: a ConstraintLayout root holding a TouchSafeViewPager, a
 * CSmartTabLayout tab bar and a CTextView with id retry. The inflate overloads build the tree and
 * hand it to bind, which checks the three children by id in that order and builds the binding only
 * after all three are found.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CSmartTabLayout;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.sawa.widget.TouchSafeViewPager;

public final class EmojiPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TouchSafeViewPager emojiPager;

  @NonNull
  public final CSmartTabLayout emojiTabBar;

  @NonNull
  public final CTextView retry;

  public EmojiPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchSafeViewPager emojiPager, @NonNull CSmartTabLayout emojiTabBar,
      @NonNull CTextView retry) {
    this.rootView = rootView;
    this.emojiPager = emojiPager;
    this.emojiTabBar = emojiTabBar;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but never attaches; the attachToParent branch adds the root
    // itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.emoji_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPanelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception below.
    int id;
    missingId: {
      // Each lookup searches the root and its descendants, so these views need not be direct
      // children.
      id = R.id.emoji_pager;
      TouchSafeViewPager emojiPager = rootView.findViewById(id);
      if (emojiPager == null) {
        break missingId;
      }

      id = R.id.emoji_tab_bar;
      CSmartTabLayout emojiTabBar = rootView.findViewById(id);
      if (emojiTabBar == null) {
        break missingId;
      }

      id = R.id.retry;
      CTextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      return new EmojiPanelBinding((ConstraintLayout) rootView, emojiPager, emojiTabBar, retry);
    }
    // Names the first missing id; with the pager present but no tab bar, the message ends with
    // id/emoji_tab_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
