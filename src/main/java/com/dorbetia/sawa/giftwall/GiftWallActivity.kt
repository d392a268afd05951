/*
 * Opens the gift wall screen for a user and tab passed as intent extras, and hosts a single
 * GiftWallFragment in R.id.container. Callers go through start or getIntent, so the extras are
 * always written under the same keys that onCreate reads back. The back button finishes the
 * activity.
 */
package com.dorbetia.sawa.giftwall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivityGiftWallBinding
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.giftwall.fragment.GiftWallFragment
import com.blankj.utilcode.util.ActivityUtils

class GiftWallActivity : AppCompatBaseActivity() {
    // Inflates the layout and sets it as the content view on first access
    private val binding: ActivityGiftWallBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGiftWallBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Stays 0 when the intent has no uid extra, because getIntExtra falls back to 0.
     */
    private var uid: Int = 0
    private var tab: GiftWallTab = GiftWallTab.ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            uid = getIntExtra(KEY_UID, 0)
            tab = getSerializableExtra(KEY_TAB) as GiftWallTab
        }
        // Looking the fragment up by tag lets one restored by the FragmentManager after recreation
        // be kept, instead of a second copy being added.
        val fragment = supportFragmentManager.findFragmentByTag("GiftWallFragment")

        if (fragment !is GiftWallFragment) {
            val newFragment = GiftWallFragment.newInstance(uid, tab)
            // commitNow runs the transaction at once, so the fragment is attached before onCreate
            // continues.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, newFragment, "GiftWallFragment")
                .commitNow()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    companion object {
        private const val KEY_UID = "key_uid"
        private const val KEY_TAB = "key_tab"

        /**
         * Builds the intent with getIntent, so both entry points use the same extra keys.
         */
        @JvmStatic
        fun start(context: Context, uid: Int = 0, tab: GiftWallTab = GiftWallTab.ALL) {
            ActivityUtils.startActivity(getIntent(context, uid, tab))
        }

        fun getIntent(context: Context, uid: Int = 0, tab: GiftWallTab = GiftWallTab.ALL): Intent {
            val intent = Intent(context, GiftWallActivity::class.java)
            intent.putExtra(KEY_UID, uid)
            // The enum is stored as a Serializable extra, which onCreate reads back with
            // getSerializableExtra.
            intent.putExtra(KEY_TAB, tab)
            return intent
        }
    }
}
