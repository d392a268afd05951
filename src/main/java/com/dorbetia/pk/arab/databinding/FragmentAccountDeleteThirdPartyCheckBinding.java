/*
 * Wraps the fragment_account_delete_third_party_check layout: a LinearLayout root with an
 * ImageView, a MaterialButton and a TextView. inflate produces the tree and passes the root to
 * bind. bind checks the three ids in order and either builds the instance or throws with the
 * resource name of the first missing id.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentAccountDeleteThirdPartyCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialButton secureCheckBtn;

  @NonNull
  public final TextView secureCheckType;

  public FragmentAccountDeleteThirdPartyCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull MaterialButton secureCheckBtn,
      @NonNull TextView secureCheckType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.secureCheckBtn = secureCheckBtn;
    this.secureCheckType = secureCheckType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeleteThirdPartyCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeleteThirdPartyCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_delete_third_party_check, parent, false);
    // parent is dereferenced here only when attachToParent is true. The one-argument overload
    // always passes false, so it never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeleteThirdPartyCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The mobile check binding looks up the same ids. Each binding searches only inside its own
      // root, so the two layouts do not clash.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.secure_check_btn;
      MaterialButton secureCheckBtn = rootView.findViewById(id);
      if (secureCheckBtn == null) {
        break missingId;
      }

      id = R.id.secure_check_type;
      TextView secureCheckType = rootView.findViewById(id);
      if (secureCheckType == null) {
        break missingId;
      }

      return new FragmentAccountDeleteThirdPartyCheckBinding((LinearLayout) rootView, ivIcon,
          secureCheckBtn, secureCheckType);
    }
    // For example, if only secure_check_type is absent, the first two lookups pass and the third
    // breaks with id set to R.id.secure_check_type. That name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
