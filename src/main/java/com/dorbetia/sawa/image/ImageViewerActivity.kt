/*
 * Shows a list of image URLs as full-screen swipeable pages, starting at a chosen index. Callers
 * build the launch Intent with newIntent, which packs the URLs and index as extras; onCreate
 * unpacks them, then backs a ViewPager2 with an inline adapter that loads each page's URL through
 * Glide.
 */
package com.dorbetia.sawa.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorbetia.pk.arab.R
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ImageViewerActivity : AppCompatActivity() {

    companion object {
        fun newIntent(
            context: Context,
            urls: List<String>,
            selectedIndex: Int
        ): Intent {
            return Intent(context, ImageViewerActivity::class.java).apply {
                // Stored as a String array because Intent extras take arrays, not a List; onCreate
                // turns it back into a list.
                putExtra("key_urls", urls.toTypedArray())
                putExtra("key_index", selectedIndex)
            }
        }
    }

    /**
     * Assigned in onCreate before the adapter is attached, so the adapter never reads it
     * uninitialised.
     */
    lateinit var urls: List<String>
    private var defaultSelectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer)
        // With no URL extra the list is empty and the pager shows no pages.
        urls = intent.getStringArrayExtra("key_urls")?.toList() ?: listOf()
        defaultSelectedIndex = intent.getIntExtra("key_index", defaultSelectedIndex)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        val pageImages = findViewById<ViewPager2>(R.id.pageImages)
        pageImages.adapter = object : RecyclerView.Adapter<ImageViewerViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewerViewHolder {
                // Inflated with attachToRoot false because the RecyclerView inside the pager
                // attaches the page itself.
                val view = LayoutInflater.from(this@ImageViewerActivity).inflate(R.layout.item_image_preview, parent, false)
                return ImageViewerViewHolder(view)
            }

            override fun onBindViewHolder(holder: ImageViewerViewHolder, position: Int) {
                // Glide.with on the item view ties the request to that view, and loading into a
                // recycled ImageView replaces its earlier request.
                Glide.with(holder.itemView)
                    .load(urls[position])
                    .into(holder.itemView.findViewById<ImageView>(R.id.ivImage))
            }

            override fun getItemCount(): Int {
                return urls.size
            }
        }
        // Passing false jumps straight to the page without a scroll animation; ViewPager2 clamps
        // an out-of-range index.
        pageImages.setCurrentItem(defaultSelectedIndex, false)
    }
}
