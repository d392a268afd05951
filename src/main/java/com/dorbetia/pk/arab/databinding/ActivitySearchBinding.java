/*
 * Wraps the views of the search screen layout so callers reach them through typed fields instead
 * of repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated tree straight to bind. bind finds seven
 * child views by ID, casts each to its declared type and passes them with the root to the
 * constructor. The first absent ID stops the lookups and raises an exception that names it.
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
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.facebook.login.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * This is the same view that bind received. bind casts it to ConstraintLayout, so a root of
   * another type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CEditText inputText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout searchInput;

  @NonNull
  public final CTextView title;

  /**
   * Stores references only and checks nothing. The NonNull markers have no run-time effect, so
   * direct callers must supply every view themselves.
   */
  public ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CTextView divider, @NonNull CEditText inputText, @NonNull ProgressBar progressBar,
      @NonNull ImageView search, @NonNull LinearLayout searchInput, @NonNull CTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.inputText = inputText;
    this.progressBar = progressBar;
    this.search = search;
    this.searchInput = searchInput;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's XML layout parameters are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false and adds the view by hand afterwards. When a parent is
    // given, it still supplies layout parameters. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = (CTextView) rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.input_text;
      CEditText inputText = (CEditText) rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_input;
      LinearLayout searchInput = (LinearLayout) rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      CTextView title = (CTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, back, divider, inputText,
          progressBar, search, searchInput, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
