/*
 * Gives typed, final references to the dialog_person_list layout: a LinearLayout root holding a
 * ConstraintLayout, a MagicIndicator, a TextView, two FontTextViews and a TouchSafeViewPager. bind
 * looks up the six children in a fixed order and builds the binding once all are found, otherwise
 * throwing with the first absent id. Each inflate overload creates the root and passes it to bind.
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
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.FontTextView;
import com.dorbetia.sawa.widget.TouchSafeViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogPersonListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView selfRequestSeat;

  @NonNull
  public final FontTextView tvInvite;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final TouchSafeViewPager viewPager;

  public DialogPersonListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView selfRequestSeat, @NonNull FontTextView tvInvite,
      @NonNull FontTextView tvTitle, @NonNull TouchSafeViewPager viewPager) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.magicIndicator = magicIndicator;
    this.selfRequestSeat = selfRequestSeat;
    this.tvInvite = tvInvite;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, no layout params come from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.dialog_person_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clHead;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.self_request_seat;
      TextView selfRequestSeat = rootView.findViewById(id);
      if (selfRequestSeat == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      // Both tv_invite and tv_title must be FontTextViews, so a plain TextView at either id fails
      // the cast with ClassCastException.
      FontTextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      TouchSafeViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Cast to LinearLayout, so a root of another type throws ClassCastException after the
      // lookups pass.
      return new DialogPersonListBinding((LinearLayout) rootView, clHead, magicIndicator,
          selfRequestSeat, tvInvite, tvTitle, viewPager);
    }
    // With tv_title missing, clHead through tv_invite are found and the message names tv_title;
    // view_pager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
