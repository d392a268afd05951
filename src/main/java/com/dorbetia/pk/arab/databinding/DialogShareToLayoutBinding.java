/*
 * Binds the share-to dialog, whose ConstraintLayout root holds a text field inside a scroll view,
 * an image over a background view, and a share button. inflate builds the layout and delegates to
 * bind, which resolves five ids one after another. The first id not found stops the search and is
 * turned into a NullPointerException naming that resource. A successful bind returns a binding
 * whose getRoot is the same view passed in.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brainbear.corner.RoundCornerImageView;
import com.dorbetia.pk.arab.R;
import com.google.android.material.button.MaterialButton;

public final class DialogShareToLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View imgBg;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final RoundCornerImageView shareImg;

  @NonNull
  public final ScrollView textArea;

  public DialogShareToLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull View imgBg, @NonNull MaterialButton shareBtn,
      @NonNull RoundCornerImageView shareImg, @NonNull ScrollView textArea) {
    this.rootView = rootView;
    this.editText = editText;
    this.imgBg = imgBg;
    this.shareBtn = shareBtn;
    this.shareImg = shareImg;
    this.textArea = textArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareToLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareToLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching in the next step means the root is added to
    // parent exactly once when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_to_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareToLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The id variable is shared by every step, so the value left after a break is the one passed
    // to getResourceName; for example, it is R.id.share_img if only that view is absent.
    missingId: {
      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_bg;
      View imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.share_btn;
      MaterialButton shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_img;
      RoundCornerImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.text_area;
      ScrollView textArea = rootView.findViewById(id);
      if (textArea == null) {
        break missingId;
      }

      // The ConstraintLayout cast relies on the layout's root tag; bind called on a view of
      // another type throws ClassCastException here.
      return new DialogShareToLayoutBinding((ConstraintLayout) rootView, editText, imgBg, shareBtn,
          shareImg, textArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
