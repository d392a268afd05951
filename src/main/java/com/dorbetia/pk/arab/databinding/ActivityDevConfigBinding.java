/*
 * Binds the ten views of the activity_dev_config layout, a spinner, eight buttons and a text
 * field, to typed fields under a LinearLayout root. Either inflate method inflates the layout and
 * hands the root to bind, and bind can also wrap a tree inflated elsewhere. bind finds the views
 * one at a time in declaration order and constructs the object only after the last one is found.
 * If any lookup returns null, nothing is built and a NullPointerException reports the resource
 * name of that view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ActivityDevConfigBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, since bind casts the passed view to that type
   * before calling the constructor.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Spinner accessPoint;

  @NonNull
  public final Button btExplain;

  @NonNull
  public final Button btFlutter;

  @NonNull
  public final Button btInvite;

  @NonNull
  public final Button btLanguage;

  @NonNull
  public final Button btReward;

  @NonNull
  public final Button btTest;

  @NonNull
  public final Button btnAccessPoint;

  @NonNull
  public final Button btnCustomHost;

  @NonNull
  public final EditText etHost;

  /**
   * Performs no lookups or checks and only assigns the fields. Callers normally go through bind,
   * which ensures that all ten arguments are non-null.
   */
  public ActivityDevConfigBinding(@NonNull LinearLayout rootView, @NonNull Spinner accessPoint,
      @NonNull Button btExplain, @NonNull Button btFlutter, @NonNull Button btInvite,
      @NonNull Button btLanguage, @NonNull Button btReward, @NonNull Button btTest,
      @NonNull Button btnAccessPoint, @NonNull Button btnCustomHost, @NonNull EditText etHost) {
    this.rootView = rootView;
    this.accessPoint = accessPoint;
    this.btExplain = btExplain;
    this.btFlutter = btFlutter;
    this.btInvite = btInvite;
    this.btLanguage = btLanguage;
    this.btReward = btReward;
    this.btTest = btTest;
    this.btnAccessPoint = btnAccessPoint;
    this.btnCustomHost = btnCustomHost;
    this.etHost = etHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. It only decides the addView call below,
    // which needs a non-null parent whenever it is true.
    View root = inflater.inflate(R.layout.activity_dev_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Labeled block: any null lookup breaks out with id still set to the ID just tried, and the
    // code after the block turns it into the error.
    missingId: {
      id = R.id.access_point;
      // If the view with this ID is not a Spinner, the implicit cast on assignment throws a
      // ClassCastException before the null check is reached.
      Spinner accessPoint = rootView.findViewById(id);
      if (accessPoint == null) {
        break missingId;
      }

      id = R.id.bt_explain;
      Button btExplain = rootView.findViewById(id);
      if (btExplain == null) {
        break missingId;
      }

      id = R.id.bt_flutter;
      Button btFlutter = rootView.findViewById(id);
      if (btFlutter == null) {
        break missingId;
      }

      id = R.id.bt_invite;
      Button btInvite = rootView.findViewById(id);
      if (btInvite == null) {
        break missingId;
      }

      id = R.id.bt_language;
      Button btLanguage = rootView.findViewById(id);
      if (btLanguage == null) {
        break missingId;
      }

      id = R.id.bt_reward;
      Button btReward = rootView.findViewById(id);
      if (btReward == null) {
        break missingId;
      }

      id = R.id.bt_test;
      Button btTest = rootView.findViewById(id);
      if (btTest == null) {
        break missingId;
      }

      id = R.id.btn_access_point;
      Button btnAccessPoint = rootView.findViewById(id);
      if (btnAccessPoint == null) {
        break missingId;
      }

      id = R.id.btn_custom_host;
      Button btnCustomHost = rootView.findViewById(id);
      if (btnCustomHost == null) {
        break missingId;
      }

      id = R.id.et_host;
      EditText etHost = rootView.findViewById(id);
      if (etHost == null) {
        break missingId;
      }

      // Every lookup succeeded, so the root is cast and all ten views are passed in declaration
      // order.
      return new ActivityDevConfigBinding((LinearLayout) rootView, accessPoint, btExplain,
          btFlutter, btInvite, btLanguage, btReward, btTest, btnAccessPoint, btnCustomHost, etHost);
    }
    // Only the first missing ID is reported. With both bt_test and et_host absent, the message
    // names bt_test, and et_host is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
