/*
 * Connects the room-label dialog layout to typed references: two LinearLayout sections, three
 * RecyclerViews, and two text views under a FrameLayout root. inflate builds the tree from the
 * layout resource, attaches it to a parent only when asked, and passes the root to bind. bind
 * looks up all seven children in order and either builds the binding or throws
 * NullPointerException naming the first child it could not find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class DialogRoomLabelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Like every field here, this is assigned once in the constructor and cannot be replaced, so
   * showing or hiding a section means changing this view's properties.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llUsed;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final RecyclerView rvSubLabel;

  @NonNull
  public final RecyclerView rvUsed;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments unchecked; bind is what ensures each view was actually found.
   */
  public DialogRoomLabelBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llUsed, @NonNull RecyclerView rvAll, @NonNull RecyclerView rvSubLabel,
      @NonNull RecyclerView rvUsed, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llUsed = llUsed;
    this.rvAll = rvAll;
    this.rvSubLabel = rvSubLabel;
    this.rvUsed = rvUsed;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the layout root rather than parent; when
    // attachToParent is true, parent must be non-null or the following addView throws.
    View root = inflater.inflate(R.layout.dialog_room_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomLabelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The order of steps sets which failure is reported; e.g. if rv_all and tv_tip are both
    // absent, id still equals rv_all at the break, and tv_tip is never searched.
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_used;
      LinearLayout llUsed = rootView.findViewById(id);
      if (llUsed == null) {
        break missingId;
      }

      id = R.id.rv_all;
      RecyclerView rvAll = rootView.findViewById(id);
      if (rvAll == null) {
        break missingId;
      }

      id = R.id.rv_sub_label;
      RecyclerView rvSubLabel = rootView.findViewById(id);
      if (rvSubLabel == null) {
        break missingId;
      }

      id = R.id.rv_used;
      RecyclerView rvUsed = rootView.findViewById(id);
      if (rvUsed == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all seven views exist; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new DialogRoomLabelBinding((FrameLayout) rootView, llAll, llUsed, rvAll, rvSubLabel,
          rvUsed, tvTip, tvTitle);
    }
    // The numeric id is resolved through the root's Resources to a readable name before the
    // exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
