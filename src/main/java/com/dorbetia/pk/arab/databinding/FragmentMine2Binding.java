/*
 * Connects the fragment_mine2 layout to typed references for its 31 required child views: a card,
 * fifteen MineListItemView entries, avatar and info images, a level view, a progress bar and ten
 * text views. inflate creates the view tree from the layout resource and hands it to bind. bind
 * looks each child up by ID in a fixed order and builds the binding only once every lookup
 * succeeds. getRoot returns the top FrameLayout. Any single absent ID aborts the whole bind with a
 * NullPointerException, so a layout edit that removes or renames one of these IDs breaks every
 * caller.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.ui.mine.MineListItemView;
import com.dorbetia.sawa.base.zpbaseui.widget.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMine2Binding implements ViewBinding {
  /**
   * Top FrameLayout of the layout. bind casts whatever view it is given to this type, so the
   * layout root must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * First ID checked in bind, so a missing card_info is reported before any other lookup runs.
   */
  @NonNull
  public final FrameLayout cardInfo;

  /**
   * itemAbout through itemTransferEntrance are fifteen MineListItemView fields. Each is bound from
   * the item_ ID named like it, and each one is required.
   */
  @NonNull
  public final MineListItemView itemAbout;

  @NonNull
  public final MineListItemView itemActiveData;

  @NonNull
  public final MineListItemView itemAnchor;

  @NonNull
  public final MineListItemView itemCoin;

  @NonNull
  public final MineListItemView itemDecoration;

  @NonNull
  public final MineListItemView itemDiamonds;

  @NonNull
  public final MineListItemView itemFeedback;

  @NonNull
  public final MineListItemView itemGift;

  @NonNull
  public final MineListItemView itemIncome;

  @NonNull
  public final MineListItemView itemLevel;

  @NonNull
  public final MineListItemView itemLiveUi;

  @NonNull
  public final MineListItemView itemSalon;

  @NonNull
  public final MineListItemView itemSetting;

  @NonNull
  public final MineListItemView itemShare;

  @NonNull
  public final MineListItemView itemTransferEntrance;

  /**
   * Declared as the library CircleImageView. The view under iv_avatar must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Bound from the ID level. Its type is LevelView, so the layout must place that view class
   * there.
   */
  @NonNull
  public final LevelView level;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final ImageView specialIdIcon;

  /**
   * tvCopy through tvWatchLabel are ten TextView fields. They are looked up last in bind, in the
   * order declared here.
   */
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansLabel;

  @NonNull
  public final TextView tvIconCheck;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final TextView tvWatchEachOther;

  @NonNull
  public final TextView tvWatchEachOtherLabel;

  @NonNull
  public final TextView tvWatchLabel;

  /**
   * Stores each argument as given, without checks. Building through bind guarantees that every
   * argument was found and is non-null.
   */
  public FragmentMine2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardInfo,
      @NonNull MineListItemView itemAbout, @NonNull MineListItemView itemActiveData,
      @NonNull MineListItemView itemAnchor, @NonNull MineListItemView itemCoin,
      @NonNull MineListItemView itemDecoration, @NonNull MineListItemView itemDiamonds,
      @NonNull MineListItemView itemFeedback, @NonNull MineListItemView itemGift,
      @NonNull MineListItemView itemIncome, @NonNull MineListItemView itemLevel,
      @NonNull MineListItemView itemLiveUi, @NonNull MineListItemView itemSalon,
      @NonNull MineListItemView itemSetting, @NonNull MineListItemView itemShare,
      @NonNull MineListItemView itemTransferEntrance, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivInfo, @NonNull LevelView level, @NonNull ProgressBar progressLoading,
      @NonNull ImageView specialIdIcon, @NonNull TextView tvCopy, @NonNull TextView tvFans,
      @NonNull TextView tvFansLabel, @NonNull TextView tvIconCheck, @NonNull TextView tvId,
      @NonNull TextView tvNickName, @NonNull TextView tvWatch, @NonNull TextView tvWatchEachOther,
      @NonNull TextView tvWatchEachOtherLabel, @NonNull TextView tvWatchLabel) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.itemAbout = itemAbout;
    this.itemActiveData = itemActiveData;
    this.itemAnchor = itemAnchor;
    this.itemCoin = itemCoin;
    this.itemDecoration = itemDecoration;
    this.itemDiamonds = itemDiamonds;
    this.itemFeedback = itemFeedback;
    this.itemGift = itemGift;
    this.itemIncome = itemIncome;
    this.itemLevel = itemLevel;
    this.itemLiveUi = itemLiveUi;
    this.itemSalon = itemSalon;
    this.itemSetting = itemSetting;
    this.itemShare = itemShare;
    this.itemTransferEntrance = itemTransferEntrance;
    this.ivAvatar = ivAvatar;
    this.ivInfo = ivInfo;
    this.level = level;
    this.progressLoading = progressLoading;
    this.specialIdIcon = specialIdIcon;
    this.tvCopy = tvCopy;
    this.tvFans = tvFans;
    this.tvFansLabel = tvFansLabel;
    this.tvIconCheck = tvIconCheck;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.tvWatch = tvWatch;
    this.tvWatchEachOther = tvWatchEachOther;
    this.tvWatchEachOtherLabel = tvWatchEachOtherLabel;
    this.tvWatchLabel = tvWatchLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case. Attaching is done only by the explicit
    // addView, which calls parent directly, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_mine2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing ID throws even though the root may already sit
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMine2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. The error path after the block reads it to name the
    // view that failed.
    int id;
    // Each failed check breaks out of this labeled block. That skips the constructor call and
    // falls through to the exception, so lookups after the failing one never run.
    missingId: {
      id = R.id.card_info;
      FrameLayout cardInfo = rootView.findViewById(id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.item_about;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // local type, here MineListItemView.
      MineListItemView itemAbout = rootView.findViewById(id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_active_data;
      MineListItemView itemActiveData = rootView.findViewById(id);
      if (itemActiveData == null) {
        break missingId;
      }

      id = R.id.item_anchor;
      MineListItemView itemAnchor = rootView.findViewById(id);
      if (itemAnchor == null) {
        break missingId;
      }

      id = R.id.item_coin;
      MineListItemView itemCoin = rootView.findViewById(id);
      if (itemCoin == null) {
        // Example: if item_coin is absent, the checks for card_info through item_anchor pass. This
        // break then leaves id equal to R.id.item_coin, and the message ends with the full
        // resource name for item_coin.
        break missingId;
      }

      id = R.id.item_decoration;
      MineListItemView itemDecoration = rootView.findViewById(id);
      if (itemDecoration == null) {
        break missingId;
      }

      id = R.id.item_diamonds;
      MineListItemView itemDiamonds = rootView.findViewById(id);
      if (itemDiamonds == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      MineListItemView itemFeedback = rootView.findViewById(id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_gift;
      MineListItemView itemGift = rootView.findViewById(id);
      if (itemGift == null) {
        break missingId;
      }

      id = R.id.item_income;
      MineListItemView itemIncome = rootView.findViewById(id);
      if (itemIncome == null) {
        break missingId;
      }

      id = R.id.item_level;
      MineListItemView itemLevel = rootView.findViewById(id);
      if (itemLevel == null) {
        break missingId;
      }

      // The ID entry item_liveUi is mixed case and is referenced exactly as spelled in the layout.
      id = R.id.item_liveUi;
      MineListItemView itemLiveUi = rootView.findViewById(id);
      if (itemLiveUi == null) {
        break missingId;
      }

      id = R.id.item_salon;
      MineListItemView itemSalon = rootView.findViewById(id);
      if (itemSalon == null) {
        break missingId;
      }

      id = R.id.item_setting;
      MineListItemView itemSetting = rootView.findViewById(id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.item_share;
      MineListItemView itemShare = rootView.findViewById(id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_transfer_entrance;
      MineListItemView itemTransferEntrance = rootView.findViewById(id);
      if (itemTransferEntrance == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.level;
      LevelView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.special_id_icon;
      ImageView specialIdIcon = rootView.findViewById(id);
      if (specialIdIcon == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_label;
      TextView tvFansLabel = rootView.findViewById(id);
      if (tvFansLabel == null) {
        break missingId;
      }

      id = R.id.tv_icon_check;
      TextView tvIconCheck = rootView.findViewById(id);
      if (tvIconCheck == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.tv_watch_each_other;
      TextView tvWatchEachOther = rootView.findViewById(id);
      if (tvWatchEachOther == null) {
        break missingId;
      }

      id = R.id.tv_watch_each_other_label;
      TextView tvWatchEachOtherLabel = rootView.findViewById(id);
      if (tvWatchEachOtherLabel == null) {
        break missingId;
      }

      id = R.id.tv_watch_label;
      TextView tvWatchLabel = rootView.findViewById(id);
      if (tvWatchLabel == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The cast requires rootView to be a
      // FrameLayout.
      return new FragmentMine2Binding((FrameLayout) rootView, cardInfo, itemAbout, itemActiveData,
          itemAnchor, itemCoin, itemDecoration, itemDiamonds, itemFeedback, itemGift, itemIncome,
          itemLevel, itemLiveUi, itemSalon, itemSetting, itemShare, itemTransferEntrance, ivAvatar,
          ivInfo, level, progressLoading, specialIdIcon, tvCopy, tvFans, tvFansLabel, tvIconCheck,
          tvId, tvNickName, tvWatch, tvWatchEachOther, tvWatchEachOtherLabel, tvWatchLabel);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message shows which view was absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
