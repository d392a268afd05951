/*
 * Wraps the item_square layout, whose root is a DragCardView, and exposes twelve child views:
 * three ImageViews, a content ConstraintLayout, three CTextViews, a circular image, a Lottie
 * animation view, two progress widgets and a FrameLayout. inflate builds the tree and optionally
 * attaches it. bind resolves each child by ID in a fixed order and either returns a holder with
 * every reference set or throws with the first ID it could not find. All fields are final, so
 * binding a different view tree needs a new instance.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.pk.arab.widgets.CircleProgress;
import com.dorbetia.pk.arab.widgets.DragCardView;
import com.dorbetia.pk.arab.widgets.IosProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSquareBinding implements ViewBinding {
  /**
   * Typed as DragCardView rather than a plain layout, so getRoot gives callers the custom card
   * directly.
   */
  @NonNull
  public final DragCardView rootView;

  @NonNull
  public final ImageView bkgImage;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CTextView country;

  @NonNull
  public final CTextView genderAge;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final CTextView name;

  @NonNull
  public final IosProgressBar parseProgress;

  @NonNull
  public final CircleProgress playProgress;

  @NonNull
  public final ImageView player;

  @NonNull
  public final FrameLayout playerControl;

  @NonNull
  public final ImageView realTag;

  /**
   * Takes the root and all twelve children already resolved. bind is the path that checks each one
   * exists before calling this.
   */
  public ItemSquareBinding(@NonNull DragCardView rootView, @NonNull ImageView bkgImage,
      @NonNull ConstraintLayout content, @NonNull CTextView country, @NonNull CTextView genderAge,
      @NonNull CircleImageView icon, @NonNull LottieAnimationView lottieAnim,
      @NonNull CTextView name, @NonNull IosProgressBar parseProgress,
      @NonNull CircleProgress playProgress, @NonNull ImageView player,
      @NonNull FrameLayout playerControl, @NonNull ImageView realTag) {
    this.rootView = rootView;
    this.bkgImage = bkgImage;
    this.content = content;
    this.country = country;
    this.genderAge = genderAge;
    this.icon = icon;
    this.lottieAnim = lottieAnim;
    this.name = name;
    this.parseProgress = parseProgress;
    this.playProgress = playProgress;
    this.player = player;
    this.playerControl = playerControl;
    this.realTag = realTag;
  }

  @Override
  @NonNull
  public DragCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the DragCardView itself. With attachToRoot true the
    // inflater would return the parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.item_square, parent, false);
    if (attachToParent) {
      // Runs only when requested; parent must then be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single failure exit: each lookup stores its ID in id first, so after
    // a break id holds the first missing view. With twelve checks, if only realTag is absent, the
    // eleven views before it are found and discarded, and the error names realTag.
    missingId: {
      id = R.id.bkgImage;
      ImageView bkgImage = rootView.findViewById(R.id.bkgImage);
      if (bkgImage == null) {
        break missingId;
      }

      id = R.id.content;
      // findViewById searches the whole subtree under the root, so these lookups do not depend on
      // how deeply each view is nested.
      ConstraintLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.country;
      CTextView country = rootView.findViewById(R.id.country);
      if (country == null) {
        break missingId;
      }

      id = R.id.genderAge;
      CTextView genderAge = rootView.findViewById(R.id.genderAge);
      if (genderAge == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = rootView.findViewById(R.id.lottieAnim);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.parseProgress;
      IosProgressBar parseProgress = rootView.findViewById(R.id.parseProgress);
      if (parseProgress == null) {
        break missingId;
      }

      id = R.id.playProgress;
      CircleProgress playProgress = rootView.findViewById(R.id.playProgress);
      if (playProgress == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = rootView.findViewById(R.id.player);
      if (player == null) {
        break missingId;
      }

      id = R.id.playerControl;
      FrameLayout playerControl = rootView.findViewById(R.id.playerControl);
      if (playerControl == null) {
        break missingId;
      }

      id = R.id.realTag;
      ImageView realTag = rootView.findViewById(R.id.realTag);
      if (realTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a DragCardView. A different root type throws
      // ClassCastException even if all twelve children were found.
      return new ItemSquareBinding((DragCardView) rootView, bkgImage, content, country, genderAge,
          icon, lottieAnim, name, parseProgress, playProgress, player, playerControl, realTag);
    }
    // Reached only through a break; getResourceName gives the full resource name of the missing ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
