/*
 * Keeps typed references to the seven child views of the popup_window_person_list layout: three
 * TextViews, two plain Views, a SwipeRefreshLayout and a RecyclerView. Both inflate overloads
 * build the view tree and pass its root to bind. bind resolves the children by id in a fixed order
 * and stores them with the root. A missing child makes bind throw NullPointerException naming the
 * first absent id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class PopupWindowPersonListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allPerson;

  /**
   * Typed only as View, so any view type found under all_person_indicator is accepted.
   */
  @NonNull
  public final View allPersonIndicator;

  @NonNull
  public final TextView fetchMsg;

  @NonNull
  public final TextView invitePerson;

  @NonNull
  public final View invitePersonIndicator;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView userList;

  /**
   * Three TextView parameters and two View parameters share types, so swapping two of them still
   * compiles but binds the wrong view.
   */
  public PopupWindowPersonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allPerson, @NonNull View allPersonIndicator, @NonNull TextView fetchMsg,
      @NonNull TextView invitePerson, @NonNull View invitePersonIndicator,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.allPerson = allPerson;
    this.allPersonIndicator = allPersonIndicator;
    this.fetchMsg = fetchMsg;
    this.invitePerson = invitePerson;
    this.invitePersonIndicator = invitePersonIndicator;
    this.refreshLayout = refreshLayout;
    this.userList = userList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; attaching, if asked for,
    // happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowPersonListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in this order, so with both all_person and user_list absent, the message names
      // all_person.
      id = R.id.all_person;
      TextView allPerson = rootView.findViewById(id);
      if (allPerson == null) {
        break missingId;
      }

      id = R.id.all_person_indicator;
      View allPersonIndicator = rootView.findViewById(id);
      if (allPersonIndicator == null) {
        break missingId;
      }

      id = R.id.fetch_msg;
      TextView fetchMsg = rootView.findViewById(id);
      if (fetchMsg == null) {
        break missingId;
      }

      id = R.id.invite_person;
      TextView invitePerson = rootView.findViewById(id);
      if (invitePerson == null) {
        break missingId;
      }

      id = R.id.invite_person_indicator;
      View invitePersonIndicator = rootView.findViewById(id);
      if (invitePersonIndicator == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.user_list;
      RecyclerView userList = rootView.findViewById(id);
      if (userList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a ConstraintLayout.
      return new PopupWindowPersonListBinding((ConstraintLayout) rootView, allPerson,
          allPersonIndicator, fetchMsg, invitePerson, invitePersonIndicator, refreshLayout,
          userList);
    }
    // id holds the failed lookup; getResourceName gives it in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
