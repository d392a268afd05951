package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * actionPanel is a ConstraintLayout nested under the root and is distinct from rootView,
   * although both have the same type.
   */
  @NonNull
  public final ConstraintLayout actionPanel;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView chatMenu;

  @NonNull
  public final ImageView down;

  @NonNull
  public final ImageView gameIcon;

  /**
   * icon is a CircleImageView from the hdodenhof library. The view with the icon id must be that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView onlineTime;

  @NonNull
  public final ImageView safeModeLock;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final CEditText searchInput;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final ImageView up;

  public ChatActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionPanel, @NonNull ImageView backIcon,
      @NonNull ImageView chatMenu, @NonNull ImageView down, @NonNull ImageView gameIcon,
      @NonNull CircleImageView icon, @NonNull ImageView micIcon, @NonNull CTextView name,
      @NonNull CTextView onlineTime, @NonNull ImageView safeModeLock,
      @NonNull LinearLayout searchContainer, @NonNull CEditText searchInput,
      @NonNull ImageView starIcon, @NonNull ImageView up) {
    this.rootView = rootView;
    this.actionPanel = actionPanel;
    this.backIcon = backIcon;
    this.chatMenu = chatMenu;
    this.down = down;
    this.gameIcon = gameIcon;
    this.icon = icon;
    this.micIcon = micIcon;
    this.name = name;
    this.onlineTime = onlineTime;
    this.safeModeLock = safeModeLock;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.starIcon = starIcon;
    this.up = up;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root element are not applied
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActionBarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The fourteen lookups run in the order of the fields, and the first one returning null ends
    // the search. With both micIcon and up absent, for example, the message names micIcon.
    missingId: {
      id = R.id.action_panel;
      ConstraintLayout actionPanel = rootView.findViewById(id);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.chatMenu;
      ImageView chatMenu = rootView.findViewById(id);
      if (chatMenu == null) {
        break missingId;
      }

      id = R.id.down;
      ImageView down = rootView.findViewById(id);
      if (down == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      ImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.micIcon;
      ImageView micIcon = rootView.findViewById(id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.onlineTime;
      CTextView onlineTime = rootView.findViewById(id);
      if (onlineTime == null) {
        break missingId;
      }

      id = R.id.safeModeLock;
      ImageView safeModeLock = rootView.findViewById(id);
      if (safeModeLock == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchInput;
      CEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.starIcon;
      ImageView starIcon = rootView.findViewById(id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // still throws ClassCastException here even when every id is present.
      return new ChatActionBarBinding((ConstraintLayout) rootView, actionPanel, backIcon, chatMenu,
          down, gameIcon, icon, micIcon, name, onlineTime, safeModeLock, searchContainer,
          searchInput, starIcon, up);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and
    // NullPointerException is the type thrown for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
