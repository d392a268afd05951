/*
 * Binds dialog_level_explain, a LinearLayout root holding eleven LevelView children with ids
 * level1 through level11. bind finds each one and fails on the first absent id, and both inflate
 * overloads reach the same bind. Callers pick a level view by field name rather than by position.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.zpbaseui.widget.LevelView;

public final class DialogLevelExplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Members are ordered level1, level10, level11, level2 and so on, which is string order of the
   * names rather than numeric order. The constructor takes its arguments in the same sequence.
   */
  @NonNull
  public final LevelView level1;

  @NonNull
  public final LevelView level10;

  @NonNull
  public final LevelView level11;

  @NonNull
  public final LevelView level2;

  @NonNull
  public final LevelView level3;

  @NonNull
  public final LevelView level4;

  @NonNull
  public final LevelView level5;

  @NonNull
  public final LevelView level6;

  @NonNull
  public final LevelView level7;

  @NonNull
  public final LevelView level8;

  @NonNull
  public final LevelView level9;

  /**
   * Because all eleven parameters share the LevelView type, swapping two arguments still compiles.
   * The call in bind passes them in the declared order.
   */
  public DialogLevelExplainBinding(@NonNull LinearLayout rootView, @NonNull LevelView level1,
      @NonNull LevelView level10, @NonNull LevelView level11, @NonNull LevelView level2,
      @NonNull LevelView level3, @NonNull LevelView level4, @NonNull LevelView level5,
      @NonNull LevelView level6, @NonNull LevelView level7, @NonNull LevelView level8,
      @NonNull LevelView level9) {
    this.rootView = rootView;
    this.level1 = level1;
    this.level10 = level10;
    this.level11 = level11;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.level5 = level5;
    this.level6 = level6;
    this.level7 = level7;
    this.level8 = level8;
    this.level9 = level9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_level_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelExplainBinding bind(@NonNull View rootView) {
    int id;
    // The search follows string order, so the reported id is the first missing one in that order.
    // If both level2 and level10 are absent, the check for level10 runs first and the message
    // names level10.
    missingId: {
      id = R.id.level1;
      LevelView level1 = rootView.findViewById(id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level10;
      LevelView level10 = rootView.findViewById(id);
      if (level10 == null) {
        break missingId;
      }

      id = R.id.level11;
      LevelView level11 = rootView.findViewById(id);
      if (level11 == null) {
        break missingId;
      }

      id = R.id.level2;
      LevelView level2 = rootView.findViewById(id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level3;
      LevelView level3 = rootView.findViewById(id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.level4;
      LevelView level4 = rootView.findViewById(id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.level5;
      LevelView level5 = rootView.findViewById(id);
      if (level5 == null) {
        break missingId;
      }

      id = R.id.level6;
      LevelView level6 = rootView.findViewById(id);
      if (level6 == null) {
        break missingId;
      }

      id = R.id.level7;
      LevelView level7 = rootView.findViewById(id);
      if (level7 == null) {
        break missingId;
      }

      id = R.id.level8;
      LevelView level8 = rootView.findViewById(id);
      if (level8 == null) {
        break missingId;
      }

      id = R.id.level9;
      LevelView level9 = rootView.findViewById(id);
      if (level9 == null) {
        break missingId;
      }

      // The root cast is unchecked, so bind needs a LinearLayout root. A view of another type
      // raises ClassCastException only after all eleven children were found.
      return new DialogLevelExplainBinding((LinearLayout) rootView, level1, level10, level11,
          level2, level3, level4, level5, level6, level7, level8, level9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
