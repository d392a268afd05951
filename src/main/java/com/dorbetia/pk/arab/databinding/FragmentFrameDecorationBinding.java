/*
 * Binds the fragment_frame_decoration layout, a ConstraintLayout root with eleven required
 * children including a rounded container, a circular avatar, a BzAnimView, a refresh wrapper and a
 * RecyclerView. inflate inflates detached, optionally adds the root to a parent, and hands it to
 * bind. bind resolves each child by ID in a fixed order, recording the current ID before each
 * lookup. The first null result breaks out and raises a NullPointerException naming that ID;
 * otherwise all references are stored in a new instance.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.mp4.BzAnimView;
import com.brainbear.corner.RoundCornerConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and set once by the constructor, so an instance always reflects the tree it was
 * bound to.
 */
public final class FragmentFrameDecorationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btDecorate;

  @NonNull
  public final RoundCornerConstraintLayout clGotoShopping;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBuy;

  /**
   * Typed as BzAnimView rather than ImageView, so the layout must declare that class under this
   * ID.
   */
  @NonNull
  public final BzAnimView ivFrame;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvFrame;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views as given; callers that bypass bind get no presence checks.
   */
  public FragmentFrameDecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDecorate, @NonNull RoundCornerConstraintLayout clGotoShopping,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBuy, @NonNull BzAnimView ivFrame,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull RecyclerView rvFrame,
      @NonNull TextView tvBuy, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btDecorate = btDecorate;
    this.clGotoShopping = clGotoShopping;
    this.ivAvatar = ivAvatar;
    this.ivBuy = ivBuy;
    this.ivFrame = ivFrame;
    this.layoutRefresh = layoutRefresh;
    this.rvFrame = rvFrame;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrameDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrameDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind, and the parent must
    // be non-null when attaching is requested.
    View root = inflater.inflate(R.layout.fragment_frame_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrameDecorationBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved so the error below names the view that was absent.
    int id;
    // A break from any check exits this block and skips construction.
    missingId: {
      id = R.id.btDecorate;
      Button btDecorate = rootView.findViewById(id);
      if (btDecorate == null) {
        break missingId;
      }

      id = R.id.clGotoShopping;
      // The assignment casts to RoundCornerConstraintLayout, so a view of another class with this
      // ID throws ClassCastException instead of taking the missing-view path.
      RoundCornerConstraintLayout clGotoShopping = rootView.findViewById(id);
      if (clGotoShopping == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBuy;
      ImageView ivBuy = rootView.findViewById(id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      BzAnimView ivFrame = rootView.findViewById(id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      SwipeRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.rvFrame;
      RecyclerView rvFrame = rootView.findViewById(id);
      if (rvFrame == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root must also be a
      // ConstraintLayout or the cast throws.
      return new FragmentFrameDecorationBinding((ConstraintLayout) rootView, btDecorate,
          clGotoShopping, ivAvatar, ivBuy, ivFrame, layoutRefresh, rvFrame, tvBuy, tvContent, tvDate,
          tvTitle);
    }
    // The resource name comes in package:type/entry form, e.g. a missing tvDate is reported with
    // its id/tvDate entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
