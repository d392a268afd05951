/*
 * Shows a user's gift wall as a 380dp bottom sheet that hosts one GiftWallFragment. show puts the
 * user id and the starting tab into the arguments, onCreate reads them back, and initViews passes
 * them to the child fragment.
 */
package com.dorbetia.sawa.giftwall.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.giftwall.GiftWallTab
import com.dorbetia.sawa.giftwall.fragment.GiftWallFragment

class GiftWallBottomDialog : BaseBottomDialogFragment() {

    companion object {
        fun show(fm: FragmentManager, uid: Int, tab: GiftWallTab = GiftWallTab.ALL) {
            val dialog = GiftWallBottomDialog()
            dialog.arguments = Bundle().apply {
                putInt("key_uid", uid)
                putSerializable("key_tab", tab)
            }
            dialog.showAllowingStateLoss(fm, "GiftWallBottomDialog")
        }
    }

    private var uid: Int = 0
    private val binding by FragmentViewBindingDelegate(this, GiftWallBottomDialogBindingInflater(this))
    private var tab: GiftWallTab = GiftWallTab.ALL

    override fun dialogHeight(): Int = 380.dp

    override fun bind() {
    }

    override fun initViews() {
        val fragment = childFragmentManager.findFragmentByTag("GiftWallFragment")
        // The child is added only when no fragment is found under the tag, so a GiftWallFragment
        // restored by the child manager is kept instead of gaining a second copy. commitNow
        // applies the replace before initViews returns.
        if (fragment !is GiftWallFragment) {
            childFragmentManager.beginTransaction().replace(
                R.id.container, GiftWallFragment.newInstance(uid, tab), "GiftWallFragment"
            ).commitNow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            uid = it.getInt("key_uid", 0)
            // show always stores both keys; uid stays 0 and tab stays ALL only when no arguments
            // are set.
            tab = it.getSerializable("key_tab") as GiftWallTab
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun getLayoutResId() = R.layout.dialog_gift_wall_bottom
}
