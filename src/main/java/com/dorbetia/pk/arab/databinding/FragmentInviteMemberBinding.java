/*
 * Holds typed references to the views of the fragment_invite_member layout so callers read fields
 * instead of repeating findViewById. Both inflate overloads build the view tree and pass its root
 * to bind, which looks up fifteen child ids in a fixed order and builds the holder only when every
 * one is found. The root must be a ConstraintLayout because bind casts it. The first id that
 * cannot be found stops the lookups and is reported by its resource name in a
 * NullPointerException.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.zpbaseui.widget.AgeView;

public final class FragmentInviteMemberBinding implements ViewBinding {
  /**
   * The layout root itself, which is not looked up by id; getRoot hands back this same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AgeView ageView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final FrameLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores each view as given without checking it, so the non-null guarantee holds only for
   * instances built through bind.
   */
  public FragmentInviteMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgeView ageView, @NonNull EditText etSearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSearch,
      @NonNull FrameLayout layoutContent, @NonNull FrameLayout layoutInput,
      @NonNull ConstraintLayout layoutItem, @NonNull LinearLayout layoutSearch,
      @NonNull ProgressBar loading, @NonNull TextView tvEmpty, @NonNull TextView tvInvite,
      @NonNull TextView tvName, @NonNull TextView tvSearch, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.ivSearch = ivSearch;
    this.layoutContent = layoutContent;
    this.layoutInput = layoutInput;
    this.layoutItem = layoutItem;
    this.layoutSearch = layoutSearch;
    this.loading = loading;
    this.tvEmpty = tvEmpty;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.tvTips = tvTips;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root's own API
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams for,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater.inflate returns the
    // parent rather than the layout root, and bind needs the root; the parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_invite_member, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids, such as a root inflated elsewhere, and
   * searches beneath that root only.
   */
  @NonNull
  public static FragmentInviteMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before testing the lookup, so a break leaves id naming the missing
    // view; for example, if et_search is absent, id still holds R.id.et_search and the later
    // lookups never run.
    missingId: {
      id = R.id.age_view;
      AgeView ageView = rootView.findViewById(id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_input;
      FrameLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      // This id is read from the com.luck.picture.lib R class, not the app's R, so the ProgressBar
      // in the layout must carry that id.
      id = com.luck.picture.lib.R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentInviteMemberBinding((ConstraintLayout) rootView, ageView, etSearch,
          ivClear, ivIcon, ivSearch, layoutContent, layoutInput, layoutItem, layoutSearch, loading,
          tvEmpty, tvInvite, tvName, tvSearch, tvTips);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
