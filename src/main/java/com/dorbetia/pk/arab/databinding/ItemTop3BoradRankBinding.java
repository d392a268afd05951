/*
 * Holds typed references to the views of the item_top3_borad_rank layout, so callers can fill in
 * three ranked entries, named champion, silver and copper, without repeated lookups. Callers get
 * an instance from an inflate method, which inflates the layout and hands the root to bind, or
 * they call bind directly on a view already inflated from this layout. bind looks up every
 * required child by id in a fixed order. It then either builds the binding from all of them or
 * throws, naming the first id it could not find. Every field is final and set once in the
 * constructor, so a binding never changes after creation.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each entry group has the same views: an icon, id and name texts, a number icon, a Space, an
 * empty-user icon, a circular user image and a value text. Champion and copper also have a
 * container layout, but silver has none.
 */
public final class ItemTop3BoradRankBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the passed view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout championContainer;

  @NonNull
  public final ImageView championIcon;

  @NonNull
  public final CTextView championId;

  @NonNull
  public final CTextView championName;

  @NonNull
  public final ImageView championNumIcon;

  @NonNull
  public final Space championSpace;

  @NonNull
  public final ImageView championUserEmptyIcon;

  @NonNull
  public final CircleImageView championUserIcon;

  @NonNull
  public final CTextView championValue;

  @NonNull
  public final ConstraintLayout copperContainer;

  @NonNull
  public final ImageView copperIcon;

  @NonNull
  public final CTextView copperId;

  @NonNull
  public final CTextView copperName;

  @NonNull
  public final ImageView copperNumIcon;

  @NonNull
  public final Space copperSpace;

  @NonNull
  public final ImageView copperUserEmptyIcon;

  @NonNull
  public final CircleImageView copperUserIcon;

  @NonNull
  public final CTextView copperValue;

  /**
   * Typed as CTextView rather than a plain View, so the view bind finds under this id must be a
   * CTextView or the assignment fails with ClassCastException.
   */
  @NonNull
  public final CTextView divider1;

  @NonNull
  public final ImageView silverIcon;

  @NonNull
  public final CTextView silverId;

  @NonNull
  public final CTextView silverName;

  @NonNull
  public final ImageView silverNumIcon;

  @NonNull
  public final Space silverSpace;

  @NonNull
  public final ImageView silverUserEmptyIcon;

  @NonNull
  public final CircleImageView silverUserIcon;

  @NonNull
  public final CTextView silverValue;

  /**
   * Only stores the references it is given and does no lookups or null checks itself, so the
   * NonNull contract rests on the caller, normally bind.
   */
  public ItemTop3BoradRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout championContainer, @NonNull ImageView championIcon,
      @NonNull CTextView championId, @NonNull CTextView championName,
      @NonNull ImageView championNumIcon, @NonNull Space championSpace,
      @NonNull ImageView championUserEmptyIcon, @NonNull CircleImageView championUserIcon,
      @NonNull CTextView championValue, @NonNull ConstraintLayout copperContainer,
      @NonNull ImageView copperIcon, @NonNull CTextView copperId, @NonNull CTextView copperName,
      @NonNull ImageView copperNumIcon, @NonNull Space copperSpace,
      @NonNull ImageView copperUserEmptyIcon, @NonNull CircleImageView copperUserIcon,
      @NonNull CTextView copperValue, @NonNull CTextView divider1, @NonNull ImageView silverIcon,
      @NonNull CTextView silverId, @NonNull CTextView silverName, @NonNull ImageView silverNumIcon,
      @NonNull Space silverSpace, @NonNull ImageView silverUserEmptyIcon,
      @NonNull CircleImageView silverUserIcon, @NonNull CTextView silverValue) {
    this.rootView = rootView;
    this.championContainer = championContainer;
    this.championIcon = championIcon;
    this.championId = championId;
    this.championName = championName;
    this.championNumIcon = championNumIcon;
    this.championSpace = championSpace;
    this.championUserEmptyIcon = championUserEmptyIcon;
    this.championUserIcon = championUserIcon;
    this.championValue = championValue;
    this.copperContainer = copperContainer;
    this.copperIcon = copperIcon;
    this.copperId = copperId;
    this.copperName = copperName;
    this.copperNumIcon = copperNumIcon;
    this.copperSpace = copperSpace;
    this.copperUserEmptyIcon = copperUserEmptyIcon;
    this.copperUserIcon = copperUserIcon;
    this.copperValue = copperValue;
    this.divider1 = divider1;
    this.silverIcon = silverIcon;
    this.silverId = silverId;
    this.silverName = silverName;
    this.silverNumIcon = silverNumIcon;
    this.silverSpace = silverSpace;
    this.silverUserEmptyIcon = silverUserEmptyIcon;
    this.silverUserIcon = silverUserIcon;
    this.silverValue = silverValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemTop3BoradRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTop3BoradRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent. When a parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.item_top3_borad_rank, parent, false);
    // Attaching is done by hand after inflation so that bind receives the inflated layout root and
    // not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, whether through inflate or elsewhere.
   */
  @NonNull
  public static ItemTop3BoradRankBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup runs in order, and any null result breaks out of the block and skips the
    // constructor call. Reaching the return means all 27 children were found.
    missingId: {
      // findViewById searches the whole subtree of rootView, so these views may sit at any depth,
      // for example inside championContainer.
      id = R.id.championContainer;
      ConstraintLayout championContainer = rootView.findViewById(id);
      if (championContainer == null) {
        break missingId;
      }

      id = R.id.championIcon;
      ImageView championIcon = rootView.findViewById(id);
      if (championIcon == null) {
        break missingId;
      }

      id = R.id.championId;
      CTextView championId = rootView.findViewById(id);
      if (championId == null) {
        break missingId;
      }

      id = R.id.championName;
      CTextView championName = rootView.findViewById(id);
      if (championName == null) {
        break missingId;
      }

      id = R.id.championNumIcon;
      ImageView championNumIcon = rootView.findViewById(id);
      if (championNumIcon == null) {
        break missingId;
      }

      id = R.id.championSpace;
      Space championSpace = rootView.findViewById(id);
      if (championSpace == null) {
        break missingId;
      }

      id = R.id.championUserEmptyIcon;
      ImageView championUserEmptyIcon = rootView.findViewById(id);
      if (championUserEmptyIcon == null) {
        break missingId;
      }

      id = R.id.championUserIcon;
      CircleImageView championUserIcon = rootView.findViewById(id);
      if (championUserIcon == null) {
        break missingId;
      }

      id = R.id.championValue;
      CTextView championValue = rootView.findViewById(id);
      if (championValue == null) {
        break missingId;
      }

      id = R.id.copperContainer;
      ConstraintLayout copperContainer = rootView.findViewById(id);
      if (copperContainer == null) {
        break missingId;
      }

      id = R.id.copperIcon;
      ImageView copperIcon = rootView.findViewById(id);
      if (copperIcon == null) {
        break missingId;
      }

      id = R.id.copperId;
      CTextView copperId = rootView.findViewById(id);
      if (copperId == null) {
        break missingId;
      }

      id = R.id.copperName;
      CTextView copperName = rootView.findViewById(id);
      if (copperName == null) {
        break missingId;
      }

      id = R.id.copperNumIcon;
      ImageView copperNumIcon = rootView.findViewById(id);
      if (copperNumIcon == null) {
        break missingId;
      }

      id = R.id.copperSpace;
      Space copperSpace = rootView.findViewById(id);
      if (copperSpace == null) {
        break missingId;
      }

      id = R.id.copperUserEmptyIcon;
      ImageView copperUserEmptyIcon = rootView.findViewById(id);
      if (copperUserEmptyIcon == null) {
        break missingId;
      }

      id = R.id.copperUserIcon;
      CircleImageView copperUserIcon = rootView.findViewById(id);
      if (copperUserIcon == null) {
        break missingId;
      }

      id = R.id.copperValue;
      CTextView copperValue = rootView.findViewById(id);
      if (copperValue == null) {
        break missingId;
      }

      id = R.id.divider1;
      CTextView divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.silverIcon;
      ImageView silverIcon = rootView.findViewById(id);
      if (silverIcon == null) {
        break missingId;
      }

      id = R.id.silverId;
      CTextView silverId = rootView.findViewById(id);
      if (silverId == null) {
        break missingId;
      }

      id = R.id.silverName;
      CTextView silverName = rootView.findViewById(id);
      if (silverName == null) {
        break missingId;
      }

      id = R.id.silverNumIcon;
      ImageView silverNumIcon = rootView.findViewById(id);
      if (silverNumIcon == null) {
        break missingId;
      }

      id = R.id.silverSpace;
      Space silverSpace = rootView.findViewById(id);
      if (silverSpace == null) {
        break missingId;
      }

      id = R.id.silverUserEmptyIcon;
      ImageView silverUserEmptyIcon = rootView.findViewById(id);
      if (silverUserEmptyIcon == null) {
        break missingId;
      }

      id = R.id.silverUserIcon;
      CircleImageView silverUserIcon = rootView.findViewById(id);
      if (silverUserIcon == null) {
        break missingId;
      }

      id = R.id.silverValue;
      CTextView silverValue = rootView.findViewById(id);
      if (silverValue == null) {
        break missingId;
      }

      return new ItemTop3BoradRankBinding((ConstraintLayout) rootView, championContainer,
          championIcon, championId, championName, championNumIcon, championSpace,
          championUserEmptyIcon, championUserIcon, championValue, copperContainer, copperIcon,
          copperId, copperName, copperNumIcon, copperSpace, copperUserEmptyIcon, copperUserIcon,
          copperValue, divider1, silverIcon, silverId, silverName, silverNumIcon, silverSpace,
          silverUserEmptyIcon, silverUserIcon, silverValue);
    }
    // Reached only after a break. For example, if championIcon and championId exist but
    // championName does not, the block exits at the fourth check with id equal to
    // R.id.championName. That numeric id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks any required view fail at
    // bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
