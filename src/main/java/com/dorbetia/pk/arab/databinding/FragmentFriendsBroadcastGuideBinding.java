/*
 * Gives typed access to the broadcast-guide layout, whose root is a LinearLayout. The layout holds
 * a back image, a title, three step title/content pairs and a warning title and content. inflate
 * builds R.layout.fragment_friends_broadcast_guide and hands the root to bind. bind resolves ten
 * views by id one after another and constructs the binding only when none is null. A missing view
 * ends the search early and raises a NullPointerException naming that view's resource.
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

public final class FragmentFriendsBroadcastGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFriendsGuideBack;

  @NonNull
  public final TextView tvFriendsGuideContentStep1;

  @NonNull
  public final TextView tvFriendsGuideContentStep2;

  @NonNull
  public final TextView tvFriendsGuideContentStep3;

  @NonNull
  public final TextView tvFriendsGuideTitle;

  @NonNull
  public final TextView tvFriendsGuideTitleStep1;

  @NonNull
  public final TextView tvFriendsGuideTitleStep2;

  @NonNull
  public final TextView tvFriendsGuideTitleStep3;

  @NonNull
  public final TextView tvFriendsGuideTitleWarningContent;

  @NonNull
  public final TextView tvFriendsGuideTitleWarningTitle;

  /**
   * Keeps each reference as passed. Nothing here verifies that the views belong to one layout, so
   * bind is the checked way to build an instance.
   */
  public FragmentFriendsBroadcastGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFriendsGuideBack, @NonNull TextView tvFriendsGuideContentStep1,
      @NonNull TextView tvFriendsGuideContentStep2, @NonNull TextView tvFriendsGuideContentStep3,
      @NonNull TextView tvFriendsGuideTitle, @NonNull TextView tvFriendsGuideTitleStep1,
      @NonNull TextView tvFriendsGuideTitleStep2, @NonNull TextView tvFriendsGuideTitleStep3,
      @NonNull TextView tvFriendsGuideTitleWarningContent,
      @NonNull TextView tvFriendsGuideTitleWarningTitle) {
    this.rootView = rootView;
    this.ivFriendsGuideBack = ivFriendsGuideBack;
    this.tvFriendsGuideContentStep1 = tvFriendsGuideContentStep1;
    this.tvFriendsGuideContentStep2 = tvFriendsGuideContentStep2;
    this.tvFriendsGuideContentStep3 = tvFriendsGuideContentStep3;
    this.tvFriendsGuideTitle = tvFriendsGuideTitle;
    this.tvFriendsGuideTitleStep1 = tvFriendsGuideTitleStep1;
    this.tvFriendsGuideTitleStep2 = tvFriendsGuideTitleStep2;
    this.tvFriendsGuideTitleStep3 = tvFriendsGuideTitleStep3;
    this.tvFriendsGuideTitleWarningContent = tvFriendsGuideTitleWarningContent;
    this.tvFriendsGuideTitleWarningTitle = tvFriendsGuideTitleWarningTitle;
  }

  /**
   * Returns the LinearLayout root, which callers such as a fragment would use as their content
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is created without parent-derived
   * layout params.
   */
  @NonNull
  public static FragmentFriendsBroadcastGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBroadcastGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. This leaves attachment to the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_friends_broadcast_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBroadcastGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that failed
    // and every later lookup is skipped.
    missingId: {
      id = R.id.iv_friends_guide_back;
      ImageView ivFriendsGuideBack = rootView.findViewById(id);
      if (ivFriendsGuideBack == null) {
        break missingId;
      }

      // The three step contents are checked in step order, before the title views, matching the
      // order of the constructor parameters.
      id = R.id.tv_friends_guide_content_step1;
      TextView tvFriendsGuideContentStep1 = rootView.findViewById(id);
      if (tvFriendsGuideContentStep1 == null) {
        break missingId;
      }

      id = R.id.tv_friends_guide_content_step2;
      TextView tvFriendsGuideContentStep2 = rootView.findViewById(id);
      if (tvFriendsGuideContentStep2 == null) {
        break missingId;
      }

      id = R.id.tv_friends_guide_content_step3;
      TextView tvFriendsGuideContentStep3 = rootView.findViewById(id);
      if (tvFriendsGuideContentStep3 == null) {
        break missingId;
      }

      id = R.id.tv_friends_guide_title;
      TextView tvFriendsGuideTitle = rootView.findViewById(id);
      if (tvFriendsGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_friends_guide_title_step1;
      TextView tvFriendsGuideTitleStep1 = rootView.findViewById(id);
      if (tvFriendsGuideTitleStep1 == null) {
        break missingId;
      }

      id = R.id.tv_friends_guide_title_step2;
      TextView tvFriendsGuideTitleStep2 = rootView.findViewById(id);
      if (tvFriendsGuideTitleStep2 == null) {
        break missingId;
      }

      id = R.id.tv_friends_guide_title_step3;
      TextView tvFriendsGuideTitleStep3 = rootView.findViewById(id);
      if (tvFriendsGuideTitleStep3 == null) {
        break missingId;
      }

      id = R.id.tv_friends_guide_title_warning_content;
      TextView tvFriendsGuideTitleWarningContent = rootView.findViewById(id);
      if (tvFriendsGuideTitleWarningContent == null) {
        break missingId;
      }

      // This is the last required view; passing this check means all ten lookups succeeded and the
      // labeled block can return.
      id = R.id.tv_friends_guide_title_warning_title;
      TextView tvFriendsGuideTitleWarningTitle = rootView.findViewById(id);
      if (tvFriendsGuideTitleWarningTitle == null) {
        break missingId;
      }

      // Casting the root requires the inflated layout to have a LinearLayout at its top; otherwise
      // a ClassCastException is thrown instead of the missing-view error.
      return new FragmentFriendsBroadcastGuideBinding((LinearLayout) rootView, ivFriendsGuideBack,
          tvFriendsGuideContentStep1, tvFriendsGuideContentStep2, tvFriendsGuideContentStep3,
          tvFriendsGuideTitle, tvFriendsGuideTitleStep1, tvFriendsGuideTitleStep2,
          tvFriendsGuideTitleStep3, tvFriendsGuideTitleWarningContent,
          tvFriendsGuideTitleWarningTitle);
    }
    // The message uses the id's full resource name rather than its integer value, which keeps the
    // failure readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
