/*
 * Holds typed references to a RelativeLayout row and its six children, three images and three
 * texts, found by resource id. Both inflate overloads end in bind, which can also take a view
 * inflated elsewhere. bind resolves the children in a fixed order and builds the holder only when
 * all are present; the first missing one ends the search.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemSalonOverviewMemberInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView memberAvatar;

  @NonNull
  public final TextView memberId;

  @NonNull
  public final ImageView memberMvp;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberReceiveValue;

  @NonNull
  public final ImageView memberWarning;

  public ItemSalonOverviewMemberInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView memberAvatar, @NonNull TextView memberId, @NonNull ImageView memberMvp,
      @NonNull TextView memberName, @NonNull TextView memberReceiveValue,
      @NonNull ImageView memberWarning) {
    this.rootView = rootView;
    this.memberAvatar = memberAvatar;
    this.memberId = memberId;
    this.memberMvp = memberMvp;
    this.memberName = memberName;
    this.memberReceiveValue = memberReceiveValue;
    this.memberWarning = memberWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalonOverviewMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonOverviewMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params and bind sees the
    // same detached root either way. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_salon_overview_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonOverviewMemberInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.member_avatar;
      ImageView memberAvatar = rootView.findViewById(id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.member_id;
      TextView memberId = rootView.findViewById(id);
      if (memberId == null) {
        break missingId;
      }

      id = R.id.member_mvp;
      ImageView memberMvp = rootView.findViewById(id);
      if (memberMvp == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_receive_value;
      TextView memberReceiveValue = rootView.findViewById(id);
      if (memberReceiveValue == null) {
        break missingId;
      }

      id = R.id.member_warning;
      ImageView memberWarning = rootView.findViewById(id);
      if (memberWarning == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemSalonOverviewMemberInfoBinding((RelativeLayout) rootView, memberAvatar,
          memberId, memberMvp, memberName, memberReceiveValue, memberWarning);
    }
    // Reached only through a break, so id holds the lookup that failed: if the avatar and id views
    // exist but member_mvp does not, the message names member_mvp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
