/*
 * Shows one tab's knowledge items in a RecyclerView and opens a tapped item's link in a web view.
 * View-model data reaches the screen through an observer that is given this activity, and
 * updateFqaAdapter swaps in one tab's items and name.
 */
package com.dorbetia.sawa.fqa

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivityFqaBinding
import com.dorbetia.pk.arab.databinding.LayoutFqaTabBinding
import com.dorbetia.pk.arab.ui.web.WebViewActivity
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.viewmodel.FqaViewModel
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * 常见问题列表
 */
class FqaActivity : AppCompatBaseActivity() {
    /**
     * Calls the binding's static inflate(LayoutInflater) through reflection; the lazy is
     * unsynchronized, so its first read must happen on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        (ActivityFqaBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityFqaBinding)
            .apply {
                setContentView(root)
            }
    }
    private val fqaAdapter = FqaAdapter()
    private val viewModel: FqaViewModel by viewModels()
    var tabList = SparseArray<Pair<LayoutFqaTabBinding, KnowledgeListItem>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.rvFqa.adapter = fqaAdapter
        // Requesting data before observing is fine, because LiveData hands the latest value to an
        // observer once it starts.
        viewModel.getFqaAll()
        binding.ivBack.setOnClickListener { finish() }
        binding.btFeedback.setOnClickListener(FqaActivityFeedbackClickListener(this))
        // Tracks the click with the tab name and title_zh, then opens a page only for a non-null,
        // non-empty link.
        fqaAdapter.onItemClickListener = { item, tabName ->
            FqaSaUtils.trackItemClick(tabName, item.title_zh!!)
            item.link?.takeIf { it.isNotEmpty() }?.apply {
                // Adds the title as an encoded query parameter; toHttpUrl throws
                // IllegalArgumentException for a link that is not an http or https URL.
                val url = item.link!!.toHttpUrl().newBuilder()
                    .addEncodedQueryParameter("title", item.title)
                    .build().toString()
                WebViewActivity.launchWebView(this@FqaActivity, url, getString(R.string.fqa_title))
            }
        }
        viewModel.fqaLiveData.observe(this, FqaActivityTabsObserver(this))
    }

    /**
     * Replaces the whole list and tab name in place and redraws every row.
     */
    fun updateFqaAdapter(item: KnowledgeListItem) {
        fqaAdapter.tabName = item.name
        fqaAdapter.list.clear()
        fqaAdapter.list.addAll(item.list)
        fqaAdapter.notifyDataSetChanged()
    }
}
