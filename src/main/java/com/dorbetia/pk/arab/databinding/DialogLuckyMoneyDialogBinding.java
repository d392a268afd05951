/*
 * Gives typed, final references to the ten child views of the dialog_lucky_money_dialog layout
 * under a ConstraintLayout root: three ImageViews, six CTextViews and a RecyclerView. A caller
 * either inflates the layout through one of the inflate overloads or passes an existing root to
 * bind, and both paths build the binding only after every view is found. The constructor is public
 * and stores its arguments unchecked, so bind is what checks each view before calling it.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class DialogLuckyMoneyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CTextView diamondCount;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CTextView label;

  @NonNull
  public final CTextView luckyMoneyDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CTextView title;

  public DialogLuckyMoneyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView banner, @NonNull ImageView close, @NonNull CTextView confirm,
      @NonNull CTextView diamondCount, @NonNull ImageView diamondIcon, @NonNull CTextView divider,
      @NonNull CTextView label, @NonNull CTextView luckyMoneyDetail,
      @NonNull RecyclerView recyclerView, @NonNull CTextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.close = close;
    this.confirm = confirm;
    this.diamondCount = diamondCount;
    this.diamondIcon = diamondIcon;
    this.divider = divider;
    this.label = label;
    this.luckyMoneyDetail = luckyMoneyDetail;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root from, and the caller attaches the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the parent's layout params for the root, while
    // attaching happens only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_lucky_money_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyMoneyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups run in declaration order. The first null skips the rest and lands on the throw
    // after the block.
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      // CTextView is the expected type, so a plain TextView at this id fails the implicit cast
      // with ClassCastException.
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.diamond_count;
      CTextView diamondCount = rootView.findViewById(id);
      if (diamondCount == null) {
        break missingId;
      }

      id = R.id.diamond_icon;
      ImageView diamondIcon = rootView.findViewById(id);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label;
      CTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lucky_money_detail;
      CTextView luckyMoneyDetail = rootView.findViewById(id);
      if (luckyMoneyDetail == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only presence and type are checked here; bind sets no adapter or layout manager on it.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, so bind on any other root type throws
      // ClassCastException after all lookups succeed.
      return new DialogLuckyMoneyDialogBinding((ConstraintLayout) rootView, banner, close, confirm,
          diamondCount, diamondIcon, divider, label, luckyMoneyDetail, recyclerView, title);
    }
    // If, say, diamond_icon is missing, banner through diamond_count are found and the block
    // breaks at diamond_icon. The message then ends with its resource name in
    // package:id/diamond_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
