/*
 * Holds typed references to the views of the activity_decoration_mall layout so callers can reach
 * them without repeated lookups. Both inflate methods end in bind, and bind can also be called
 * directly on a view tree that is already inflated. bind looks up eight views by ID in a fixed
 * order and builds the object only if every one is found, so each field is non-null once bind
 * returns. The first absent view raises a NullPointerException that names its resource.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.TouchSafeViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDecorationMallBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot. bind casts it to LinearLayout, so a root
   * of another type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvDiamondValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TouchSafeViewPager viewPager;

  /**
   * Stores the views exactly as given and checks none of them; the non-null guarantee comes from
   * bind, not from this constructor.
   */
  public ActivityDecorationMallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivQuestion, @NonNull FrameLayout layoutTop,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvCharge,
      @NonNull TextView tvDiamondValue, @NonNull TextView tvTitle,
      @NonNull TouchSafeViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.layoutTop = layoutTop;
    this.magicIndicator = magicIndicator;
    this.tvCharge = tvCharge;
    this.tvDiamondValue = tvDiamondValue;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecorationMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecorationMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards, but passing
    // parent still lets the inflater build layout params for it. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_decoration_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecorationMallBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id holds exactly the ID that came back
    // null. If iv_question and tv_title are both absent, the error names iv_question, because it
    // is checked first.
    missingId: {
      id = R.id.iv_back;
      // findViewById searches the root and all its descendants. Its result is cast to the declared
      // type on assignment, so a view with this ID but of another type fails with a
      // ClassCastException instead of returning null.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_diamond_value;
      TextView tvDiamondValue = rootView.findViewById(id);
      if (tvDiamondValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      TouchSafeViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded.
      return new ActivityDecorationMallBinding((LinearLayout) rootView, ivBack, ivQuestion,
          layoutTop, magicIndicator, tvCharge, tvDiamondValue, tvTitle, viewPager);
    }
    // getResourceName gives the full package:type/entry name, which makes the message readable; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
