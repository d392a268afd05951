/*
 * Gives typed access to the views of the dialog_pk_member_select_layout layout. inflate reads the
 * layout and passes its root to bind. bind finds each of the five required children by id under
 * that root and hands them, with the root, to the constructor, and getRoot returns that root. The
 * public final fields are set once, so an instance keeps pointing at the same views; a child that
 * cannot be found makes bind throw rather than return a partial binding.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class DialogPkMemberSelectLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final TextView pkSelectTip;

  @NonNull
  public final TextView title;

  public DialogPkMemberSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyIcon, @NonNull RelativeLayout emptyLayout,
      @NonNull RecyclerView memberList, @NonNull TextView pkSelectTip, @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
    this.memberList = memberList;
    this.pkSelectTip = pkSelectTip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkMemberSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkMemberSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params for
    // the parent's type without adding it, so the returned view is the layout's own root. Adding
    // is then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pk_member_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkMemberSelectLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null. If empty_layout is absent, id still
    // holds R.id.empty_layout at the break, so the error names it and the later three views are
    // not searched.
    missingId: {
      id = R.id.empty_icon;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.member_list;
      RecyclerView memberList = rootView.findViewById(id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.pk_select_tip;
      TextView pkSelectTip = rootView.findViewById(id);
      if (pkSelectTip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogPkMemberSelectLayoutBinding((ConstraintLayout) rootView, emptyIcon,
          emptyLayout, memberList, pkSelectTip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
