/*
 * Binds the activity_salon_master_visual layout, rooted in a FrameLayout, to six typed child
 * views: two FrameLayout or panel containers, a LoadingView, a MagicIndicator, a ViewPager2 and a
 * ZpToolBar. inflate creates the tree and calls bind. bind resolves the children by id and either
 * builds the object or throws naming the first missing id. Ids here come from three different R
 * classes, so each lookup finds a view only when its id value matches the one used in the inflated
 * layout.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.appsflyer.R;
import com.dorbetia.component.ZpToolBar;
import com.dorbetia.sawa.base.view.LoadingView;
import com.dorbetia.sawa.widget.ContentPanelLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySalonMasterVisualBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ContentPanelLayout contentPanel;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final MagicIndicator salonVisualMagicIndicator;

  @NonNull
  public final ViewPager2 salonVisualVp;

  @NonNull
  public final ZpToolBar toolbar;

  public ActivitySalonMasterVisualBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull ContentPanelLayout contentPanel,
      @NonNull LoadingView loading, @NonNull MagicIndicator salonVisualMagicIndicator,
      @NonNull ViewPager2 salonVisualVp, @NonNull ZpToolBar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.contentPanel = contentPanel;
    this.loading = loading;
    this.salonVisualMagicIndicator = salonVisualMagicIndicator;
    this.salonVisualVp = salonVisualVp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalonMasterVisualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalonMasterVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.dorbetia.pk.arab.R, because the plain R here is the com.appsflyer
    // one.
    View root = inflater.inflate(com.dorbetia.pk.arab.R.layout.activity_salon_master_visual, parent, false);
    // Attaching needs a non-null parent; inflation above never attaches, so addView here is the
    // only attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation makes a layout without a required id fail here.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout holding all six ids on itself or its descendants.
   */
  @NonNull
  public static ActivitySalonMasterVisualBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each null lookup breaks out to the throw with id still set; for example, if salonVisualVp is
    // absent, the first four views are found, id equals com.dorbetia.pk.arab.R.id.salonVisualVp
    // and toolbar is never searched.
    missingId: {
      // content and contentPanel take their ids from the imported R, which is com.appsflyer.R.
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      ContentPanelLayout contentPanel = rootView.findViewById(id);
      if (contentPanel == null) {
        break missingId;
      }

      // loading uses the com.luck.picture.lib.R id, and the views below use
      // com.dorbetia.pk.arab.R.
      id = com.luck.picture.lib.R.id.loading;
      LoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = com.dorbetia.pk.arab.R.id.salonVisualMagicIndicator;
      MagicIndicator salonVisualMagicIndicator = rootView.findViewById(id);
      if (salonVisualMagicIndicator == null) {
        break missingId;
      }

      id = com.dorbetia.pk.arab.R.id.salonVisualVp;
      ViewPager2 salonVisualVp = rootView.findViewById(id);
      if (salonVisualVp == null) {
        break missingId;
      }

      id = com.dorbetia.pk.arab.R.id.toolbar;
      ZpToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivitySalonMasterVisualBinding((FrameLayout) rootView, content, contentPanel,
          loading, salonVisualMagicIndicator, salonVisualVp, toolbar);
    }
    // Reached only by a break; getResourceName resolves the id from whichever R class supplied it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
