/*
 * Shows a bottom-anchored, full-screen dialog with a grid of big emoji loaded through
 * RoomViewModel; tapping one passes it to selectedListener and closes the dialog. When the view is
 * created, observe() registers the list and error observers and then requestData() asks the view
 * model for the list. While a request runs, the retry view acts as a disabled "retrying" label. A
 * result or an error turns it back into a clickable retry button. The adapter and holders are
 * inner classes, so each holder can reach selectedListener and dismiss().
 */
package com.dorbetia.pk.arab.ui.audio2

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.BigEmoji
import com.dorbetia.pk.arab.databinding.ItemBigEmojiBinding
import com.dorbetia.pk.arab.databinding.PopupWindowBigEmojiBinding
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.dialog.FullScreenDialogFragment2
import com.dorbetia.sawa.viewmodel.RoomViewModel
import com.lorrelix.baselibrary.utils.AppUtils

class BigEmojiDialog : FullScreenDialogFragment2<PopupWindowBigEmojiBinding>() {

    /**
     * Reset to a no-op in onDestroyView, so the caller's lambda is not held after the view is
     * gone.
     */
    var selectedListener: (emoji: BigEmoji) -> Unit = {}

    val roomViewModel by lazy {
        // ViewModelProvider(this) scopes the view model to this dialog fragment, so each dialog
        // instance gets its own RoomViewModel.
        ViewModelProvider(this).get(RoomViewModel::class.java)
    }

    val gifAdapter = GifAdapter()

    override fun bind(){
        mBinding.apply {
            retry.setOnClickListener {
                requestData()
            }
        }
    }

    override fun initViews() {
        mBinding.apply {
            // The column count is the screen width divided by the pixel size of 45dp, truncated;
            // for example, a 1080px screen at density 3 gives 1080 / 135 = 8 columns.
            val spanCount = (AppUtils.getScreenWidth(context) * 1.0F /AppUtils.dip2px(context,45F)).toInt()
            val gridLayoutManager = RTLGridLayoutManager(context, spanCount)
            gifList.layoutManager = gridLayoutManager
            gifList.adapter = gifAdapter
            setBackgroundColor(Color.TRANSPARENT, true)
            // The content is pinned to the bottom of the transparent full-screen container.
            container.gravity = Gravity.BOTTOM
        }
    }

    override fun observe() {
        // Both observers use viewLifecycleOwner, so they stop delivering once the dialog's view is
        // destroyed.
        roomViewModel.emojiListLiveData.observe(viewLifecycleOwner, Observer {
            mBinding.apply {
                it.apply {
                    // An empty list leaves the retry button showing, and a non-empty list hides
                    // it.
                    retry.isVisible = isEmpty()
                    if (isEmpty()) {
                        retry.isClickable = true
                        retry.setText(R.string.sawa_no_network_retry)
                    }
                    // setUp ignores an empty list, so any previously shown emoji stay in the grid.
                    gifAdapter.setUp(this)
                }
            }
        })

        // Any error makes the retry button visible and clickable again, whatever the previous
        // state was.
        roomViewModel.emojiListLiveData.errorLiveData.observe(viewLifecycleOwner, Observer {
            mBinding.retry.apply {
                isVisible = true
                isClickable = true
                setText(R.string.sawa_no_network_retry)
            }
        })
    }

    override fun onViewBinding(inflater: LayoutInflater, container: ViewGroup): PopupWindowBigEmojiBinding {
        return PopupWindowBigEmojiBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
        requestData()
    }

    override fun onDestroyView() {
        selectedListener = {}
        super.onDestroyView()
    }

    /**
     * The retry view is made non-clickable while loading, so repeated taps cannot start
     * overlapping requests before a list or an error arrives.
     */
    fun requestData() {
        mBinding.apply {
            retry.isVisible = true
            retry.setText(R.string.retrying)
            retry.isClickable = false
        }
        roomViewModel.getBigEmojiList()
    }

    inner class GifAdapter : RecyclerView.Adapter<GifViewHolder>() {

        val emojis = mutableListOf<BigEmoji>()

        /**
         * The list is replaced and fully redrawn only when it has items, so an empty response does
         * not clear the grid.
         */
        fun setUp(list: List<BigEmoji>) {
            if (list.isNotEmpty()) {
                emojis.clear()
                emojis.addAll(list)
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return emojis.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GifViewHolder {
            // Inflates the item binding through its static inflate method looked up by reflection
            val binding = ItemBigEmojiBinding::class.java
                .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemBigEmojiBinding
            return GifViewHolder(
                this@GifAdapter,
                binding
            )
        }

        override fun onBindViewHolder(holder: GifViewHolder, position: Int) {
            holder.setup(emojis[position])
        }
    }

    inner class GifViewHolder(
        val adapter: GifAdapter,
        val binding: ItemBigEmojiBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until setup binds an item, so a tap on an unbound holder does nothing.
         */
        var emoji: BigEmoji? = null

        init {
            // The listener is set once per holder and reads the current emoji field, so a recycled
            // holder reports the item it was last bound to.
            itemView.setOnClickListener {
                val selected = emoji ?: return@setOnClickListener
                selectedListener(selected)
                dismiss()
            }
        }

        fun setup(emoji: BigEmoji) {
            this.emoji = emoji
            binding.animView.load(emoji.icon, true)
        }
    }

    /**
     * The bottom popup animation style is applied to the dialog window; if the window is null, no
     * animation is set.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            setWindowAnimations(R.style.Animation_BottomPopup)
        }
        return dialog
    }
}
