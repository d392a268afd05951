/*
 * Collects the views of an input dialog: an edit field, an action bar with emoji and send icons, a
 * panel container with an emoji panel, and two plain background and spacer views. inflate creates
 * the layout and passes its root to bind. bind walks eight ids in declaration order and builds the
 * binding only after all of them resolve. Every field is final and assigned once in the
 * constructor, so the references stay fixed to this one inflated tree for the binding's lifetime.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.InterceptEditText;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

public final class DialogSawaInputBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final InterceptEditText etInput;

  @NonNull
  public final LinearLayout inputActionBar;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmoji;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewGap;

  /**
   * This constructor performs no checks and only stores what it is given; the guarantee that every
   * field is non-null comes from bind, which calls it only after all lookups succeed.
   */
  public DialogSawaInputBinding(@NonNull FrameLayout rootView,
      @NonNull InterceptEditText etInput, @NonNull LinearLayout inputActionBar,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivSend, @NonNull PanelContainer panelContainer,
      @NonNull PanelView panelEmoji, @NonNull View viewBg, @NonNull View viewGap) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.inputActionBar = inputActionBar;
    this.ivEmoji = ivEmoji;
    this.ivSend = ivSend;
    this.panelContainer = panelContainer;
    this.panelEmoji = panelEmoji;
    this.viewBg = viewBg;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSawaInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSawaInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToParent false lets the inflater use the parent's
    // layout parameters without adding the view; addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_sawa_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSawaInputBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookups follow field order et_input, input_action_bar, iv_emoji, iv_send,
    // panel_container, panel_emoji, view_bg, view_gap; with both iv_send and view_bg absent, id
    // holds R.id.iv_send at the break and that is the name reported.
    missingId: {
      id = R.id.et_input;
      InterceptEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.input_action_bar;
      LinearLayout inputActionBar = rootView.findViewById(id);
      if (inputActionBar == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = rootView.findViewById(id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emoji;
      PanelView panelEmoji = rootView.findViewById(id);
      if (panelEmoji == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_gap;
      View viewGap = rootView.findViewById(id);
      if (viewGap == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded; the cast assumes the layout root is
      // a FrameLayout.
      return new DialogSawaInputBinding((FrameLayout) rootView, etInput, inputActionBar, ivEmoji,
          ivSend, panelContainer, panelEmoji, viewBg, viewGap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
