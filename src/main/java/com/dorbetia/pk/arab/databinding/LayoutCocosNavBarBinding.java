/*
 * Binds layout_cocos_nav_bar, a RelativeLayout holding three image views found under cocos_back,
 * cocos_mic and cocos_target_mic. Either inflate overload builds the tree and passes its root to
 * bind. bind resolves the three ids in order and returns a binding only when all are found;
 * otherwise it throws with the first missing id's resource name.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class LayoutCocosNavBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cocosBack;

  @NonNull
  public final ImageView cocosMic;

  @NonNull
  public final ImageView cocosTargetMic;

  /**
   * Stores the views as given, with no checks; bind is the path that confirms each exists.
   */
  public LayoutCocosNavBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cocosBack,
      @NonNull ImageView cocosMic, @NonNull ImageView cocosTargetMic) {
    this.rootView = rootView;
    this.cocosBack = cocosBack;
    this.cocosMic = cocosMic;
    this.cocosTargetMic = cocosTargetMic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCocosNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCocosNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the root is added before bind runs, so
    // bind sees it already in the parent.
    View root = inflater.inflate(R.layout.layout_cocos_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCocosNavBarBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // Example: if cocos_target_mic is absent, the first two lookups succeed, id is left at
    // R.id.cocos_target_mic, and the exception names it.
    missingId: {
      id = R.id.cocos_back;
      ImageView cocosBack = (ImageView) rootView.findViewById(id);
      if (cocosBack == null) {
        break missingId;
      }

      id = R.id.cocos_mic;
      ImageView cocosMic = (ImageView) rootView.findViewById(id);
      if (cocosMic == null) {
        break missingId;
      }

      id = R.id.cocos_target_mic;
      ImageView cocosTargetMic = (ImageView) rootView.findViewById(id);
      if (cocosTargetMic == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three lookups, so a wrong root
      // type throws ClassCastException.
      return new LayoutCocosNavBarBinding((RelativeLayout) rootView, cocosBack, cocosMic,
          cocosTargetMic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
