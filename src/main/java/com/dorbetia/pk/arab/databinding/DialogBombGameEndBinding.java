/*
 * Holds the views of the dialog_bomb_game_end layout, a LinearLayout root with the text views
 * tv_back and tv_ensure_finish, so callers reach them through fields. Either inflate overload
 * builds the view tree and passes its root to bind, which finds each child by ID before calling
 * the constructor, so an instance exists only when every field is non-null.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class DialogBombGameEndBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEnsureFinish;

  public DialogBombGameEndBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvEnsureFinish) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvEnsureFinish = tvEnsureFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBombGameEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBombGameEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here, and attaching is done on the
    // next lines, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bomb_game_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBombGameEndBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first missing ID, such as
    // R.id.tv_ensure_finish when tv_back is found but that view is not.
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_ensure_finish;
      TextView tvEnsureFinish = rootView.findViewById(id);
      if (tvEnsureFinish == null) {
        break missingId;
      }

      return new DialogBombGameEndBinding((LinearLayout) rootView, tvBack, tvEnsureFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
