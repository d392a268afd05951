/*
 * Shows a full-screen pager of one medal's levels for a user, using the uid and medal data passed
 * through show. onCreate reads the uid, medal id, name and icon from the arguments. request asks
 * the view model for details, and observe fills the adapter from the result. If the details are
 * empty or the request fails, observe builds a single page from the argument name and icon
 * instead. Page changes move the indicator and refresh the text fields through selectItem, while a
 * page transformer shrinks the pages on either side.
 */
package com.dorbetia.sawa.medal

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.dialog.FullScreenDialogFragment
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.viewmodel.MedalViewModel
import com.dorbetia.sawa.widget.TouchSafeViewPager
import kotlin.math.abs
import kotlin.math.max

class MedalDialog : FullScreenDialogFragment()  {
    /**
     * The view model is scoped to this dialog and created on first access, so request and observe
     * share one instance.
     */
    private val medalViewModel: MedalViewModel by lazy {
        return@lazy ViewModelProvider(this).get(MedalViewModel::class.java)
    }
    /**
     * The adapter lives as long as the dialog; each result replaces its whole item list through
     * setItems.
     */
    private val medalAdapter = MedalPagerAdapter()
    private var uid = 0
    private var medalId = 0
    private var medalName = ""
    private var medalIcon = ""

    /**
     * Index of the page shown first once data arrives; it stays -1 until observe sets it.
     */
    var initIndex = -1

    /**
     * True while the pager is being dragged or is settling, and false again once it returns to
     * idle.
     */
    var hasScroll = false

    /**
     * Invoked from onDismiss after the base class has handled dismissal; show assigns it.
     */
    var onDismissListener: ((dialog: DialogInterface) -> Unit)? = null

     override fun getLayoutResId(): Int {
        return R.layout.dialog_medal
     }

     override fun bind() {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
     }

     override fun initViews() {
        requireView().findViewById<TouchSafeViewPager>(R.id.view_pager).apply {
            adapter = medalAdapter
            // Keeps two pages on each side attached, so the scaled neighbours stay drawn beside
            // the centre page.
            offscreenPageLimit = 2
            pageMargin = 20.getDp()
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // The position indexes items directly, so items must match the pager's count
                // whenever this fires.
                override fun onPageSelected(position: Int) {
                    requireView().findViewById<IndicatorView>(R.id.indicator_view).setCurrentItem(position)
                    val item = medalAdapter.items[position]
                    selectItem(item)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    hasScroll = state != ViewPager.SCROLL_STATE_IDLE
                }
            })
            // With minScale about two thirds, a page at position 0 keeps scale 1. A page half a
            // page away gets about 0.83. Any page a full page or more off centre stays at the
            // minimum, because abs(position) is capped at 1.
            val minScale = 0.6666667f
            setPageTransformer(false) { page, position ->
                // Side pages shrink towards minScale as they move away from the centre
                val scale = minScale + (1 - minScale) * (1 - abs(position).coerceAtMost(1f))
                page.scaleX = scale
                page.scaleY = scale
            }
        }
     }

     override fun observe() {
        medalViewModel.medalDetailsLiveData.observeState(viewLifecycleOwner) {
            onSuccess {
                // Empty details fall back to one page built from the arguments, the same as the
                // error branch below.
                if (it.details.isEmpty()) {
                    val item = MedalInfo(medalId, medalName, icon = medalIcon)
                    initIndex = 0
                    medalAdapter.setItems(arrayListOf(item))
                    requireView().findViewById<IndicatorView>(R.id.indicator_view).apply {
                        setItemSize(1)
                        setCurrentItem(0)
                    }
                    selectItem(item)
                } else {
                    // The details are copied and reversed, so the server's last entry becomes the
                    // first page.
                    val list = ArrayList<MedalInfo>().apply {
                        addAll(it.details)
                        reverse()
                    }
                    // Picks the page whose level equals the response's level. With no match it
                    // uses the last index, so three reversed entries and no match give index 2.
                    val index = list.find { info ->
                        info.level == it.level
                    }?.let { item ->
                        list.indexOf(item)
                    }?: max(list.size -1, 0)

                    initIndex = index
                    medalAdapter.setItems(list)
                    // The text is set here directly because setCurrentItem below may not report a
                    // selection when the index is already the current page.
                    selectItem(medalAdapter.items[index])
                    requireView().findViewById<IndicatorView>(R.id.indicator_view).apply {
                        setItemSize(list.size)
                    }
                    // Runs after setItems so the pager's count already covers index, and jumps
                    // without animation.
                    requireView().findViewById<TouchSafeViewPager>(R.id.view_pager).setCurrentItem(index, false)
                }
            }
            // A failed request shows the single argument-based page. For a server error with a
            // non-empty message, it also shows a short toast.
            onError {
                val item = MedalInfo(medalId, medalName, icon = medalIcon)
                initIndex = 0
                medalAdapter.setItems(arrayListOf(item))
                requireView().findViewById<IndicatorView>(R.id.indicator_view).apply {
                    setItemSize(1)
                    setCurrentItem(0)
                }
                selectItem(item)

                if (it is ServerException) {
                    val msg = it.error.message
                    if (msg.isNotEmpty()) {
                        Toasty.showShort(msg)
                    }
                }
            }
        }
     }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, the defaults stay: 0 for the ids and empty strings for the
        // name and icon.
        arguments?.let {
            uid = it.getInt(KEY_UID, 0)
            medalId = it.getInt(KEY_MEDAL_ID, 0)
            medalName = it.getString(KEY_MEDAL_NAME, "")
            medalIcon = it.getString(KEY_MEDAL_ICON, "")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke(dialog)
    }

     /**
      * Loads details for the uid and medal read in onCreate; the result arrives through observe.
      */
     override fun request() {
        medalViewModel.getMedalDetails(uid, medalId)
     }

    /**
     * Changes only the text fields; each page's icon is drawn by MedalVH when the page is created.
     */
    fun selectItem(item: MedalInfo) {
        requireView().findViewById<TextView>(R.id.tv_name).text = item.name
        requireView().findViewById<TextView>(R.id.tv_desc).text = item.desc
        requireView().findViewById<TextView>(R.id.tv_desc2).text = item.desc2
    }

    /**
     * Inflates a new view for each page as the pager asks for it; page views are not reused.
     */
    class MedalPagerAdapter: PagerAdapter() {
        val items = ArrayList<MedalInfo>()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val vh = MedalVH(container)
            vh.bind(items[position])
            val view = vh.itemView
            view.setTag(R.id.tag_position_id, position)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            if (obj is View) {
                container.removeView(obj)
            }
        }

        override fun getCount(): Int {
            return items.size
        }

        /**
         * instantiateItem returns the page view itself, so the view and the key object are the
         * same instance.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        /**
         * Clears and refills the same list in place, so code that reads items sees the new content
         * without a new reference.
         */
        fun setItems(items: List<MedalInfo>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    /**
     * Uses a RecyclerView holder only to inflate and hold the page view; bind loads the icon with
     * a white placeholder.
     */
    class MedalVH(parent: ViewGroup): RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_medal_big, parent, false)
    ){
        fun bind(item: MedalInfo) {
            itemView.findViewById<ImageView>(R.id.iv_icon).loadImage(item.icon, placeholder = R.drawable.placeholder_bg_white)
        }
    }

    companion object {
        /**
         * Puts the uid and the medal's id, name and icon into the arguments, while the dismiss
         * listener is stored as a plain field.
         */
        fun show(
            fragmentManager: FragmentManager,
            uid: Int = 0,
            medalItem: MedalItem,
            onDismissListener: ((dialog: DialogInterface) -> Unit)? = null
        ) {
            MedalDialog().apply {
                val bundle = Bundle()
                bundle.putInt(KEY_UID, uid)
                bundle.putInt(KEY_MEDAL_ID, medalItem.id)
                bundle.putString(KEY_MEDAL_NAME, medalItem.name)
                bundle.putString(KEY_MEDAL_ICON, medalItem.icon)
                arguments = bundle
                this.onDismissListener = onDismissListener
                showAllowingStateLoss(fragmentManager, TAG)
            }
        }

        const val TAG = "MedalDialog"
        private const val KEY_UID = "key_uid"
        private const val KEY_MEDAL_ID = "key_medal_id"
        private const val KEY_MEDAL_NAME = "key_medal_name"
        private const val KEY_MEDAL_ICON = "key_medal_icon"
    }
}
