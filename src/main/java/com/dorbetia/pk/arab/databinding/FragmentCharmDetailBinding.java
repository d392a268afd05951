/*
 * Binds the charm detail layout: a LinearLayout root with the charm text and its container, a
 * close image, an icon, name and title texts, and three desc and three dot text views. Callers
 * inflate the layout or pass an existing root to bind. bind resolves all twelve children by ID in
 * a fixed order and builds the instance, or throws naming the first one not found. Fields are
 * public and final, so the view references stay fixed once set.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class FragmentCharmDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView charm;

  @NonNull
  public final LinearLayout charmContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  /**
   * Each desc and dot field has its own ID and lookup, so the layout must define all six for bind
   * to succeed.
   */
  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView dot3;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  /**
   * Only stores its arguments, with no lookups or null checks, so code calling it directly must
   * supply every view itself.
   */
  public FragmentCharmDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView charm,
      @NonNull LinearLayout charmContainer, @NonNull ImageView close, @NonNull TextView desc1,
      @NonNull TextView desc2, @NonNull TextView desc3, @NonNull TextView dot1,
      @NonNull TextView dot2, @NonNull TextView dot3, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.charm = charm;
    this.charmContainer = charmContainer;
    this.close = close;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.icon = icon;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_charm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharmDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The twelve lookups run in field order, and the first null ends the block. A layout missing
      // both desc2 and title therefore reports only desc2.
      id = R.id.charm;
      TextView charm = rootView.findViewById(id);
      if (charm == null) {
        break missingId;
      }

      id = R.id.charm_container;
      LinearLayout charmContainer = rootView.findViewById(id);
      if (charmContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = rootView.findViewById(id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = rootView.findViewById(id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = rootView.findViewById(id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.dot1;
      TextView dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      TextView dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      TextView dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentCharmDetailBinding((LinearLayout) rootView, charm, charmContainer, close,
          desc1, desc2, desc3, dot1, dot2, dot3, icon, name, title);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
