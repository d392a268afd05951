/*
 * Binds the popup_window_finger_game layout: the stone, scissor and cloth images, each with its
 * selector image, four CTextView fields with ids diamond_10 to diamond_1000, a confirm text, a
 * progress bar, a question image and a title. inflate builds the tree and hands it to bind. bind
 * looks up all 14 required views in a fixed order and either returns an instance with every field
 * set or throws a NullPointerException naming the first missing id. The layout's root must be a
 * ConstraintLayout because bind casts it.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowFingerGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cloth;

  @NonNull
  public final ImageView clothSelector;

  @NonNull
  public final CTextView confirm;

  /**
   * The four diamond fields map to ids diamond_10, diamond_100, diamond_1000 and diamond_500. Each
   * field name drops the underscore, and they are declared and checked with 1000 before 500.
   */
  @NonNull
  public final CTextView diamond10;

  @NonNull
  public final CTextView diamond100;

  @NonNull
  public final CTextView diamond1000;

  @NonNull
  public final CTextView diamond500;

  /**
   * A plain platform ProgressBar; nothing in this class changes its state.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView question;

  @NonNull
  public final ImageView scissor;

  @NonNull
  public final ImageView scissorSelector;

  @NonNull
  public final ImageView stone;

  @NonNull
  public final ImageView stoneSelector;

  @NonNull
  public final CTextView title;

  /**
   * The parameters follow the order in which bind finds the views. Adding a view means keeping a
   * parameter, a field, an assignment and a lookup in step.
   */
  public PopupWindowFingerGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cloth,
      @NonNull ImageView clothSelector, @NonNull CTextView confirm, @NonNull CTextView diamond10,
      @NonNull CTextView diamond100, @NonNull CTextView diamond1000,
      @NonNull CTextView diamond500, @NonNull ProgressBar progressBar,
      @NonNull ImageView question, @NonNull ImageView scissor, @NonNull ImageView scissorSelector,
      @NonNull ImageView stone, @NonNull ImageView stoneSelector, @NonNull CTextView title) {
    this.rootView = rootView;
    this.cloth = cloth;
    this.clothSelector = clothSelector;
    this.confirm = confirm;
    this.diamond10 = diamond10;
    this.diamond100 = diamond100;
    this.diamond1000 = diamond1000;
    this.diamond500 = diamond500;
    this.progressBar = progressBar;
    this.question = question;
    this.scissor = scissor;
    this.scissorSelector = scissorSelector;
    this.stone = stone;
    this.stoneSelector = stoneSelector;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowFingerGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowFingerGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent afterwards, so the returned
    // binding always wraps the popup's own root. attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.popup_window_finger_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowFingerGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so on a break it names the view that failed. For example,
    // if cloth_selector and title are both missing, cloth_selector is reported because it is
    // checked earlier.
    missingId: {
      id = R.id.cloth;
      ImageView cloth = rootView.findViewById(id);
      if (cloth == null) {
        break missingId;
      }

      id = R.id.cloth_selector;
      ImageView clothSelector = rootView.findViewById(id);
      if (clothSelector == null) {
        break missingId;
      }

      id = R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.diamond_10;
      CTextView diamond10 = rootView.findViewById(id);
      if (diamond10 == null) {
        break missingId;
      }

      id = R.id.diamond_100;
      CTextView diamond100 = rootView.findViewById(id);
      if (diamond100 == null) {
        break missingId;
      }

      id = R.id.diamond_1000;
      CTextView diamond1000 = rootView.findViewById(id);
      if (diamond1000 == null) {
        break missingId;
      }

      id = R.id.diamond_500;
      CTextView diamond500 = rootView.findViewById(id);
      if (diamond500 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.scissor;
      ImageView scissor = rootView.findViewById(id);
      if (scissor == null) {
        break missingId;
      }

      id = R.id.scissor_selector;
      ImageView scissorSelector = rootView.findViewById(id);
      if (scissorSelector == null) {
        break missingId;
      }

      id = R.id.stone;
      ImageView stone = rootView.findViewById(id);
      if (stone == null) {
        break missingId;
      }

      id = R.id.stone_selector;
      ImageView stoneSelector = rootView.findViewById(id);
      if (stoneSelector == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all 14 lookups found their views.
      return new PopupWindowFingerGameBinding((ConstraintLayout) rootView, cloth, clothSelector,
          confirm, diamond10, diamond100, diamond1000, diamond500, progressBar, question, scissor,
          scissorSelector, stone, stoneSelector, title);
    }
    // getResourceName yields a package:id/entry string, for example one ending in
    // id/stone_selector when that view is absent. That string is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
