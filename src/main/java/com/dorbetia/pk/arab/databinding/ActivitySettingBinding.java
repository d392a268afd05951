/*
 * Binds the settings screen layout: bind looks up two text views by ID and wraps them, together
 * with the root, in one holder whose final fields are set once by the constructor. Both inflate
 * methods inflate the layout and delegate to bind, so the lookup rules are the same on every path.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView fetchForbidGame;

  @NonNull
  public final CTextView forbidGame;

  /**
   * Not looked up by ID: bind passes the root itself here, so this field and rootView always refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout fragment;

  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView fetchForbidGame, @NonNull CTextView forbidGame,
      @NonNull ConstraintLayout fragment) {
    this.rootView = rootView;
    this.fetchForbidGame = fetchForbidGame;
    this.forbidGame = forbidGame;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attaching is requested, the view is added to the parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fetch_forbid_game;
      CTextView fetchForbidGame = (CTextView) rootView.findViewById(id);
      if (fetchForbidGame == null) {
        break missingId;
      }

      id = R.id.forbid_game;
      CTextView forbidGame = (CTextView) rootView.findViewById(id);
      if (forbidGame == null) {
        break missingId;
      }

      ConstraintLayout fragment = (ConstraintLayout) rootView;

      return new ActivitySettingBinding((ConstraintLayout) rootView, fetchForbidGame, forbidGame,
          fragment);
    }
    // id still holds the lookup that failed, for example forbid_game when fetch_forbid_game was
    // found. getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
