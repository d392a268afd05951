/*
 * Routes the choices in UnionDetailActivity's top menu by item id. The targets are the invite
 * window, the quit and dissolve confirmations, the edit, earning and member screens, and an image
 * picker. The invite window is shown through Utils.safeShowPopupWindow with an action object. Each
 * confirmation dialog is built after activity.dismiss(ConfirmDialog.class) and registered with the
 * activity through addDialog before it is shown.
 */
package com.dorbetia.pk.arab.ui.union;

import android.widget.PopupWindow;

import com.dorbetia.pk.arab.adapter.GlideEngine;
import com.dorbetia.pk.arab.bean.UnionDetail;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;
import com.dorbetia.pk.arab.widgets.PopupMenuWindow;
import com.dorbetia.sawa.base.dialog.keyevent.EventDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public final class UnionDetailActivityMenuItemClickListener implements PopupMenuWindow.ItemClickListener {
    public final UnionDetailActivity activity;

    public UnionDetailActivityMenuItemClickListener(UnionDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Dispatches the detail menu by item id, and the popup closes after every choice. Item 4 picks
     * one image cropped to 1280x720 and returns it through forResult with PictureConfig.CHOOSE_REQUEST.
     */
    @Override // com.dorbetia.pk.arab.widgets.PopupMenuWindow.ItemClickListener
    public final void onItemClick(PopupMenuWindow.MenuItem menuItem, int position) {
        int id = menuItem.id;
        if (id == 1) {
            // toggle the invite window
            PopupWindow inviteWindow = activity.mInviteWindow;
            // A null window was never opened; a hidden one is reused rather than rebuilt.
            if (inviteWindow != null && inviteWindow.isShowing()) {
                activity.mInviteWindow.dismiss();
            } else {
                if (activity.mInviteWindow == null) {
                    // Built on first open, with the activity's gid.
                    activity.mInviteWindow = new InviteJoinUnionWindow(activity, activity.mGid);
                }
                // UnionDetailActivityShowInviteAction anchors the window at the bottom of the
                // refresh layout.
                Utils.safeShowPopupWindow(activity,
                        new UnionDetailActivityShowInviteAction(activity));
            }
        } else if (id == 2) {
            // confirm quitting the union
            activity.dismiss(ConfirmDialog.class);
            // Builder order: config fills the texts, the click listener handles both buttons, and
            // create returns an EventDialog that addDialog registers before show.
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
            builder.config(UnionDetailActivityQuitDialogConfig.INSTANCE);
            builder.setClickListener(new UnionDetailActivityQuitClickListener(activity));
            EventDialog dialog = builder.create();
            activity.addDialog(dialog);
            dialog.show();
        } else if (id == 3) {
            // Items 3 and 6 need the loaded detail; before it arrives they do nothing but close
            // the popup.
            UnionDetail unionDetail = activity.mUnionDetail;
            if (unionDetail != null) {
                // 102 is passed along with the current icon, name and notice of the loaded detail.
                ModifyUnionActivity.startModifyUnion(activity, unionDetail.gid, 102, unionDetail.icon,
                        unionDetail.name, unionDetail.notice);
            }
        } else if (id == 4) {
            // pick a single image from the gallery, cropped to 1280x720
            PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine()).selectionMode(1).isCompress(false).isEnableCrop(true)
                    .withAspectRatio(1280, 720).cropImageWideHigh(1280, 720).cutOutQuality(50).synOrAsy(true)
                    .compressFocusAlpha(false).forResult(PictureConfig.CHOOSE_REQUEST);
        } else if (id == 5) {
            // Needs only the gid, so it works before the detail loads.
            UnionEarningActivity.startUnionEarning(activity, activity.mGid);
        } else if (id == 6) {
            UnionDetail unionDetail = activity.mUnionDetail;
            if (unionDetail != null) {
                // Passes 2 and 103, where the page's members link passes 1 and 104.
                UnionMembersActivity.startUnionMembers(activity, activity.mGid, unionDetail.founderUid, 2, 103);
            }
        } else if (id == 7) {
            // confirm dissolving the union
            activity.dismiss(ConfirmDialog.class);
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
            builder.config(UnionDetailActivityDissolveDialogConfig.INSTANCE);
            builder.setClickListener(new UnionDetailActivityDissolveClickListener(activity));
            EventDialog dialog = builder.create();
            activity.addDialog(dialog);
            dialog.show();
        }
        activity.mPopupMenu.dismiss();
    }
}
