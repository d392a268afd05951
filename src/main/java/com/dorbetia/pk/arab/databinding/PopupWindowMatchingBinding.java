/*
 * Binds the popup_window_matching layout to typed fields: its ConstraintLayout root and twenty
 * children, among them a nested ConstraintLayout, a LinearLayout, a Guideline and two
 * CircleImageView icons. inflate builds the tree, attaches it if asked and hands it to bind. bind
 * resolves all twenty children by ID in order, failing with the first absent view's resource name,
 * and only then constructs the binding with its final fields.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupWindowMatchingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView cancelMatching;

  @NonNull
  public final CTextView dot1;

  @NonNull
  public final CTextView dot2;

  @NonNull
  public final CTextView dot3;

  @NonNull
  public final CTextView gameName;

  @NonNull
  public final LinearLayout matchingProgress;

  @NonNull
  public final CircleImageView myIcon;

  @NonNull
  public final CTextView myIconBackground;

  @NonNull
  public final CTextView myName;

  @NonNull
  public final CTextView mySex;

  /**
   * Resolved by R.id.panel, while rootView is whatever view bind received; the two share a type
   * but are set independently.
   */
  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final CTextView title;

  /**
   * A Guideline is a ConstraintLayout helper view; it must carry R.id.top_guide like the other
   * children, or bind fails.
   */
  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final CTextView userIconBackground;

  @NonNull
  public final CTextView userName;

  @NonNull
  public final CTextView userSex;

  @NonNull
  public final CTextView vs;

  @NonNull
  public final CTextView waitingSecond;

  @NonNull
  public final CTextView warning;

  /**
   * Takes twenty-one positional view arguments, fifteen of them CTextView; exchanging two
   * same-typed ones still compiles but binds the wrong views.
   */
  public PopupWindowMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView cancelMatching, @NonNull CTextView dot1, @NonNull CTextView dot2,
      @NonNull CTextView dot3, @NonNull CTextView gameName, @NonNull LinearLayout matchingProgress,
      @NonNull CircleImageView myIcon, @NonNull CTextView myIconBackground,
      @NonNull CTextView myName, @NonNull CTextView mySex, @NonNull ConstraintLayout panel,
      @NonNull CTextView title, @NonNull Guideline topGuide, @NonNull CircleImageView userIcon,
      @NonNull CTextView userIconBackground, @NonNull CTextView userName,
      @NonNull CTextView userSex, @NonNull CTextView vs, @NonNull CTextView waitingSecond,
      @NonNull CTextView warning) {
    // Stores each reference as passed; the @NonNull annotations are not checked at run time.
    this.rootView = rootView;
    this.cancelMatching = cancelMatching;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.gameName = gameName;
    this.matchingProgress = matchingProgress;
    this.myIcon = myIcon;
    this.myIconBackground = myIconBackground;
    this.myName = myName;
    this.mySex = mySex;
    this.panel = panel;
    this.title = title;
    this.topGuide = topGuide;
    this.userIcon = userIcon;
    this.userIconBackground = userIconBackground;
    this.userName = userName;
    this.userSex = userSex;
    this.vs = vs;
    this.waitingSecond = waitingSecond;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; add getRoot() to a container
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; attachment is the
    // separate addView step below.
    View root = inflater.inflate(R.layout.popup_window_matching, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowMatchingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in constructor order, with snake_case IDs feeding camelCase fields. Example:
    // with every view present except user_icon, the first thirteen resolve, id equals
    // R.id.user_icon at the break, and the remaining six are never queried.
    missingId: {
      id = R.id.cancel_matching;
      CTextView cancelMatching = rootView.findViewById(R.id.cancel_matching);
      if (cancelMatching == null) {
        break missingId;
      }

      id = R.id.dot1;
      CTextView dot1 = rootView.findViewById(R.id.dot1);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      CTextView dot2 = rootView.findViewById(R.id.dot2);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      CTextView dot3 = rootView.findViewById(R.id.dot3);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.game_name;
      CTextView gameName = rootView.findViewById(R.id.game_name);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.matching_progress;
      LinearLayout matchingProgress = rootView.findViewById(R.id.matching_progress);
      if (matchingProgress == null) {
        break missingId;
      }

      id = R.id.my_icon;
      // CircleImageView comes from the de.hdodenhof library; a view of a different class under
      // my_icon makes this assignment throw ClassCastException.
      CircleImageView myIcon = rootView.findViewById(R.id.my_icon);
      if (myIcon == null) {
        break missingId;
      }

      id = R.id.my_icon_background;
      CTextView myIconBackground = rootView.findViewById(R.id.my_icon_background);
      if (myIconBackground == null) {
        break missingId;
      }

      id = R.id.my_name;
      CTextView myName = rootView.findViewById(R.id.my_name);
      if (myName == null) {
        break missingId;
      }

      id = R.id.my_sex;
      CTextView mySex = rootView.findViewById(R.id.my_sex);
      if (mySex == null) {
        break missingId;
      }

      id = R.id.panel;
      ConstraintLayout panel = rootView.findViewById(R.id.panel);
      if (panel == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_guide;
      Guideline topGuide = rootView.findViewById(R.id.top_guide);
      if (topGuide == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = rootView.findViewById(R.id.user_icon);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_icon_background;
      CTextView userIconBackground = rootView.findViewById(R.id.user_icon_background);
      if (userIconBackground == null) {
        break missingId;
      }

      id = R.id.user_name;
      CTextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sex;
      CTextView userSex = rootView.findViewById(R.id.user_sex);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.vs;
      CTextView vs = rootView.findViewById(R.id.vs);
      if (vs == null) {
        break missingId;
      }

      id = R.id.waiting_second;
      CTextView waitingSecond = rootView.findViewById(R.id.waiting_second);
      if (waitingSecond == null) {
        break missingId;
      }

      id = R.id.warning;
      CTextView warning = rootView.findViewById(R.id.warning);
      if (warning == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a ConstraintLayout; it
      // is reached only after all twenty lookups succeed.
      return new PopupWindowMatchingBinding((ConstraintLayout) rootView, cancelMatching, dot1, dot2,
          dot3, gameName, matchingProgress, myIcon, myIconBackground, myName, mySex, panel, title,
          topGuide, userIcon, userIconBackground, userName, userSex, vs, waitingSecond, warning);
    }
    // Builds the message from the resource name of the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
