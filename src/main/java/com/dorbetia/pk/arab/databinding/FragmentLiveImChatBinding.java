/*
 * Gathers the views of the fragment_live_im_chat layout, whose root is a PanelSwitchLayout, into
 * one holder. It covers the input row, the message list, the panel container with its emoji and
 * addition panels, header texts, and two included sub-layouts. Those included sub-layouts are
 * exposed as ItemChatActionBinding and ItemChatSystemBinding objects rather than raw views.
 * inflate creates the tree and calls bind, which resolves eighteen ids in a fixed order and hands
 * each included root to the matching binding's bind. Any absent id aborts construction with a
 * NullPointerException naming that id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

/**
 * Root type PanelSwitchLayout means bind casts the layout root to it, so the layout's outermost
 * element must be that class or a subclass.
 */
public final class FragmentLiveImChatBinding implements ViewBinding {
  @NonNull
  public final PanelSwitchLayout rootView;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText inputContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOperation;

  /**
   * Holds the binding object for the included action layout, not a View; its root and children are
   * reached through that binding.
   */
  @NonNull
  public final ItemChatActionBinding layoutAction;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final FrameLayout layoutSpace;

  /**
   * Like layoutAction, a nested binding for an included layout rather than the plain view found
   * under that id.
   */
  @NonNull
  public final ItemChatSystemBinding layoutSystem;

  @NonNull
  public final RecyclerView listChat;

  /**
   * panelAddition and panelEmoji share the PanelView type and differ only by the id bind assigns
   * them from, R.id.panelAddition or R.id.panelEmoji.
   */
  @NonNull
  public final PanelView panelAddition;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmoji;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLastOnlineTime;

  @NonNull
  public final TextView tvNickname;

  /**
   * Takes the nested bindings already built; no lookups or checks happen here, so callers that
   * bypass bind must supply complete objects.
   */
  public FragmentLiveImChatBinding(@NonNull PanelSwitchLayout rootView,
      @NonNull ImageView btnSend, @NonNull EditText inputContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivMore, @NonNull ImageView ivOperation,
      @NonNull ItemChatActionBinding layoutAction, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutInput, @NonNull FrameLayout layoutSpace,
      @NonNull ItemChatSystemBinding layoutSystem, @NonNull RecyclerView listChat,
      @NonNull PanelView panelAddition, @NonNull PanelContainer panelContainer,
      @NonNull PanelView panelEmoji, @NonNull TextView tvExplain,
      @NonNull TextView tvLastOnlineTime, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.inputContent = inputContent;
    this.ivClose = ivClose;
    this.ivEmoji = ivEmoji;
    this.ivMore = ivMore;
    this.ivOperation = ivOperation;
    this.layoutAction = layoutAction;
    this.layoutContent = layoutContent;
    this.layoutInput = layoutInput;
    this.layoutSpace = layoutSpace;
    this.layoutSystem = layoutSystem;
    this.listChat = listChat;
    this.panelAddition = panelAddition;
    this.panelContainer = panelContainer;
    this.panelEmoji = panelEmoji;
    this.tvExplain = tvExplain;
    this.tvLastOnlineTime = tvLastOnlineTime;
    this.tvNickname = tvNickname;
  }

  /**
   * Exposes the PanelSwitchLayout root with its concrete type.
   */
  @Override
  @NonNull
  public PanelSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveImChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and its root has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveImChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, even when the caller asked to attach.
    View root = inflater.inflate(R.layout.fragment_live_im_chat, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root whose subtree contains every id below, including the two include roots and
   * their own children.
   */
  @NonNull
  public static FragmentLiveImChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the last id tried, which is
    // always the missing one.
    missingId: {
      id = R.id.btn_send;
      ImageView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.input_content;
      EditText inputContent = rootView.findViewById(id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_operation;
      ImageView ivOperation = rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      // The include's root is found as a plain View first, so a missing include is reported under
      // layout_action before any nested lookup runs.
      id = R.id.layout_action;
      View layoutAction = rootView.findViewById(id);
      if (layoutAction == null) {
        break missingId;
      }
      // Builds the nested binding immediately, so this happens before layout_content and the later
      // ids are searched; a failure inside it surfaces from ItemChatActionBinding.bind rather than
      // through this block's break.
      ItemChatActionBinding binding_layoutAction = ItemChatActionBinding.bind(layoutAction);

      id = R.id.layout_content;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_space;
      FrameLayout layoutSpace = rootView.findViewById(id);
      if (layoutSpace == null) {
        break missingId;
      }

      // Same two steps as layout_action: check the include root here, then bind its contents.
      id = R.id.layout_system;
      View layoutSystem = rootView.findViewById(id);
      if (layoutSystem == null) {
        break missingId;
      }
      // Takes the include's root view; the nested binding resolves that layout's children itself.
      ItemChatSystemBinding binding_layoutSystem = ItemChatSystemBinding.bind(layoutSystem);

      id = R.id.list_chat;
      RecyclerView listChat = rootView.findViewById(id);
      if (listChat == null) {
        break missingId;
      }

      // The three panel ids use camel case, unlike the snake_case ids around them, and must match
      // the layout exactly.
      id = R.id.panelAddition;
      PanelView panelAddition = rootView.findViewById(id);
      if (panelAddition == null) {
        break missingId;
      }

      id = R.id.panelContainer;
      PanelContainer panelContainer = rootView.findViewById(id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panelEmoji;
      PanelView panelEmoji = rootView.findViewById(id);
      if (panelEmoji == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_last_online_time;
      TextView tvLastOnlineTime = rootView.findViewById(id);
      if (tvLastOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with ClassCastException if the
      // root is not a PanelSwitchLayout.
      return new FragmentLiveImChatBinding((PanelSwitchLayout) rootView, btnSend, inputContent,
          ivClose, ivEmoji, ivMore, ivOperation, binding_layoutAction, layoutContent, layoutInput,
          layoutSpace, binding_layoutSystem, listChat, panelAddition, panelContainer, panelEmoji,
          tvExplain, tvLastOnlineTime, tvNickname);
    }
    // Builds the message from the resource name of id, e.g. the tv_nickname entry when only the
    // last lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
