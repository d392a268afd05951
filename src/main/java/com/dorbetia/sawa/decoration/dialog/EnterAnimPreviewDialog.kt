/*
 * Previews an entrance animation from the decoration mall and offers to buy it or give it to a
 * follower. show() sets item directly on the instance, and initViews either loads item.animUrl
 * into the animation view or dismisses when item is null. The buy and give-away buttons delegate
 * to listeners given this dialog. When the follower selection returns here through
 * onActivityResult, a BuyDecorationDialog for the chosen user is opened as a child of this dialog.
 */
package com.dorbetia.sawa.decoration.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.databinding.DialogEnterAnimPreviewBinding
import com.dorbetia.sawa.base.dialog.FullScreenDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.decoration.DecorationMallActivity
import com.dorbetia.sawa.decoration.bean.DecorationMallItem

class EnterAnimPreviewDialog : FullScreenDialogFragment() {

    companion object {
        // Request code of the follower selection started by the give-away button
        internal const val REQUEST_SELECT_FOLLOWER = 291

        fun show(fm: FragmentManager, item: DecorationMallItem) {
            EnterAnimPreviewDialog().apply {
                this.item = item
            }.showAllowingStateLoss(fm, "EnterAnimPreviewDialog")
        }
    }

    // The binding is inflated reflectively through its generated inflate(LayoutInflater)
    private val binding: DialogEnterAnimPreviewBinding by FragmentViewBindingDelegate(this) {
        DialogEnterAnimPreviewBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogEnterAnimPreviewBinding
    }
    /**
     * Not stored in arguments, so an instance created without show has no item and closes itself
     * in initViews.
     */
    var item: DecorationMallItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun getLayoutResId(): Int = R.layout.dialog_enter_anim_preview

    override fun bind() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvBuy.setOnClickListener(EnterAnimPreviewDialogBuy(this))
        binding.tvGiveAway.setOnClickListener(EnterAnimPreviewDialogFriends(this))
    }

    override fun initViews() {
        val item = this.item
        if (item == null) {
            dismissAllowingStateLoss()
            return
        }
        // FIT_CENTER is set first so the whole animation frame fits inside the view without
        // cropping.
        binding.animView.scaleType = ImageView.ScaleType.FIT_CENTER
        binding.animView.load(item.animUrl, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match; a cancelled selection or any other
        // request is ignored.
        if (requestCode == REQUEST_SELECT_FOLLOWER && resultCode == Activity.RESULT_OK) {
            val user = data?.getParcelableExtra<AccountInfo?>("user")
            val item = this.item
            // Requires both a user from the "user" extra and a still-present item; if either is
            // missing, nothing opens.
            if (user != null  && item != null) {
                // Uses childFragmentManager so the purchase dialog belongs to this preview, with
                // the tab fixed to ENTER_ANIMATION and the chosen user passed as accountInfo.
                BuyDecorationDialog.show(
                    fm = childFragmentManager,
                    tab = DecorationMallActivity.Tab.ENTER_ANIMATION,
                    item = item,
                    accountInfo = user
                )
            }
        }
    }
}
