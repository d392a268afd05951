/*
 * Binds the activity_feedback layout, whose ConstraintLayout root holds a back icon, custom
 * CTextView labels and a CEditText input, a RecyclerView, two images in a LinearLayout, three
 * progress bars and a submit label. The inflate overloads create the tree and hand it to bind.
 * bind resolves the 16 children by id in a fixed order and returns a binding only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first absent id. The fields are
 * final and set only by the constructor, so each binding stays tied to one tree.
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

/**
 * The fields image1, image2 and images are separate lookups. The binding does not check whether
 * the two images sit inside the images container.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CTextView divider1;

  @NonNull
  public final CEditText feedback;

  @NonNull
  public final CTextView feedbackLabel;

  @NonNull
  public final RecyclerView feedbackRecords;

  @NonNull
  public final CTextView feedbackRecordsLabel;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout images;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final CTextView submit;

  @NonNull
  public final CTextView title;

  @NonNull
  public final CTextView uploadLabel;

  /**
   * Stores the views as given with no checks. bind is the path that guarantees none of them is
   * null.
   */
  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CTextView divider, @NonNull CTextView divider1, @NonNull CEditText feedback,
      @NonNull CTextView feedbackLabel, @NonNull RecyclerView feedbackRecords,
      @NonNull CTextView feedbackRecordsLabel, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull LinearLayout images, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull CTextView submit, @NonNull CTextView title, @NonNull CTextView uploadLabel) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.divider1 = divider1;
    this.feedback = feedback;
    this.feedbackLabel = feedbackLabel;
    this.feedbackRecords = feedbackRecords;
    this.feedbackRecordsLabel = feedbackRecordsLabel;
    this.image1 = image1;
    this.image2 = image2;
    this.images = images;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.submit = submit;
    this.title = title;
    this.uploadLabel = uploadLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the result is a detached tree that
   * the caller must add or set as content.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which the later cast
    // to ConstraintLayout requires. Attaching then happens through addView when requested, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // The labeled block lets each failed check jump straight to the error code after it. A full
    // pass ends in the return, so the code after the block runs only when some view was not found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      CTextView divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.feedback;
      // feedback must be a CEditText. A plain EditText with this id throws ClassCastException on
      // assignment instead of being reported as missing.
      CEditText feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_label;
      CTextView feedbackLabel = rootView.findViewById(id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.feedback_records;
      RecyclerView feedbackRecords = rootView.findViewById(id);
      if (feedbackRecords == null) {
        break missingId;
      }

      id = R.id.feedback_records_label;
      CTextView feedbackRecordsLabel = rootView.findViewById(id);
      if (feedbackRecordsLabel == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.images;
      LinearLayout images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      // progressBar takes its id from com.facebook.login.R, progressBar1 and progressBar2 from
      // the app's R.
      id = com.facebook.login.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_bar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.submit;
      CTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The title view is matched by an id constant from com.appsflyer.R, so the layout's title
      // view must carry that id value for the lookup to succeed.
      id = com.appsflyer.R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload_label;
      CTextView uploadLabel = rootView.findViewById(id);
      if (uploadLabel == null) {
        break missingId;
      }

      // The root is cast only after all 16 children are found. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, back, divider, divider1,
          feedback, feedbackLabel, feedbackRecords, feedbackRecordsLabel, image1, image2, images,
          progressBar, progressBar1, progressBar2, submit, title, uploadLabel);
    }
    // Names the id from the failing check. For example, with image2 absent but everything before
    // it present, the exception message ends in ":id/image2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
