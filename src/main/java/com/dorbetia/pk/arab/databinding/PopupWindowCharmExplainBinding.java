/*
 * Holds typed references to the views of the charm-explanation popup. Its LinearLayout root
 * contains a close image, an icon, name and title text, a charm value inside its own container,
 * and three desc and three dot text views. The inflate methods build the view tree and delegate to
 * bind, which finds all twelve children by ID and returns the holder, or throws naming the first
 * absent ID. getRoot gives back the top view for display.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowCharmExplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CTextView charm;

  @NonNull
  public final LinearLayout charmContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CTextView desc1;

  @NonNull
  public final CTextView desc2;

  @NonNull
  public final CTextView desc3;

  @NonNull
  public final CTextView dot1;

  @NonNull
  public final CTextView dot2;

  @NonNull
  public final CTextView dot3;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView title;

  public PopupWindowCharmExplainBinding(@NonNull LinearLayout rootView, @NonNull CTextView charm,
      @NonNull LinearLayout charmContainer, @NonNull ImageView close, @NonNull CTextView desc1,
      @NonNull CTextView desc2, @NonNull CTextView desc3, @NonNull CTextView dot1,
      @NonNull CTextView dot2, @NonNull CTextView dot3, @NonNull ImageView icon,
      @NonNull CTextView name, @NonNull CTextView title) {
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
  public static PopupWindowCharmExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowCharmExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind always receives the inflated root itself. When that
    // argument is true, the inflater returns the parent instead, so the child is attached by hand
    // below.
    View root = inflater.inflate(R.layout.popup_window_charm_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowCharmExplainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break out of this labelled block
    // carries the missing view's ID to the error below. Lookups run in a fixed order and stop at
    // the first miss.
    missingId: {
      id = R.id.charm;
      CTextView charm = rootView.findViewById(id);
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
      CTextView desc1 = rootView.findViewById(id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      CTextView desc2 = rootView.findViewById(id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      CTextView desc3 = rootView.findViewById(id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.dot1;
      CTextView dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      CTextView dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      CTextView dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Any other root type fails
      // here with ClassCastException, even after every child was found.
      return new PopupWindowCharmExplainBinding((LinearLayout) rootView, charm, charmContainer,
          close, desc1, desc2, desc3, dot1, dot2, dot3, icon, name, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so a caller never receives
    // a holder with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
