/*
 * Gives typed access to the activity_salon_sign_up layout: inflate creates it, and bind checks
 * that five child views exist before it builds the binding, whose final fields are set once. The
 * root must be a FrameLayout; a missing view or a root of the wrong class makes bind throw.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.component.ZpToolBar;
import com.dorbetia.pk.arab.R;

public final class ActivitySalonSignUpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btSignUp;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final ZpToolBar toolbar;

  public ActivitySalonSignUpBinding(@NonNull FrameLayout rootView, @NonNull Button btSignUp,
      @NonNull LinearLayout llCondition, @NonNull LinearLayout llExplain,
      @NonNull RecyclerView rvCondition, @NonNull ZpToolBar toolbar) {
    this.rootView = rootView;
    this.btSignUp = btSignUp;
    this.llCondition = llCondition;
    this.llExplain = llExplain;
    this.rvCondition = rvCondition;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalonSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalonSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, is returned; attaching happens
    // in the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_salon_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalonSignUpBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The first lookup: if bt_sign_up is absent, id already equals R.id.bt_sign_up when the
      // block is left, so that ID is the one named in the error.
      id = R.id.bt_sign_up;
      Button btSignUp = rootView.findViewById(id);
      if (btSignUp == null) {
        break missingId;
      }

      id = R.id.llCondition;
      LinearLayout llCondition = rootView.findViewById(id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.llExplain;
      LinearLayout llExplain = rootView.findViewById(id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.rvCondition;
      RecyclerView rvCondition = rootView.findViewById(id);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ZpToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout means bind fails on any other kind of root view, even one
      // with all five IDs beneath it.
      return new ActivitySalonSignUpBinding((FrameLayout) rootView, btSignUp, llCondition,
          llExplain, rvCondition, toolbar);
    }
    // Turns the numeric id into its resource name, so the message shows the layout ID rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
