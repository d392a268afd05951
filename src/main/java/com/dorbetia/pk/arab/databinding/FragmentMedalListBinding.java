/*
 * Connects the fragment_medal_list layout to typed view references. inflate builds the view tree,
 * bind finds each required child by ID, and getRoot returns the top LinearLayout. The title bar
 * child is wrapped in its own LayoutDialogTitleBarBinding, so its inner views are reached through
 * layoutTitle. A missing child stops binding with a NullPointerException.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class FragmentMedalListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LayoutDialogTitleBarBinding layoutTitle;

  public FragmentMedalListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull LayoutDialogTitleBarBinding layoutTitle) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does that, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_medal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalListBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, skipping the return and leaving id set to
    // the failed ID: if frame_content is found but layout_title is not, id ends as
    // R.id.layout_title.
    missingId: {
      id = R.id.frame_content;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutDialogTitleBarBinding binding_layoutTitle = LayoutDialogTitleBarBinding.bind(layoutTitle);

      // The cast requires the passed view to be a LinearLayout, or it throws ClassCastException.
      return new FragmentMedalListBinding((LinearLayout) rootView, frameContent,
          binding_layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
