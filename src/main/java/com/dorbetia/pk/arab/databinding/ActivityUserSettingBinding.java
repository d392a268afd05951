/*
 * Gives typed references to the views of the activity_user_setting layout. inflate builds the tree
 * and optionally attaches it, and bind finds five child views by id and wraps them with the root
 * cast to LinearLayout. bind throws NullPointerException naming the first id it cannot find. A
 * root that is not a LinearLayout fails with ClassCastException only after all lookups succeed.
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

import com.dorbetia.component.ZpToolBar;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.ui.mine.MineListItemView;

public final class ActivityUserSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * itemChangePassword and itemSwitchIdentity are typed as MineListItemView, while the
   * delete-account and logout items are plain TextView.
   */
  @NonNull
  public final MineListItemView itemChangePassword;

  @NonNull
  public final TextView itemDeleteAccount;

  @NonNull
  public final TextView itemLogout;

  @NonNull
  public final MineListItemView itemSwitchIdentity;

  @NonNull
  public final ZpToolBar toolbar;

  public ActivityUserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MineListItemView itemChangePassword, @NonNull TextView itemDeleteAccount,
      @NonNull TextView itemLogout, @NonNull MineListItemView itemSwitchIdentity,
      @NonNull ZpToolBar toolbar) {
    this.rootView = rootView;
    this.itemChangePassword = itemChangePassword;
    this.itemDeleteAccount = itemDeleteAccount;
    this.itemLogout = itemLogout;
    this.itemSwitchIdentity = itemSwitchIdentity;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. The attach below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups follow field order, so when several views are absent the message names
    // item_change_password first if it is among them.
    missingId: {
      id = R.id.item_change_password;
      MineListItemView itemChangePassword = rootView.findViewById(id);
      if (itemChangePassword == null) {
        break missingId;
      }

      id = R.id.item_delete_account;
      TextView itemDeleteAccount = rootView.findViewById(id);
      if (itemDeleteAccount == null) {
        break missingId;
      }

      id = R.id.item_logout;
      TextView itemLogout = rootView.findViewById(id);
      if (itemLogout == null) {
        break missingId;
      }

      id = R.id.item_switch_identity;
      MineListItemView itemSwitchIdentity = rootView.findViewById(id);
      if (itemSwitchIdentity == null) {
        break missingId;
      }

      // The toolbar is a child found by id, not the root itself.
      id = R.id.toolbar;
      ZpToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded.
      return new ActivityUserSettingBinding((LinearLayout) rootView, itemChangePassword,
          itemDeleteAccount, itemLogout, itemSwitchIdentity, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
