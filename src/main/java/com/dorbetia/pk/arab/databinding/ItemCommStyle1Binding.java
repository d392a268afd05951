/*
 * Binds the item_comm_style1 layout, which holds an operation button, a round avatar image and two
 * text views under a ConstraintLayout root. inflate creates the tree and delegates to bind, which
 * looks the four views up by id in a fixed order. Once all four are found, bind builds the
 * binding. The first view it cannot find stops the process with a NullPointerException naming that
 * view's resource.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommStyle1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOperation;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  public ItemCommStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOperation, @NonNull CircleImageView ivAvatar,
      @NonNull TextView tvDesc, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the root is added to parent only once, by the
    // explicit addView that follows. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_comm_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommStyle1Binding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // If btn_operation and iv_avatar resolve but tv_desc does not, id is left at R.id.tv_desc. The
    // break then skips the constructor, so tv_nickname is never looked up.
    missingId: {
      id = R.id.btn_operation;
      MaterialButton btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The results of findViewById are assigned to MaterialButton and CircleImageView, so the
      // views with these ids must be those types. A mismatch throws ClassCastException rather than
      // the missing-view error.
      return new ItemCommStyle1Binding((ConstraintLayout) rootView, btnOperation, ivAvatar, tvDesc,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
