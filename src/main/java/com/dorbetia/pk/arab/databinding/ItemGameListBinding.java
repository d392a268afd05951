/*
 * Binds item_game_list, a CardView root that wraps a ConstraintLayout exposed as root. Its fields
 * cover the icon, the title, a download label, two player counts, a ViewFlipper, an info container
 * and a FansProgressBar. inflate builds the tree and hands it to bind, which looks up the nine
 * children in a fixed order and creates the instance only if all of them are found. There are two
 * root references: getRoot returns the CardView, while the root field is the inner
 * ConstraintLayout found by id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.lorrelix.fansprogressbar.FansProgressBar;

public final class ItemGameListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CTextView downloadLabel;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final CTextView playerCount1;

  @NonNull
  public final CTextView playerCount2;

  @NonNull
  public final FansProgressBar progressBar;

  /**
   * Distinct from rootView: this is a child found by the id root, not the CardView returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CTextView title;

  public ItemGameListBinding(@NonNull CardView rootView, @NonNull CTextView downloadLabel,
      @NonNull ViewFlipper flipper, @NonNull ImageView icon, @NonNull LinearLayout infoContainer,
      @NonNull CTextView playerCount1, @NonNull CTextView playerCount2,
      @NonNull FansProgressBar progressBar, @NonNull ConstraintLayout root,
      @NonNull CTextView title) {
    this.rootView = rootView;
    this.downloadLabel = downloadLabel;
    this.flipper = flipper;
    this.icon = icon;
    this.infoContainer = infoContainer;
    this.playerCount1 = playerCount1;
    this.playerCount2 = playerCount2;
    this.progressBar = progressBar;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root here is the inflated CardView, not the root field; it goes to bind
    // unchanged whether or not it was added to parent.
    View root = inflater.inflate(R.layout.item_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListBinding bind(@NonNull View rootView) {
    // A break jumps past the return with id still set to the failed lookup, so the message names
    // that view.
    int id;
    missingId: {
      id = R.id.download_label;
      CTextView downloadLabel = rootView.findViewById(id);
      if (downloadLabel == null) {
        break missingId;
      }

      id = R.id.flipper;
      ViewFlipper flipper = rootView.findViewById(id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.player_count1;
      CTextView playerCount1 = rootView.findViewById(id);
      if (playerCount1 == null) {
        break missingId;
      }

      id = R.id.player_count2;
      CTextView playerCount2 = rootView.findViewById(id);
      if (playerCount2 == null) {
        break missingId;
      }

      // The progress bar id comes from yet another package's R class, unlike the other ids here,
      // so it matches only if that constant equals the id the layout assigns.
      id = com.facebook.login.R.id.progress_bar;
      FansProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Looked up like any other child; findViewById searches the whole subtree of rootView, so a
      // nested view carrying this id is enough.
      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView to CardView matches the return type of getRoot; a root of a different
      // class throws ClassCastException here.
      return new ItemGameListBinding((CardView) rootView, downloadLabel, flipper, icon, infoContainer,
          playerCount1, playerCount2, progressBar, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
