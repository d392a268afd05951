/*
 * Binds the activity_room_admin_setting layout's eleven required child views to typed fields under
 * a ConstraintLayout root; they include a RecyclerView, a text input and two container layouts.
 * The static inflate methods build the tree and delegate to bind. bind resolves ids in
 * alphabetical field order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ActivityRoomAdminSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView adminsLabel;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CEditText inputText;

  @NonNull
  public final CTextView msg;

  @NonNull
  public final CTextView roomAdminLabel;

  /**
   * A RecyclerView found by id only; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView roomAdmins;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout searchInput;

  /**
   * A FrameLayout container; bind does not look into its children.
   */
  @NonNull
  public final FrameLayout searchResult;

  @NonNull
  public final CTextView title;

  public ActivityRoomAdminSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView adminsLabel, @NonNull ImageView back, @NonNull CTextView divider,
      @NonNull CEditText inputText, @NonNull CTextView msg, @NonNull CTextView roomAdminLabel,
      @NonNull RecyclerView roomAdmins, @NonNull ImageView search,
      @NonNull LinearLayout searchInput, @NonNull FrameLayout searchResult,
      @NonNull CTextView title) {
    this.rootView = rootView;
    this.adminsLabel = adminsLabel;
    this.back = back;
    this.divider = divider;
    this.inputText = inputText;
    this.msg = msg;
    this.roomAdminLabel = roomAdminLabel;
    this.roomAdmins = roomAdmins;
    this.search = search;
    this.searchInput = searchInput;
    this.searchResult = searchResult;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomAdminSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomAdminSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root, which is what bind expects; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_room_admin_setting, parent, false);
    // addView on a null parent throws, so true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomAdminSettingBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id unchanged. For example, a missing search leaves id =
    // R.id.search after the seven earlier views were found.
    missingId: {
      id = R.id.admins_label;
      CTextView adminsLabel = rootView.findViewById(id);
      if (adminsLabel == null) {
        break missingId;
      }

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

      id = R.id.input_text;
      CEditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.msg;
      CTextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.room_admin_label;
      CTextView roomAdminLabel = rootView.findViewById(id);
      if (roomAdminLabel == null) {
        break missingId;
      }

      id = R.id.room_admins;
      RecyclerView roomAdmins = rootView.findViewById(id);
      if (roomAdmins == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_input;
      LinearLayout searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_result;
      FrameLayout searchResult = rootView.findViewById(id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All eleven views are non-null here; the root cast throws ClassCastException if the layout
      // root is another type.
      return new ActivityRoomAdminSettingBinding((ConstraintLayout) rootView, adminsLabel, back,
          divider, inputText, msg, roomAdminLabel, roomAdmins, search, searchInput, searchResult,
          title);
    }
    // The failing id is turned into its resource name for the message. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
