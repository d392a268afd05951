/*
 * Binds popup_window_accept_challenge, a ConstraintLayout holding eighteen child views:
 * ImageViews, CTextView labels, two CircleImageViews and a ProgressBar. inflate builds the tree
 * and passes its root to bind, which looks up every child by id in a fixed order and builds the
 * holder only if all are found. The first id that cannot be found stops the lookups and is
 * reported in a NullPointerException, so callers never receive a binding with an absent view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupWindowAcceptChallengeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cloth;

  @NonNull
  public final ImageView clothSelector;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CTextView diamondCount;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView question;

  @NonNull
  public final CircleImageView receive;

  @NonNull
  public final CTextView receiveName;

  @NonNull
  public final ImageView receiveSex;

  @NonNull
  public final ImageView scissor;

  @NonNull
  public final ImageView scissorSelector;

  @NonNull
  public final CircleImageView sender;

  @NonNull
  public final CTextView senderName;

  @NonNull
  public final ImageView senderSex;

  @NonNull
  public final ImageView stone;

  @NonNull
  public final ImageView stoneSelector;

  @NonNull
  public final ImageView vs;

  /**
   * Takes the views in the same order as bind finds them; it checks none of them, so building a
   * binding by hand bypasses the missing-view check in bind.
   */
  public PopupWindowAcceptChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cloth, @NonNull ImageView clothSelector, @NonNull CTextView confirm,
      @NonNull CTextView diamondCount, @NonNull ImageView diamondIcon,
      @NonNull ProgressBar progressBar, @NonNull ImageView question,
      @NonNull CircleImageView receive, @NonNull CTextView receiveName,
      @NonNull ImageView receiveSex, @NonNull ImageView scissor,
      @NonNull ImageView scissorSelector, @NonNull CircleImageView sender,
      @NonNull CTextView senderName, @NonNull ImageView senderSex, @NonNull ImageView stone,
      @NonNull ImageView stoneSelector, @NonNull ImageView vs) {
    this.rootView = rootView;
    this.cloth = cloth;
    this.clothSelector = clothSelector;
    this.confirm = confirm;
    this.diamondCount = diamondCount;
    this.diamondIcon = diamondIcon;
    this.progressBar = progressBar;
    this.question = question;
    this.receive = receive;
    this.receiveName = receiveName;
    this.receiveSex = receiveSex;
    this.scissor = scissor;
    this.scissorSelector = scissorSelector;
    this.sender = sender;
    this.senderName = senderName;
    this.senderSex = senderSex;
    this.stone = stone;
    this.stoneSelector = stoneSelector;
    this.vs = vs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowAcceptChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowAcceptChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the popup's root instead of the parent, which
    // is what bind must receive; attaching is left to the step below.
    View root = inflater.inflate(R.layout.popup_window_accept_challenge, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowAcceptChallengeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups follow the order of the constructor's parameters, and a missing view at one step
      // skips all later steps.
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

      id = R.id.diamond_count;
      CTextView diamondCount = rootView.findViewById(id);
      if (diamondCount == null) {
        break missingId;
      }

      id = R.id.diamond_icon;
      ImageView diamondIcon = rootView.findViewById(id);
      if (diamondIcon == null) {
        break missingId;
      }

      // The ProgressBar is required like every other child; a layout without it makes bind throw
      // rather than return a partial binding.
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

      // receive and sender are assigned to CircleImageView variables, so each id must belong to a
      // view of that class or a subclass; a view of another class at that id causes a
      // ClassCastException on assignment.
      id = R.id.receive;
      CircleImageView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.receive_name;
      CTextView receiveName = rootView.findViewById(id);
      if (receiveName == null) {
        break missingId;
      }

      id = R.id.receive_sex;
      ImageView receiveSex = rootView.findViewById(id);
      if (receiveSex == null) {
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

      id = R.id.sender;
      CircleImageView sender = rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.sender_name;
      CTextView senderName = rootView.findViewById(id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sender_sex;
      ImageView senderSex = rootView.findViewById(id);
      if (senderSex == null) {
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

      id = R.id.vs;
      ImageView vs = rootView.findViewById(id);
      if (vs == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails with a
      // ClassCastException even when all eighteen children were found.
      return new PopupWindowAcceptChallengeBinding((ConstraintLayout) rootView, cloth, clothSelector,
          confirm, diamondCount, diamondIcon, progressBar, question, receive, receiveName,
          receiveSex, scissor, scissorSelector, sender, senderName, senderSex, stone,
          stoneSelector, vs);
    }
    // For example, if every view up to stone is present but stone_selector is not, id holds
    // R.id.stone_selector and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
