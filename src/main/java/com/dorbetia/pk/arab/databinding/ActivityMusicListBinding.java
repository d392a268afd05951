package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;

/**
 * Binding for activity_music_list with seventeen child views, all resolved in bind and stored as
 * final non-null fields. emtpyView keeps the spelling of its layout id.
 */
public final class ActivityMusicListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final CTextView addMusic;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CTextView delete;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final CTextView editMenu;

  @NonNull
  public final CTextView emtpyView;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final CEditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchMusic;

  @NonNull
  public final CTextView selectAll;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final CTextView title;

  /**
   * Argument order must match the call in bind. Several parameters share a type, so a swap would
   * still compile but bind the wrong view to a field.
   */
  public ActivityMusicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull FrameLayout actionContainer,
      @NonNull CTextView addMusic, @NonNull ImageView back, @NonNull CTextView delete,
      @NonNull CTextView divider, @NonNull LinearLayout editContainer,
      @NonNull CTextView editMenu, @NonNull CTextView emtpyView, @NonNull RecyclerView musicList,
      @NonNull CEditText searchEdit, @NonNull ImageView searchIcon,
      @NonNull LinearLayout searchMusic, @NonNull CTextView selectAll,
      @NonNull ImageView selectAllIcon, @NonNull CTextView title) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionContainer = actionContainer;
    this.addMusic = addMusic;
    this.back = back;
    this.delete = delete;
    this.divider = divider;
    this.editContainer = editContainer;
    this.editMenu = editMenu;
    this.emtpyView = emtpyView;
    this.musicList = musicList;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchMusic = searchMusic;
    this.selectAll = selectAll;
    this.selectAllIcon = selectAllIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are ignored by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done separately, after inflation, only when
    // requested.
    View root = inflater.inflate(R.layout.activity_music_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup searches the whole subtree under rootView. Views nested inside other bound
    // containers, such as those under action_bar or edit_container, are found the same way.
    missingId: {
      id = R.id.action_bar;
      LinearLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.action_container;
      FrameLayout actionContainer = rootView.findViewById(id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.add_music;
      CTextView addMusic = rootView.findViewById(id);
      if (addMusic == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      CTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_container;
      LinearLayout editContainer = rootView.findViewById(id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.edit_menu;
      CTextView editMenu = rootView.findViewById(id);
      if (editMenu == null) {
        break missingId;
      }

      id = R.id.emtpyView;
      CTextView emtpyView = rootView.findViewById(id);
      if (emtpyView == null) {
        break missingId;
      }

      id = R.id.music_list;
      // Because findViewById is generic, a view under this id that is not a RecyclerView throws
      // ClassCastException at this assignment.
      RecyclerView musicList = rootView.findViewById(id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.search_edit;
      CEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_music;
      LinearLayout searchMusic = rootView.findViewById(id);
      if (searchMusic == null) {
        break missingId;
      }

      id = R.id.select_all;
      CTextView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_all_icon;
      ImageView selectAllIcon = rootView.findViewById(id);
      if (selectAllIcon == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so passing any view that is not a ConstraintLayout
      // throws ClassCastException.
      return new ActivityMusicListBinding((ConstraintLayout) rootView, actionBar, actionContainer,
          addMusic, back, delete, divider, editContainer, editMenu, emtpyView, musicList, searchEdit,
          searchIcon, searchMusic, selectAll, selectAllIcon, title);
    }
    // Only the first missing view is named; any others are not checked once one lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
