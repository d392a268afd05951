/*
 * Binds the item_gift_challenge_result layout, whose FrameLayout root holds a
 * GiftChallengeResultView and an included sub-layout. inflate builds the tree and calls bind,
 * which finds both children by ID. bind wraps the included child in its own
 * ViewHolderGiftChallengeResultBinding, so callers reach that sub-layout's views through the
 * nested binding field. A child that cannot be found raises a NullPointerException naming its
 * resource.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.giftchallenge.view.GiftChallengeResultView;

public final class ItemGiftChallengeResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GiftChallengeResultView viewGiftChallengeResult;

  /**
   * Nested binding for the included layout; its views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final ViewHolderGiftChallengeResultBinding viewHolderGiftChallengeResult;

  public ItemGiftChallengeResultBinding(@NonNull FrameLayout rootView,
      @NonNull GiftChallengeResultView viewGiftChallengeResult,
      @NonNull ViewHolderGiftChallengeResultBinding viewHolderGiftChallengeResult) {
    this.rootView = rootView;
    this.viewGiftChallengeResult = viewGiftChallengeResult;
    this.viewHolderGiftChallengeResult = viewHolderGiftChallengeResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftChallengeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftChallengeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the optional addView below and bind see the same root.
    View root = inflater.inflate(R.layout.item_gift_challenge_result, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftChallengeResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_gift_challenge_result;
      GiftChallengeResultView viewGiftChallengeResult = rootView.findViewById(id);
      if (viewGiftChallengeResult == null) {
        break missingId;
      }

      id = R.id.view_holder_gift_challenge_result;
      // Looked up as a plain View because only the nested binding knows the child types inside it.
      View viewHolderGiftChallengeResult = rootView.findViewById(id);
      if (viewHolderGiftChallengeResult == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind, which handles the included layout's own children;
      // anything it throws passes straight out of this method.
      ViewHolderGiftChallengeResultBinding binding_viewHolderGiftChallengeResult = ViewHolderGiftChallengeResultBinding.bind(viewHolderGiftChallengeResult);

      return new ItemGiftChallengeResultBinding((FrameLayout) rootView, viewGiftChallengeResult,
          binding_viewHolderGiftChallengeResult);
    }
    // id still holds the last ID tried, so the message names whichever of the two children was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
