/*
 * Binds the popup_window_present2 layout: inflate builds the view tree from that layout and passes
 * its root to bind. bind looks up twenty-one child views by id and stores them, with the root, in
 * the final fields of one holder. Callers then reach each child through a field instead of calling
 * findViewById again. bind can also be called alone on a tree inflated elsewhere, but it throws
 * unless every listed id is present and the root is a LinearLayout.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.CompatibleSVGAImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PopupWindowPresent2Binding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind fills it by casting the view it receives, so
   * the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar barSendingPresent;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline dividerBottom;

  @NonNull
  public final ImageView firstChargeEntry;

  @NonNull
  public final ImageView ivArrowNum;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final CompatibleSVGAImageView ivPresentEntryIcon;

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final ConstraintLayout layoutPresentNum;

  @NonNull
  public final RecyclerView listSeats;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 pagePresents;

  @NonNull
  public final FrameLayout tabLayout;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvGiveAway;

  @NonNull
  public final TextView tvGiveTo;

  @NonNull
  public final TextView tvPacket;

  @NonNull
  public final TextView tvPresentNum;

  @NonNull
  public final TextView tvPresentTips;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Stores the views as given and checks none of them. Only bind confirms that each one was found,
   * so a caller building the holder directly must supply non-null views itself.
   */
  public PopupWindowPresent2Binding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar barSendingPresent, @NonNull View divider,
      @NonNull Guideline dividerBottom, @NonNull ImageView firstChargeEntry,
      @NonNull ImageView ivArrowNum, @NonNull ImageView ivDiamond,
      @NonNull CompatibleSVGAImageView ivPresentEntryIcon, @NonNull LinearLayout layoutIndicator,
      @NonNull ConstraintLayout layoutPresentNum, @NonNull RecyclerView listSeats,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 pagePresents,
      @NonNull FrameLayout tabLayout, @NonNull TextView tvDiamonds, @NonNull TextView tvGiveAway,
      @NonNull TextView tvGiveTo, @NonNull TextView tvPacket, @NonNull TextView tvPresentNum,
      @NonNull TextView tvPresentTips, @NonNull TextView tvRecharge, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.barSendingPresent = barSendingPresent;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.firstChargeEntry = firstChargeEntry;
    this.ivArrowNum = ivArrowNum;
    this.ivDiamond = ivDiamond;
    this.ivPresentEntryIcon = ivPresentEntryIcon;
    this.layoutIndicator = layoutIndicator;
    this.layoutPresentNum = layoutPresentNum;
    this.listSeats = listSeats;
    this.magicIndicator = magicIndicator;
    this.pagePresents = pagePresents;
    this.tabLayout = tabLayout;
    this.tvDiamonds = tvDiamonds;
    this.tvGiveAway = tvGiveAway;
    this.tvGiveTo = tvGiveTo;
    this.tvPacket = tvPacket;
    this.tvPresentNum = tvPresentNum;
    this.tvPresentTips = tvPresentTips;
    this.tvRecharge = tvRecharge;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowPresent2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowPresent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // for that parent while deferring the add to the next step. The returned view is then the
    // layout's own top view, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.popup_window_present2, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowPresent2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barSendingPresent;
      // findViewById searches rootView itself and then its descendants. A view that has this id
      // but a different class makes the cast throw ClassCastException before the null check runs.
      ProgressBar barSendingPresent = (ProgressBar) rootView.findViewById(id);
      if (barSendingPresent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      Guideline dividerBottom = (Guideline) rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.first_charge_entry;
      ImageView firstChargeEntry = (ImageView) rootView.findViewById(id);
      if (firstChargeEntry == null) {
        break missingId;
      }

      id = R.id.ivArrowNum;
      ImageView ivArrowNum = (ImageView) rootView.findViewById(id);
      if (ivArrowNum == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = (ImageView) rootView.findViewById(id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivPresentEntryIcon;
      CompatibleSVGAImageView ivPresentEntryIcon = (CompatibleSVGAImageView) rootView.findViewById(id);
      if (ivPresentEntryIcon == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      LinearLayout layoutIndicator = (LinearLayout) rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layoutPresentNum;
      ConstraintLayout layoutPresentNum = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPresentNum == null) {
        break missingId;
      }

      id = R.id.listSeats;
      RecyclerView listSeats = (RecyclerView) rootView.findViewById(id);
      if (listSeats == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.pagePresents;
      ViewPager2 pagePresents = (ViewPager2) rootView.findViewById(id);
      if (pagePresents == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      FrameLayout tabLayout = (FrameLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDiamonds;
      TextView tvDiamonds = (TextView) rootView.findViewById(id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tvGiveAway;
      TextView tvGiveAway = (TextView) rootView.findViewById(id);
      if (tvGiveAway == null) {
        break missingId;
      }

      id = R.id.tvGiveTo;
      TextView tvGiveTo = (TextView) rootView.findViewById(id);
      if (tvGiveTo == null) {
        break missingId;
      }

      id = R.id.tvPacket;
      TextView tvPacket = (TextView) rootView.findViewById(id);
      if (tvPacket == null) {
        break missingId;
      }

      id = R.id.tvPresentNum;
      TextView tvPresentNum = (TextView) rootView.findViewById(id);
      if (tvPresentNum == null) {
        break missingId;
      }

      id = R.id.tvPresentTips;
      TextView tvPresentTips = (TextView) rootView.findViewById(id);
      if (tvPresentTips == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = (TextView) rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = (TextView) rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view; the cast of rootView still
      // throws ClassCastException if the top element is not a LinearLayout.
      return new PopupWindowPresent2Binding((LinearLayout) rootView, barSendingPresent, divider,
          dividerBottom, firstChargeEntry, ivArrowNum, ivDiamond, ivPresentEntryIcon,
          layoutIndicator, layoutPresentNum, listSeats, magicIndicator, pagePresents, tabLayout,
          tvDiamonds, tvGiveAway, tvGiveTo, tvPacket, tvPresentNum, tvPresentTips, tvRecharge,
          tvSelectAll);
    }
    // id still holds the id set just before the lookup that failed. For example, if ivDiamond is
    // absent, the five earlier lookups succeed, and the message names the ivDiamond entry in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
