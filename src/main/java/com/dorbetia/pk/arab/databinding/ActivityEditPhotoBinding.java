/*
 * Gives typed access to the activity_edit_photo layout. The layout has an included title bar and
 * six numbered photo slots, each a CardView and an ImageView sharing its number. It also has two
 * row LinearLayouts, a RelativeLayout and two TextViews. Both inflate overloads end in bind, which
 * checks eighteen views in a fixed order and throws naming the first one absent; a full run passes
 * them all to the constructor. The title bar is exposed as a nested CancelDoneTitleBarBinding, not
 * as a raw view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;

public final class ActivityEditPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CancelDoneTitleBarBinding actionBar;

  /**
   * cvPhoto1 to cvPhoto6 pair with ivPhoto1 to ivPhoto6 by suffix number. They are separate fields
   * rather than arrays, so code that picks a slot by index must map the index to the field itself.
   */
  @NonNull
  public final CardView cvPhoto1;

  @NonNull
  public final CardView cvPhoto2;

  @NonNull
  public final CardView cvPhoto3;

  @NonNull
  public final CardView cvPhoto4;

  @NonNull
  public final CardView cvPhoto5;

  @NonNull
  public final CardView cvPhoto6;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final ImageView ivPhoto4;

  @NonNull
  public final ImageView ivPhoto5;

  @NonNull
  public final ImageView ivPhoto6;

  /**
   * The two rows are looked up only by ID; which slots sit in which row is set by the layout
   * resource, not by this class.
   */
  @NonNull
  public final LinearLayout llPhotoRow1;

  @NonNull
  public final LinearLayout llPhotoRow2;

  @NonNull
  public final RelativeLayout rlPhotos;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTips;

  /**
   * Assigns the given views without checking them, so only instances made by bind are guaranteed
   * to hold non-null views.
   */
  public ActivityEditPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CancelDoneTitleBarBinding actionBar, @NonNull CardView cvPhoto1,
      @NonNull CardView cvPhoto2, @NonNull CardView cvPhoto3, @NonNull CardView cvPhoto4,
      @NonNull CardView cvPhoto5, @NonNull CardView cvPhoto6, @NonNull ImageView ivPhoto1,
      @NonNull ImageView ivPhoto2, @NonNull ImageView ivPhoto3, @NonNull ImageView ivPhoto4,
      @NonNull ImageView ivPhoto5, @NonNull ImageView ivPhoto6, @NonNull LinearLayout llPhotoRow1,
      @NonNull LinearLayout llPhotoRow2, @NonNull RelativeLayout rlPhotos, @NonNull TextView tvNum,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.cvPhoto1 = cvPhoto1;
    this.cvPhoto2 = cvPhoto2;
    this.cvPhoto3 = cvPhoto3;
    this.cvPhoto4 = cvPhoto4;
    this.cvPhoto5 = cvPhoto5;
    this.cvPhoto6 = cvPhoto6;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.ivPhoto6 = ivPhoto6;
    this.llPhotoRow1 = llPhotoRow1;
    this.llPhotoRow2 = llPhotoRow2;
    this.rlPhotos = rlPhotos;
    this.tvNum = tvNum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout parameters and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own top view for bind to cast,
    // not the parent; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_edit_photo, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks out with id still naming that view. For example, if iv_photo4 is
    // absent, the title bar, all six cards and the first three images pass, id stays
    // R.id.iv_photo4, and the break jumps to the throw.
    missingId: {
      id = R.id.action_bar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind runs straight away, so the title bar's own lookups happen before any photo
      // slot is checked.
      CancelDoneTitleBarBinding binding_actionBar = CancelDoneTitleBarBinding.bind(actionBar);

      id = R.id.cv_photo1;
      CardView cvPhoto1 = rootView.findViewById(id);
      if (cvPhoto1 == null) {
        break missingId;
      }

      id = R.id.cv_photo2;
      CardView cvPhoto2 = rootView.findViewById(id);
      if (cvPhoto2 == null) {
        break missingId;
      }

      id = R.id.cv_photo3;
      CardView cvPhoto3 = rootView.findViewById(id);
      if (cvPhoto3 == null) {
        break missingId;
      }

      id = R.id.cv_photo4;
      CardView cvPhoto4 = rootView.findViewById(id);
      if (cvPhoto4 == null) {
        break missingId;
      }

      id = R.id.cv_photo5;
      CardView cvPhoto5 = rootView.findViewById(id);
      if (cvPhoto5 == null) {
        break missingId;
      }

      id = R.id.cv_photo6;
      CardView cvPhoto6 = rootView.findViewById(id);
      if (cvPhoto6 == null) {
        break missingId;
      }

      id = R.id.iv_photo1;
      ImageView ivPhoto1 = rootView.findViewById(id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo2;
      ImageView ivPhoto2 = rootView.findViewById(id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_photo3;
      ImageView ivPhoto3 = rootView.findViewById(id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.iv_photo4;
      ImageView ivPhoto4 = rootView.findViewById(id);
      if (ivPhoto4 == null) {
        break missingId;
      }

      id = R.id.iv_photo5;
      ImageView ivPhoto5 = rootView.findViewById(id);
      if (ivPhoto5 == null) {
        break missingId;
      }

      id = R.id.iv_photo6;
      ImageView ivPhoto6 = rootView.findViewById(id);
      if (ivPhoto6 == null) {
        break missingId;
      }

      id = R.id.ll_photo_row1;
      LinearLayout llPhotoRow1 = rootView.findViewById(id);
      if (llPhotoRow1 == null) {
        break missingId;
      }

      id = R.id.ll_photo_row2;
      LinearLayout llPhotoRow2 = rootView.findViewById(id);
      if (llPhotoRow2 == null) {
        break missingId;
      }

      id = R.id.rl_photos;
      RelativeLayout rlPhotos = rootView.findViewById(id);
      if (rlPhotos == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all lookups passed.
      return new ActivityEditPhotoBinding((ConstraintLayout) rootView, binding_actionBar,
          cvPhoto1, cvPhoto2, cvPhoto3, cvPhoto4, cvPhoto5, cvPhoto6, ivPhoto1, ivPhoto2, ivPhoto3,
          ivPhoto4, ivPhoto5, ivPhoto6, llPhotoRow1, llPhotoRow2, rlPhotos, tvNum, tvTips);
    }
    // Resolves the numeric ID to its full resource name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
