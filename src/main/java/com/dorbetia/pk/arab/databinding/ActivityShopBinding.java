/*
 * Keeps typed references to the sixteen child views of the activity_shop layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves each child by id in field
 * order and passes them to the constructor, together with the root, in that same order. If any
 * child is absent, bind throws NullPointerException naming the first missing id instead of
 * returning a partly filled instance.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CSmartTabLayout;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.sawa.widget.TouchSafeViewPager;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityShopBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts it to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CTextView background;

  @NonNull
  public final CTextView bottom;

  @NonNull
  public final CTextView diamonds;

  @NonNull
  public final CTextView give;

  @NonNull
  public final SVGAImageView headdress;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CTextView iconBackground;

  @NonNull
  public final CTextView price;

  @NonNull
  public final CTextView purchase;

  @NonNull
  public final ImageView question;

  @NonNull
  public final SVGAImageView svgaPlayer;

  @NonNull
  public final CSmartTabLayout tabLayout;

  @NonNull
  public final CTextView title;

  @NonNull
  public final TouchSafeViewPager viewpager;

  /**
   * Arguments are assigned field by field in parameter order. Eight parameters are CTextView and
   * two are SVGAImageView, so swapping two of the same type still compiles but binds the wrong
   * view.
   */
  public ActivityShopBinding(@NonNull ConstraintLayout rootView, @NonNull AnimView animView,
      @NonNull ImageView back, @NonNull CTextView background, @NonNull CTextView bottom,
      @NonNull CTextView diamonds, @NonNull CTextView give, @NonNull SVGAImageView headdress,
      @NonNull CircleImageView icon, @NonNull CTextView iconBackground, @NonNull CTextView price,
      @NonNull CTextView purchase, @NonNull ImageView question, @NonNull SVGAImageView svgaPlayer,
      @NonNull CSmartTabLayout tabLayout, @NonNull CTextView title,
      @NonNull TouchSafeViewPager viewpager) {
    this.rootView = rootView;
    this.animView = animView;
    this.back = back;
    this.background = background;
    this.bottom = bottom;
    this.diamonds = diamonds;
    this.give = give;
    this.headdress = headdress;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.price = price;
    this.purchase = purchase;
    this.question = question;
    this.svgaPlayer = svgaPlayer;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no LayoutParams and the
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout root; a non-null parent
    // still lets the inflater derive LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are absent the message names the
      // earliest in this sequence, for example animView before back.
      id = R.id.animView;
      AnimView animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      // Ids taken from library R classes, here and for bottom, icon and title, still match only
      // views that carry the same id value in this tree.
      id = com.luck.picture.lib.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      CTextView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = com.facebook.R.id.bottom;
      CTextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.diamonds;
      CTextView diamonds = rootView.findViewById(id);
      if (diamonds == null) {
        break missingId;
      }

      id = R.id.give;
      CTextView give = rootView.findViewById(id);
      if (give == null) {
        break missingId;
      }

      id = R.id.headdress;
      SVGAImageView headdress = rootView.findViewById(id);
      if (headdress == null) {
        break missingId;
      }

      id = com.facebook.R.id.icon;
      // The result is assigned to CircleImageView, so a view of another type under this id raises
      // ClassCastException here rather than taking the null break.
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_background;
      CTextView iconBackground = rootView.findViewById(id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.price;
      CTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.purchase;
      CTextView purchase = rootView.findViewById(id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.svga_player;
      SVGAImageView svgaPlayer = rootView.findViewById(id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CSmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      TouchSafeViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityShopBinding((ConstraintLayout) rootView, animView, back, background, bottom,
          diamonds, give, headdress, icon, iconBackground, price, purchase, question, svgaPlayer,
          tabLayout, title, viewpager);
    }
    // Reached only through a break, with id left at the failed lookup, so a missing price view
    // reports the name of R.id.price in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
