/*
 * Gives typed access to the five children of the fragment_account_delete_mobile_check layout,
 * rooted at a LinearLayout. inflate builds the tree and passes its root to bind. bind looks up
 * each child by id in a fixed order and either wraps all of them in a new instance or throws,
 * naming the first id it could not find. The fields are final and set once by the constructor.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAccountDeleteMobileCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton getVerifyCode;

  @NonNull
  public final EditText inputVerifyCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final MaterialButton secureCheckBtn;

  public FragmentAccountDeleteMobileCheckBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton getVerifyCode, @NonNull EditText inputVerifyCode,
      @NonNull ImageView ivIcon, @NonNull TextView phoneNum,
      @NonNull MaterialButton secureCheckBtn) {
    this.rootView = rootView;
    this.getVerifyCode = getVerifyCode;
    this.inputVerifyCode = inputVerifyCode;
    this.ivIcon = ivIcon;
    this.phoneNum = phoneNum;
    this.secureCheckBtn = secureCheckBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeleteMobileCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeleteMobileCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below. That way the root handed to bind is the
    // inflated layout itself, not the parent that inflate with attachToRoot true would return.
    View root = inflater.inflate(R.layout.fragment_account_delete_mobile_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeleteMobileCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.get_verify_code;
      MaterialButton getVerifyCode = rootView.findViewById(id);
      if (getVerifyCode == null) {
        break missingId;
      }

      id = R.id.input_verify_code;
      // findViewById's result is cast to the declared type, so this assignment fails with
      // ClassCastException if the view with this id is not an EditText.
      EditText inputVerifyCode = rootView.findViewById(id);
      if (inputVerifyCode == null) {
        break missingId;
      }

      // The same iv_icon and secure_check_btn ids are also looked up by
      // FragmentAccountDeleteThirdPartyCheckBinding, so both layouts must keep these id names.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.secure_check_btn;
      MaterialButton secureCheckBtn = rootView.findViewById(id);
      if (secureCheckBtn == null) {
        break missingId;
      }

      return new FragmentAccountDeleteMobileCheckBinding((LinearLayout) rootView, getVerifyCode,
          inputVerifyCode, ivIcon, phoneNum, secureCheckBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
