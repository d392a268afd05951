/*
 * Shows the medal list for one uid inside a bottom dialog of fixed height. show writes the uid
 * into the arguments under "UID", and onViewCreated reads it back. onViewCreated then sets the
 * title and a black back icon that dismisses the dialog, and adds the list fragment to the
 * container. The child is added only when there is no saved state, because after recreation the
 * child fragment manager restores it.
 */
package com.dorbetia.sawa.medal

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.union.getTintDrawable
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.extension.safeGetInt

class MedalHalfScreenFragment : BaseBottomDialogFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_my_medal
    }

    override fun bind() {

    }

    override fun initViews() {

    }

    /**
     * Converts 380 dp to pixels through getDp, so the height follows screen density.
     */
    override fun dialogHeight(): Int {
        return 380.getDp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_title).setText(R.string.medal)
        val ivBack = view.findViewById<ImageView>(R.id.iv_back)
        // The back icon is tinted opaque black.
        ivBack.setImageDrawable(
            ivBack.resources.getDrawable(R.drawable.nav_icon_back_white).getTintDrawable(
                Color.BLACK
            )
        )
        ivBack.setOnClickListener { dismiss() }

        // The key must match the one written in show; 0 is passed as the default.
        val uid = arguments.safeGetInt("UID", 0)
        // Skipping this after recreation avoids adding a second copy next to the restored child.
        if (savedInstanceState == null) {
            val myMedalFragment = MyMedalFragment.newInstance(uid)
            childFragmentManager.beginTransaction().apply {
                add(R.id.fl_container, myMedalFragment)
            }.commit()
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, uid: Int) {
            val fragment = MedalHalfScreenFragment().apply {
                arguments = bundleOf("UID" to uid)
            }
            fragment.show(fragmentManager, "MedalHalfScreenFragment")
        }
    }
}
