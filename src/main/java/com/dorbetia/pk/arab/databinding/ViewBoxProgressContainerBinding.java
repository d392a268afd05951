/*
 * Finds the twenty-five child views of the view_box_progress_container layout by id and keeps
 * them, along with the ConstraintLayout root, in final fields, so callers can reach each view
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated tree straight to bind.
 * bind checks every id before it builds the object, so a returned binding never has a null field.
 * A missing view instead ends in a NullPointerException that names its id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.BubbleLayout;
import com.dorbetia.sawa.live.game.box.view.BoxProgressView;

/**
 * Implementing ViewBinding lets generic code accept any of these bindings and ask it only for
 * getRoot().
 */
public final class ViewBoxProgressContainerBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, so it is the top view of the
   * inflated layout and never the parent it may have been added to.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout blLevel1;

  @NonNull
  public final BubbleLayout blLevel2;

  @NonNull
  public final BubbleLayout blLevel3;

  @NonNull
  public final BubbleLayout blLevel4;

  @NonNull
  public final BoxProgressView boxLevel1;

  @NonNull
  public final BoxProgressView boxLevel2;

  @NonNull
  public final BoxProgressView boxLevel3;

  @NonNull
  public final BoxProgressView boxLevel4;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final Guideline guideLine4;

  @NonNull
  public final Guideline guideLineProgressBottom;

  @NonNull
  public final View line12;

  @NonNull
  public final View line23;

  @NonNull
  public final View line34;

  @NonNull
  public final LinearLayout llProgress1;

  @NonNull
  public final LinearLayout llProgress2;

  @NonNull
  public final LinearLayout llProgress3;

  @NonNull
  public final LinearLayout llProgress4;

  @NonNull
  public final TextView tvBox1;

  @NonNull
  public final TextView tvBox2;

  @NonNull
  public final TextView tvBox3;

  @NonNull
  public final TextView tvBox4;

  @NonNull
  public final ViewPager2 vpDetail;

  public ViewBoxProgressContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout blLevel1, @NonNull BubbleLayout blLevel2, @NonNull BubbleLayout blLevel3,
      @NonNull BubbleLayout blLevel4, @NonNull BoxProgressView boxLevel1,
      @NonNull BoxProgressView boxLevel2, @NonNull BoxProgressView boxLevel3,
      @NonNull BoxProgressView boxLevel4, @NonNull Guideline guideLine1,
      @NonNull Guideline guideLine2, @NonNull Guideline guideLine3, @NonNull Guideline guideLine4,
      @NonNull Guideline guideLineProgressBottom, @NonNull View line12, @NonNull View line23,
      @NonNull View line34, @NonNull LinearLayout llProgress1, @NonNull LinearLayout llProgress2,
      @NonNull LinearLayout llProgress3, @NonNull LinearLayout llProgress4,
      @NonNull TextView tvBox1, @NonNull TextView tvBox2, @NonNull TextView tvBox3,
      @NonNull TextView tvBox4, @NonNull ViewPager2 vpDetail) {
    this.rootView = rootView;
    this.blLevel1 = blLevel1;
    this.blLevel2 = blLevel2;
    this.blLevel3 = blLevel3;
    this.blLevel4 = blLevel4;
    this.boxLevel1 = boxLevel1;
    this.boxLevel2 = boxLevel2;
    this.boxLevel3 = boxLevel3;
    this.boxLevel4 = boxLevel4;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideLine4 = guideLine4;
    this.guideLineProgressBottom = guideLineProgressBottom;
    this.line12 = line12;
    this.line23 = line23;
    this.line34 = line34;
    this.llProgress1 = llProgress1;
    this.llProgress2 = llProgress2;
    this.llProgress3 = llProgress3;
    this.llProgress4 = llProgress4;
    this.tvBox1 = tvBox1;
    this.tvBox2 = tvBox2;
    this.tvBox3 = tvBox3;
    this.tvBox4 = tvBox4;
    this.vpDetail = vpDetail;
  }

  /**
   * Returns the same rootView field, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build LayoutParams from, and the root's
   * own layout_ attributes are dropped until the root is added somewhere later.
   */
  @NonNull
  public static ViewBoxProgressContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the call returns the layout's own root and not the parent,
   * while a non-null parent still supplies LayoutParams; attaching is then done by hand with
   * addView. When attachToParent is true, parent must not be null, because addView is called on
   * it.
   */
  @NonNull
  public static ViewBoxProgressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_box_progress_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing, the exception comes after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Looks the ids up in a fixed order, blLevel1 first and vpDetail last, with findViewById, which
   * searches rootView and all its descendants. Each view found is kept in a local, and the
   * constructor runs only once all twenty-five have been found.
   */
  @NonNull
  public static ViewBoxProgressContainerBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    // Each failed check uses break to jump past the return to the error code after the block. When
    // every lookup succeeds, the block returns, and the code after it is not reached.
    missingId: {
      id = R.id.blLevel1;
      BubbleLayout blLevel1 = rootView.findViewById(id);
      if (blLevel1 == null) {
        break missingId;
      }

      id = R.id.blLevel2;
      BubbleLayout blLevel2 = rootView.findViewById(id);
      if (blLevel2 == null) {
        break missingId;
      }

      id = R.id.blLevel3;
      BubbleLayout blLevel3 = rootView.findViewById(id);
      if (blLevel3 == null) {
        break missingId;
      }

      id = R.id.blLevel4;
      BubbleLayout blLevel4 = rootView.findViewById(id);
      if (blLevel4 == null) {
        break missingId;
      }

      id = R.id.boxLevel1;
      BoxProgressView boxLevel1 = rootView.findViewById(id);
      if (boxLevel1 == null) {
        break missingId;
      }

      id = R.id.boxLevel2;
      BoxProgressView boxLevel2 = rootView.findViewById(id);
      if (boxLevel2 == null) {
        break missingId;
      }

      id = R.id.boxLevel3;
      BoxProgressView boxLevel3 = rootView.findViewById(id);
      if (boxLevel3 == null) {
        break missingId;
      }

      id = R.id.boxLevel4;
      BoxProgressView boxLevel4 = rootView.findViewById(id);
      if (boxLevel4 == null) {
        break missingId;
      }

      id = R.id.guideLine1;
      Guideline guideLine1 = rootView.findViewById(id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guideLine2;
      Guideline guideLine2 = rootView.findViewById(id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.guideLine3;
      Guideline guideLine3 = rootView.findViewById(id);
      if (guideLine3 == null) {
        break missingId;
      }

      id = R.id.guideLine4;
      Guideline guideLine4 = rootView.findViewById(id);
      if (guideLine4 == null) {
        break missingId;
      }

      id = R.id.guideLineProgressBottom;
      Guideline guideLineProgressBottom = rootView.findViewById(id);
      if (guideLineProgressBottom == null) {
        break missingId;
      }

      // Example: if the view with id line12 is the first one missing, the thirteen lookups before
      // it succeed, id stays R.id.line12, and only that name is reported even if later ids are
      // missing too.
      id = R.id.line12;
      View line12 = rootView.findViewById(id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line23;
      View line23 = rootView.findViewById(id);
      if (line23 == null) {
        break missingId;
      }

      id = R.id.line34;
      View line34 = rootView.findViewById(id);
      if (line34 == null) {
        break missingId;
      }

      id = R.id.llProgress1;
      LinearLayout llProgress1 = rootView.findViewById(id);
      if (llProgress1 == null) {
        break missingId;
      }

      id = R.id.llProgress2;
      LinearLayout llProgress2 = rootView.findViewById(id);
      if (llProgress2 == null) {
        break missingId;
      }

      id = R.id.llProgress3;
      LinearLayout llProgress3 = rootView.findViewById(id);
      if (llProgress3 == null) {
        break missingId;
      }

      id = R.id.llProgress4;
      LinearLayout llProgress4 = rootView.findViewById(id);
      if (llProgress4 == null) {
        break missingId;
      }

      id = R.id.tvBox1;
      TextView tvBox1 = rootView.findViewById(id);
      if (tvBox1 == null) {
        break missingId;
      }

      id = R.id.tvBox2;
      TextView tvBox2 = rootView.findViewById(id);
      if (tvBox2 == null) {
        break missingId;
      }

      id = R.id.tvBox3;
      TextView tvBox3 = rootView.findViewById(id);
      if (tvBox3 == null) {
        break missingId;
      }

      id = R.id.tvBox4;
      TextView tvBox4 = rootView.findViewById(id);
      if (tvBox4 == null) {
        break missingId;
      }

      id = R.id.vpDetail;
      ViewPager2 vpDetail = rootView.findViewById(id);
      if (vpDetail == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException here, and only after all the lookups have passed.
      return new ViewBoxProgressContainerBinding((ConstraintLayout) rootView, blLevel1, blLevel2,
          blLevel3, blLevel4, boxLevel1, boxLevel2, boxLevel3, boxLevel4, guideLine1, guideLine2,
          guideLine3, guideLine4, guideLineProgressBottom, line12, line23, line34, llProgress1,
          llProgress2, llProgress3, llProgress4, tvBox1, tvBox2, tvBox3, tvBox4, vpDetail);
    }
    // getResourceName turns the int id into its readable "package:id/name" form, such as one
    // ending in ":id/line12"; it throws Resources.NotFoundException if those resources don't know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
