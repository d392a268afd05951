/*
 * Holds references to the header block of a list under a LinearLayout root: a Banner, four
 * EntryView items, three EntryLayout items, two LinearLayout groups, a ShapeTextView tag and a
 * placeholder View. Inflating through either overload ends in bind, which resolves the twelve
 * children in field order and builds the holder only when each one is found. A missing child stops
 * the lookups at that point and produces a NullPointerException whose message carries that ID's
 * resource name. The fields are public and final, so callers use the views directly.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.EntryLayout;
import com.dorbetia.pk.arab.widgets.EntryView;
import com.dorbetia.pk.arab.widgets.ShapeTextView;
import com.youth.banner.Banner;

public final class ItemAudioRoomListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Bound from the ID entry_1. The field names drop the underscore, as do those for the other
   * snake_case IDs below.
   */
  @NonNull
  public final EntryView entry1;

  @NonNull
  public final EntryView entry2;

  @NonNull
  public final EntryView entry3;

  @NonNull
  public final EntryView entry4;

  @NonNull
  public final EntryLayout entryGame;

  @NonNull
  public final EntryLayout entryRank;

  @NonNull
  public final EntryLayout entryUnion;

  @NonNull
  public final LinearLayout layoutEntryArab;

  @NonNull
  public final LinearLayout layoutEntrySaudi;

  @NonNull
  public final ShapeTextView tvChatRoomTag;

  /**
   * A plain View, so bind accepts any view type that carries view_placeholder.
   */
  @NonNull
  public final View viewPlaceholder;

  /**
   * Takes the resolved views in field order. entry1 to entry4 share a type, as do the three
   * EntryLayout and the two LinearLayout arguments, so a mix-up compiles without complaint.
   */
  public ItemAudioRoomListHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull EntryView entry1, @NonNull EntryView entry2, @NonNull EntryView entry3,
      @NonNull EntryView entry4, @NonNull EntryLayout entryGame, @NonNull EntryLayout entryRank,
      @NonNull EntryLayout entryUnion, @NonNull LinearLayout layoutEntryArab,
      @NonNull LinearLayout layoutEntrySaudi, @NonNull ShapeTextView tvChatRoomTag,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.banner = banner;
    this.entry1 = entry1;
    this.entry2 = entry2;
    this.entry3 = entry3;
    this.entry4 = entry4;
    this.entryGame = entryGame;
    this.entryRank = entryRank;
    this.entryUnion = entryUnion;
    this.layoutEntryArab = layoutEntryArab;
    this.layoutEntrySaudi = layoutEntrySaudi;
    this.tvChatRoomTag = tvChatRoomTag;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioRoomListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioRoomListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView, so bind always gets
    // the inflated root.
    View root = inflater.inflate(R.layout.item_audio_room_list_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioRoomListHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // IDs are checked in the order the fields are declared. For example, if entry_1 and entry_3
      // are both absent, the error names entry_1 only.
      id = R.id.entry_1;
      EntryView entry1 = rootView.findViewById(id);
      if (entry1 == null) {
        break missingId;
      }

      id = R.id.entry_2;
      EntryView entry2 = rootView.findViewById(id);
      if (entry2 == null) {
        break missingId;
      }

      id = R.id.entry_3;
      EntryView entry3 = rootView.findViewById(id);
      if (entry3 == null) {
        break missingId;
      }

      id = R.id.entry_4;
      EntryView entry4 = rootView.findViewById(id);
      if (entry4 == null) {
        break missingId;
      }

      id = R.id.entryGame;
      EntryLayout entryGame = rootView.findViewById(id);
      if (entryGame == null) {
        break missingId;
      }

      id = R.id.entryRank;
      EntryLayout entryRank = rootView.findViewById(id);
      if (entryRank == null) {
        break missingId;
      }

      id = R.id.entryUnion;
      EntryLayout entryUnion = rootView.findViewById(id);
      if (entryUnion == null) {
        break missingId;
      }

      id = R.id.layout_entry_arab;
      LinearLayout layoutEntryArab = rootView.findViewById(id);
      if (layoutEntryArab == null) {
        break missingId;
      }

      id = R.id.layout_entry_saudi;
      LinearLayout layoutEntrySaudi = rootView.findViewById(id);
      if (layoutEntrySaudi == null) {
        break missingId;
      }

      id = R.id.tv_chat_room_tag;
      ShapeTextView tvChatRoomTag = rootView.findViewById(id);
      if (tvChatRoomTag == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top element must be that type or
      // ClassCastException is thrown.
      return new ItemAudioRoomListHeaderBinding((LinearLayout) rootView, banner, entry1, entry2,
          entry3, entry4, entryGame, entryRank, entryUnion, layoutEntryArab, layoutEntrySaudi,
          tvChatRoomTag, viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
