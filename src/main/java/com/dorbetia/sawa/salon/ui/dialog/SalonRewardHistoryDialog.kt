/*
 * Shows a bottom sheet listing the salon's reward history, loaded through the fragment-scoped
 * SalonViewModel. initViews sets up the content panel and its retry action, and wraps a
 * MultiTypeAdapter for SalonAwardMessage rows in a load-more adapter with a footer view. bind
 * observes the history LiveData's error, loading and data channels and then starts the first
 * fetch. Data switches the panel to content and replaces the adapter items, errors switch it to
 * the error state, and retry repeats the same fetch.
 */
package com.dorbetia.sawa.salon.ui.dialog

import android.view.LayoutInflater

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dorbetia.pk.arab.databinding.DialogSalonRewardHistoryBinding
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.salon.SalonViewModel
import com.dorbetia.sawa.salon.model.SalonAwardMessage
import com.dorbetia.sawa.widget.ContentPanelLayout
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter
import com.dorbetia.sawa.widget.list.LoadMoreAdapterWrapper
import com.dorbetia.sawa.widget.list.LoadMoreFooterView2
import com.drakeet.multitype.MultiTypeAdapter

class SalonRewardHistoryDialog: BaseBottomDialogFragment() {

    companion object {

        /**
         * Reuses a dialog found under the class-name tag and shows it only if it is not yet added,
         * so calling this again while it is visible does nothing. Otherwise a new instance is
         * shown; showNow commits at once.
         */
        fun show(fm: FragmentManager) {
            val f = fm.findFragmentByTag(SalonRewardHistoryDialog::class.java.simpleName)
            if (f is SalonRewardHistoryDialog){
                if (!f.isAdded){
                    f.showNow(fm, SalonRewardHistoryDialog::class.java.simpleName)
                }
            } else {
                SalonRewardHistoryDialog()
                    .showNow(fm, SalonRewardHistoryDialog::class.java.simpleName)
            }
        }
    }

    override fun dialogHeight(): Int {
        return getDp(400)
    }

    /**
     * Observers are attached before fetchSalonAward runs, so the outcome of the fetch reaches
     * them.
     */
    override fun bind() {
        viewModel.salonRewardHistoryLiveData.errorLiveData
            .observe(this) {
                dialogBinding.layoutPanel.showError()
            }

        viewModel.salonRewardHistoryLiveData.loadingLiveData
            .observe(this, SalonRewardHistoryDialogLoadingObserver(this))

        // Each emitted list replaces every item and redraws the whole list.
        viewModel.salonRewardHistoryLiveData.observe(this) {
            dialogBinding.layoutPanel.showContent()
            adapter.items = it
            adapter.notifyDataSetChanged()
        }

        viewModel.fetchSalonAward()

    }

    // Binding is inflated reflectively through the generated static inflate(LayoutInflater)
    private val bindingDelegate = FragmentViewBindingDelegate(this) {
        DialogSalonRewardHistoryBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogSalonRewardHistoryBinding
    }

    val dialogBinding by bindingDelegate

    private val viewModelDelegate = viewModels<SalonViewModel>()

    val viewModel: SalonViewModel by viewModelDelegate

    /**
     * Adapter
     */
    lateinit var adapter: MultiTypeAdapter

    override fun getBinding(): ViewBinding? {
        return dialogBinding
    }

    override fun initViews() {
        val panelAdapter: ContentPanelLayout.Adapter = DefaultContentPanelAdapter()
        // Retry from the error panel repeats the same request that bind starts.
        panelAdapter.setRetryTask { viewModel.fetchSalonAward() }
        dialogBinding.layoutPanel.setAdapter(panelAdapter)

        dialogBinding.list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The adapter is stored in the field first, so the data observer and the load-more wrapper
        // below both use this same instance.
        MultiTypeAdapter().apply {
            this@SalonRewardHistoryDialog.adapter = this
        }.apply {
            register(SalonAwardMessage::class.java, SalonRewardHistoryViewBinder())
        }
        val footer = LoadMoreFooterView2(requireContext())
        // The recycler gets this wrapper, not the inner adapter, so the footer view is added after
        // the history rows.
        val loadMoreAdapter = LoadMoreAdapterWrapper(
            adapter,
            footer
        )
        dialogBinding.list.adapter = loadMoreAdapter
    }
}
