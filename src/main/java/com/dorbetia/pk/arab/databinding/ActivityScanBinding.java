/*
 * Wraps the activity_scan layout, exposing seventeen child views and the ConstraintLayout root as
 * final fields that never change after construction. inflate builds the layout and defers to bind,
 * which finds each view by ID, stops at the first one it cannot find and reports it, and only then
 * constructs the binding. Several fields are typed as CTextView or CEditText, so the views under
 * those IDs must be those classes or their subclasses for the lookups to succeed.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final CTextView addMusic;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * A ConstraintLayout nested inside the layout, separate from the root view held in rootView.
   */
  @NonNull
  public final ConstraintLayout musicContainer;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CTextView retryScan;

  @NonNull
  public final CEditText searchEdit;

  /**
   * The name follows the search_emtpy ID as it is spelled in the layout; renaming only the field
   * leaves the lookup unchanged.
   */
  @NonNull
  public final CTextView searchEmtpy;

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
   * Assigns each argument to its field in order. Several parameters share a type (CTextView,
   * ImageView, LinearLayout), so swapping two of them still compiles and would silently mislabel
   * the views.
   */
  public ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionBar,
      @NonNull CTextView addMusic, @NonNull ImageView back, @NonNull CTextView divider,
      @NonNull LinearLayout editContainer, @NonNull LinearLayout emptyView,
      @NonNull ConstraintLayout musicContainer, @NonNull RecyclerView musicList,
      @NonNull ProgressBar progressBar, @NonNull CTextView retryScan,
      @NonNull CEditText searchEdit, @NonNull CTextView searchEmtpy, @NonNull ImageView searchIcon,
      @NonNull LinearLayout searchMusic, @NonNull CTextView selectAll,
      @NonNull ImageView selectAllIcon, @NonNull CTextView title) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addMusic = addMusic;
    this.back = back;
    this.divider = divider;
    this.editContainer = editContainer;
    this.emptyView = emptyView;
    this.musicContainer = musicContainer;
    this.musicList = musicList;
    this.progressBar = progressBar;
    this.retryScan = retryScan;
    this.searchEdit = searchEdit;
    this.searchEmtpy = searchEmtpy;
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
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root; a given parent only provides
    // layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block by break skips the constructor and carries id, the ID that failed, to the
    // error path.
    missingId: {
      id = R.id.action_bar;
      LinearLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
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

      id = R.id.divider;
      // findViewById matches by ID only, so if the view under R.id.divider is not a CTextView,
      // this assignment fails with ClassCastException rather than returning null.
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_container;
      LinearLayout editContainer = rootView.findViewById(id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.music_container;
      ConstraintLayout musicContainer = rootView.findViewById(id);
      if (musicContainer == null) {
        break missingId;
      }

      id = R.id.music_list;
      RecyclerView musicList = rootView.findViewById(id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_scan;
      CTextView retryScan = rootView.findViewById(id);
      if (retryScan == null) {
        break missingId;
      }

      id = R.id.search_edit;
      CEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_emtpy;
      // Looks up R.id.search_emtpy exactly as spelled, matching the field name.
      CTextView searchEmtpy = rootView.findViewById(id);
      if (searchEmtpy == null) {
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

      // Reached only when all seventeen lookups returned views; rootView is then cast, so a root
      // that is not a ConstraintLayout throws ClassCastException.
      return new ActivityScanBinding((ConstraintLayout) rootView, actionBar, addMusic, back, divider,
          editContainer, emptyView, musicContainer, musicList, progressBar, retryScan, searchEdit,
          searchEmtpy, searchIcon, searchMusic, selectAll, selectAllIcon, title);
    }
    // For example, if only R.id.title is absent, sixteen lookups succeed and id is R.id.title
    // here, so the message names that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
