/*
 * Holds typed references to the views of the activity_edit_favorite layout, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, and callers holding an
 * already inflated tree can call bind directly. bind resolves all fifteen child views in a fixed
 * order and passes them to the constructor. Once built, an instance never changes, and getRoot
 * returns the ConstraintLayout under which every other view was found.
 */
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

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityEditFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final ImageView cancel;

  /**
   * delete1 to delete3, edit1 to edit3 and item1 to item3 share suffix numbers but are separate
   * fields, so code that handles them by number must map each number to its field itself.
   */
  @NonNull
  public final ImageView delete1;

  @NonNull
  public final ImageView delete2;

  @NonNull
  public final ImageView delete3;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final ImageView done;

  @NonNull
  public final CEditText edit1;

  @NonNull
  public final CEditText edit2;

  @NonNull
  public final CEditText edit3;

  @NonNull
  public final CTextView explain;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final CTextView title;

  /**
   * Stores the views exactly as given and performs no lookups or null checks, so the non-null
   * guarantee only holds for instances built through bind.
   */
  public ActivityEditFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton add, @NonNull ImageView cancel, @NonNull ImageView delete1,
      @NonNull ImageView delete2, @NonNull ImageView delete3, @NonNull CTextView divider,
      @NonNull ImageView done, @NonNull CEditText edit1, @NonNull CEditText edit2,
      @NonNull CEditText edit3, @NonNull CTextView explain, @NonNull LinearLayout item1,
      @NonNull LinearLayout item2, @NonNull LinearLayout item3, @NonNull CTextView title) {
    this.rootView = rootView;
    this.add = add;
    this.cancel = cancel;
    this.delete1 = delete1;
    this.delete2 = delete2;
    this.delete3 = delete3;
    this.divider = divider;
    this.done = done;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.explain = explain;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout parameters from a container
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because true would make inflate return the parent instead
    // of the layout's own top view, and the cast in bind needs that top view; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_edit_favorite, parent, false);
    // Passing true with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFavoriteBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view being
    // sought, and only a complete run reaches the return inside. For example, if cancel is absent,
    // add passes, id becomes R.id.cancel, and the break skips straight to the throw below.
    missingId: {
      id = R.id.add;
      FloatingActionButton add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete1;
      ImageView delete1 = rootView.findViewById(id);
      if (delete1 == null) {
        break missingId;
      }

      id = R.id.delete2;
      ImageView delete2 = rootView.findViewById(id);
      if (delete2 == null) {
        break missingId;
      }

      id = R.id.delete3;
      ImageView delete3 = rootView.findViewById(id);
      if (delete3 == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.edit1;
      CEditText edit1 = rootView.findViewById(id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      CEditText edit2 = rootView.findViewById(id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      CEditText edit3 = rootView.findViewById(id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.explain;
      CTextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.item1;
      LinearLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityEditFavoriteBinding((ConstraintLayout) rootView, add, cancel, delete1,
          delete2, delete3, divider, done, edit1, edit2, edit3, explain, item1, item2, item3,
          title);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
