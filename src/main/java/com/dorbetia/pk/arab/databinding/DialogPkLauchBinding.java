/*
 * Binds the dialog_pk_lauch layout, whose root ConstraintLayout contains twenty-eight named views:
 * three MaterialButtons, text labels, linear and frame containers, a ScrollView, a RecyclerView, a
 * PkGroupLayout and four PkMicSelectView instances. Both inflate methods route through bind, which
 * resolves each view in a fixed order, stopping at the first absent ID and throwing with that ID's
 * resource name. Because every lookup finishes before the constructor runs, a binding object never
 * holds a partial set of views. Fields are final and public, so callers read the views directly
 * and cannot swap them.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.pk.ui.widget.PkGroupLayout;
import com.dorbetia.sawa.pk.ui.widget.PkMicSelectView;
import com.google.android.material.button.MaterialButton;

public final class DialogPkLauchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under this ID is accepted and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View divideLine0;

  @NonNull
  public final View divideLine1;

  @NonNull
  public final MaterialButton exitPkBtn;

  @NonNull
  public final TextView fourPk;

  @NonNull
  public final TextView fourVFour;

  @NonNull
  public final LinearLayout groupConfigList;

  /**
   * A custom container class; the view under this ID in the layout must be that exact class or a
   * subclass.
   */
  @NonNull
  public final PkGroupLayout groupPkMemberLayout;

  @NonNull
  public final MaterialButton launchPk;

  @NonNull
  public final MaterialButton launchPkB2;

  @NonNull
  public final TextView oneVOne;

  @NonNull
  public final LinearLayout personalConfigList;

  @NonNull
  public final LinearLayout personalPkMemberList;

  @NonNull
  public final TextView personalPkRoom;

  @NonNull
  public final TextView personalPkTitle;

  @NonNull
  public final ImageView pkBack;

  @NonNull
  public final TextView pkDurationTitle;

  @NonNull
  public final ImageView pkHelp;

  @NonNull
  public final FrameLayout pkMemberLayout;

  @NonNull
  public final TextView pkModeTitle;

  @NonNull
  public final TextView pkSelectPkMember;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PkMicSelectView sinPkMic1;

  @NonNull
  public final PkMicSelectView sinPkMic2;

  @NonNull
  public final PkMicSelectView sinPkMic3;

  @NonNull
  public final PkMicSelectView sinPkMic4;

  @NonNull
  public final TextView threeVThree;

  /**
   * The binding supplies only the reference; the caller must give it an adapter and layout manager
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final TextView twoVTwo;

  /**
   * Parameters run in alphabetical order of the field names, the same order bind looks them up;
   * many share a type, so swapping two of the same type compiles yet attaches the wrong view.
   */
  public DialogPkLauchBinding(@NonNull ConstraintLayout rootView, @NonNull View divideLine0,
      @NonNull View divideLine1, @NonNull MaterialButton exitPkBtn, @NonNull TextView fourPk,
      @NonNull TextView fourVFour, @NonNull LinearLayout groupConfigList,
      @NonNull PkGroupLayout groupPkMemberLayout, @NonNull MaterialButton launchPk,
      @NonNull MaterialButton launchPkB2, @NonNull TextView oneVOne,
      @NonNull LinearLayout personalConfigList, @NonNull LinearLayout personalPkMemberList,
      @NonNull TextView personalPkRoom, @NonNull TextView personalPkTitle,
      @NonNull ImageView pkBack, @NonNull TextView pkDurationTitle, @NonNull ImageView pkHelp,
      @NonNull FrameLayout pkMemberLayout, @NonNull TextView pkModeTitle,
      @NonNull TextView pkSelectPkMember, @NonNull ScrollView scrollView,
      @NonNull PkMicSelectView sinPkMic1, @NonNull PkMicSelectView sinPkMic2,
      @NonNull PkMicSelectView sinPkMic3, @NonNull PkMicSelectView sinPkMic4,
      @NonNull TextView threeVThree, @NonNull RecyclerView timeList, @NonNull TextView twoVTwo) {
    this.rootView = rootView;
    this.divideLine0 = divideLine0;
    this.divideLine1 = divideLine1;
    this.exitPkBtn = exitPkBtn;
    this.fourPk = fourPk;
    this.fourVFour = fourVFour;
    this.groupConfigList = groupConfigList;
    this.groupPkMemberLayout = groupPkMemberLayout;
    this.launchPk = launchPk;
    this.launchPkB2 = launchPkB2;
    this.oneVOne = oneVOne;
    this.personalConfigList = personalConfigList;
    this.personalPkMemberList = personalPkMemberList;
    this.personalPkRoom = personalPkRoom;
    this.personalPkTitle = personalPkTitle;
    this.pkBack = pkBack;
    this.pkDurationTitle = pkDurationTitle;
    this.pkHelp = pkHelp;
    this.pkMemberLayout = pkMemberLayout;
    this.pkModeTitle = pkModeTitle;
    this.pkSelectPkMember = pkSelectPkMember;
    this.scrollView = scrollView;
    this.sinPkMic1 = sinPkMic1;
    this.sinPkMic2 = sinPkMic2;
    this.sinPkMic3 = sinPkMic3;
    this.sinPkMic4 = sinPkMic4;
    this.threeVThree = threeVThree;
    this.timeList = timeList;
    this.twoVTwo = twoVTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkLauchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, leaving the root's layout_
    // attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkLauchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching through the inflater would return the parent, and
    // bind would then search and cast the parent instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_pk_lauch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkLauchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks to the error path with id left at the missing ID;
    // only a full pass reaches the return.
    missingId: {
      id = R.id.divideLine0;
      // findViewById casts to the declared type without checking, so a view of the wrong class
      // under an ID throws ClassCastException at the assignment instead of reaching the
      // missing-view report.
      View divideLine0 = rootView.findViewById(id);
      if (divideLine0 == null) {
        break missingId;
      }

      id = R.id.divideLine1;
      View divideLine1 = rootView.findViewById(id);
      if (divideLine1 == null) {
        break missingId;
      }

      id = R.id.exitPkBtn;
      MaterialButton exitPkBtn = rootView.findViewById(id);
      if (exitPkBtn == null) {
        break missingId;
      }

      id = R.id.fourPk;
      TextView fourPk = rootView.findViewById(id);
      if (fourPk == null) {
        break missingId;
      }

      id = R.id.fourVFour;
      TextView fourVFour = rootView.findViewById(id);
      if (fourVFour == null) {
        break missingId;
      }

      id = R.id.groupConfigList;
      LinearLayout groupConfigList = rootView.findViewById(id);
      if (groupConfigList == null) {
        break missingId;
      }

      id = R.id.groupPkMemberLayout;
      // Found at any depth under the root, the same as the platform widgets.
      PkGroupLayout groupPkMemberLayout = rootView.findViewById(id);
      if (groupPkMemberLayout == null) {
        break missingId;
      }

      id = R.id.launchPk;
      MaterialButton launchPk = rootView.findViewById(id);
      if (launchPk == null) {
        break missingId;
      }

      id = R.id.launchPkB2;
      MaterialButton launchPkB2 = rootView.findViewById(id);
      if (launchPkB2 == null) {
        break missingId;
      }

      id = R.id.oneVOne;
      TextView oneVOne = rootView.findViewById(id);
      if (oneVOne == null) {
        break missingId;
      }

      id = R.id.personalConfigList;
      LinearLayout personalConfigList = rootView.findViewById(id);
      if (personalConfigList == null) {
        break missingId;
      }

      id = R.id.personalPkMemberList;
      LinearLayout personalPkMemberList = rootView.findViewById(id);
      if (personalPkMemberList == null) {
        break missingId;
      }

      id = R.id.personalPkRoom;
      TextView personalPkRoom = rootView.findViewById(id);
      if (personalPkRoom == null) {
        break missingId;
      }

      id = R.id.personalPkTitle;
      TextView personalPkTitle = rootView.findViewById(id);
      if (personalPkTitle == null) {
        break missingId;
      }

      id = R.id.pkBack;
      ImageView pkBack = rootView.findViewById(id);
      if (pkBack == null) {
        break missingId;
      }

      id = R.id.pkDurationTitle;
      TextView pkDurationTitle = rootView.findViewById(id);
      if (pkDurationTitle == null) {
        break missingId;
      }

      id = R.id.pkHelp;
      ImageView pkHelp = rootView.findViewById(id);
      if (pkHelp == null) {
        break missingId;
      }

      id = R.id.pkMemberLayout;
      FrameLayout pkMemberLayout = rootView.findViewById(id);
      if (pkMemberLayout == null) {
        break missingId;
      }

      id = R.id.pkModeTitle;
      TextView pkModeTitle = rootView.findViewById(id);
      if (pkModeTitle == null) {
        break missingId;
      }

      id = R.id.pkSelectPkMember;
      TextView pkSelectPkMember = rootView.findViewById(id);
      if (pkSelectPkMember == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sinPkMic1;
      PkMicSelectView sinPkMic1 = rootView.findViewById(id);
      if (sinPkMic1 == null) {
        break missingId;
      }

      id = R.id.sinPkMic2;
      PkMicSelectView sinPkMic2 = rootView.findViewById(id);
      if (sinPkMic2 == null) {
        break missingId;
      }

      id = R.id.sinPkMic3;
      PkMicSelectView sinPkMic3 = rootView.findViewById(id);
      if (sinPkMic3 == null) {
        break missingId;
      }

      id = R.id.sinPkMic4;
      PkMicSelectView sinPkMic4 = rootView.findViewById(id);
      if (sinPkMic4 == null) {
        break missingId;
      }

      id = R.id.threeVThree;
      TextView threeVThree = rootView.findViewById(id);
      if (threeVThree == null) {
        break missingId;
      }

      id = R.id.timeList;
      RecyclerView timeList = rootView.findViewById(id);
      if (timeList == null) {
        break missingId;
      }

      id = R.id.twoVTwo;
      TextView twoVTwo = rootView.findViewById(id);
      if (twoVTwo == null) {
        break missingId;
      }

      // Cast is unchecked beyond the language's own check; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new DialogPkLauchBinding((ConstraintLayout) rootView, divideLine0, divideLine1,
          exitPkBtn, fourPk, fourVFour, groupConfigList, groupPkMemberLayout, launchPk, launchPkB2,
          oneVOne, personalConfigList, personalPkMemberList, personalPkRoom, personalPkTitle,
          pkBack, pkDurationTitle, pkHelp, pkMemberLayout, pkModeTitle, pkSelectPkMember,
          scrollView, sinPkMic1, sinPkMic2, sinPkMic3, sinPkMic4, threeVThree, timeList, twoVTwo);
    }
    // Example: if pkHelp were absent, every earlier lookup succeeds, id holds R.id.pkHelp, and the
    // message ends in package:id/pkHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
