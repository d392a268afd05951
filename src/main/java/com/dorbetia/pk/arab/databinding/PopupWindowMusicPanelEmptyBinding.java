/*
 * Binds the popup_window_music_panel_empty layout, a ConstraintLayout root holding two CTextView
 * children. The inflate overloads create the tree and pass its root to bind, which finds add_music
 * and then label by id and throws NullPointerException naming the first one that is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowMusicPanelEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView addMusic;

  @NonNull
  public final CTextView label;

  public PopupWindowMusicPanelEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView addMusic, @NonNull CTextView label) {
    this.rootView = rootView;
    this.addMusic = addMusic;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowMusicPanelEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowMusicPanelEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the view is inflated detached
    // and then added through addView; a non-null parent still shapes its layout parameters either
    // way.
    View root = inflater.inflate(R.layout.popup_window_music_panel_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowMusicPanelEmptyBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // add_music is checked before label, so when both are missing only add_music is named in the
    // message.
    missingId: {
      id = R.id.add_music;
      CTextView addMusic = rootView.findViewById(id);
      if (addMusic == null) {
        break missingId;
      }

      id = R.id.label;
      CTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new PopupWindowMusicPanelEmptyBinding((ConstraintLayout) rootView, addMusic, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
