/*
 * Wraps the item_task_state layout: a FrameLayout root holding an ImageView and a LinearLayout.
 * inflate builds the tree without attaching it and adds it to the parent only on request. It then
 * defers to bind, which finds both children by ID; a missing child aborts with an exception naming
 * its ID.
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

public final class ItemTaskStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView taskDone;

  @NonNull
  public final LinearLayout taskTogo;

  public ItemTaskStateBinding(@NonNull FrameLayout rootView, @NonNull ImageView taskDone,
      @NonNull LinearLayout taskTogo) {
    this.rootView = rootView;
    this.taskDone = taskDone;
    this.taskTogo = taskTogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so the return value is the inflated FrameLayout itself. Asking for
    // attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_task_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskStateBinding bind(@NonNull View rootView) {
    int id;
    // The label gives one exit for any missing view. id is set before each search, so if task_done
    // is absent the block exits at once and task_togo is never looked up.
    missingId: {
      id = R.id.task_done;
      ImageView taskDone = rootView.findViewById(R.id.task_done);
      if (taskDone == null) {
        break missingId;
      }

      id = R.id.task_togo;
      LinearLayout taskTogo = rootView.findViewById(R.id.task_togo);
      if (taskTogo == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemTaskStateBinding((FrameLayout) rootView, taskDone, taskTogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
