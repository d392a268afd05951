/*
 * Binds the item_friends list item, a ConstraintLayout root with eleven child views: mostly
 * CTextView, plus an avatar, a level view, a star image and a FlexboxLayout for tags. inflate
 * builds the tree and bind looks up each child in a fixed order, then either returns a fully
 * filled instance or throws for the first missing id. The layout and most ids are read from the R
 * class imported above, not from the app's own R class.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.sawa.base.zpbaseui.widget.LevelView;
import com.facebook.login.R;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFriendsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView button;

  @NonNull
  public final CTextView charm;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final LevelView level;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView sex;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final CTextView state;

  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final CTextView union;

  public ItemFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView button,
      @NonNull CTextView charm, @NonNull CTextView divider, @NonNull CircleImageView icon,
      @NonNull LevelView level, @NonNull CTextView name, @NonNull CTextView sex,
      @NonNull ImageView starIcon, @NonNull CTextView state, @NonNull FlexboxLayout tags,
      @NonNull CTextView union) {
    this.rootView = rootView;
    this.button = button;
    this.charm = charm;
    this.divider = divider;
    this.icon = icon;
    this.level = level;
    this.name = name;
    this.sex = sex;
    this.starIcon = starIcon;
    this.state = state;
    this.tags = tags;
    this.union = union;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant comes from the imported R class, so this inflates whatever layout that
    // constant refers to; when attachToParent is true, addView is called on parent, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.item_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed check jump straight to the throw below, with id still
    // naming the view that was not found.
    int id;
    missingId: {
      id = R.id.button;
      CTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.charm;
      CTextView charm = rootView.findViewById(id);
      if (charm == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is looked up as a CTextView here; the result of findViewById is cast to the
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of breaking out.
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // This id is read from a different package's R class than the others, so the lookup succeeds
      // only when that constant equals the id given to the avatar in the inflated layout.
      id = com.appsflyer.R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.level;
      LevelView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      CTextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.star_icon;
      ImageView starIcon = rootView.findViewById(id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.state;
      CTextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tags;
      FlexboxLayout tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.union;
      CTextView union = rootView.findViewById(id);
      if (union == null) {
        break missingId;
      }

      // All eleven children were found; rootView itself must be a ConstraintLayout or the cast
      // throws.
      return new ItemFriendsBinding((ConstraintLayout) rootView, button, charm, divider, icon,
          level, name, sex, starIcon, state, tags, union);
    }
    // Runs only after a break; the message ends with the resource name of the first missing view,
    // for example the name entry when button through level were found but name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
