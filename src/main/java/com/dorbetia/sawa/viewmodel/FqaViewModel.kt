/*
 * Loads the FAQ for display. It requests the hot questions and the full question list in turn,
 * merges them into one KnowledgeListId, and publishes that through fqaLiveData.
 */
package com.dorbetia.sawa.viewmodel

import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.R
import com.dorbetia.sawa.api.FqaApi
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.fqa.KnowledgeListId
import com.dorbetia.sawa.fqa.KnowledgeListItem
import com.blankj.utilcode.util.Utils

class FqaViewModel : AbsViewModel() {
    val api = Network.proxy(FqaApi::class.java)
    val fqaLiveData: BaseLiveData<KnowledgeListId> by lazy { BaseLiveData() }

    /**
     * 获取FQA所有问题
     */
    fun getFqaAll() {
        // Both requests run one after the other in a single coroutine, so the second starts only
        // after the first returns.
        launchUI {
            val hotList = api.queryFaq()
            val allProblemList = api.queryAllList()
            var id = allProblemList.data
            val hot = hotList.data
            // Nothing is posted unless both calls succeed, so observers never see a half-loaded
            // FAQ.
            if (hotList.isSuccess && allProblemList.isSuccess) {
                // Missing list data becomes an empty list, so the hot section can still be shown
                // on its own.
                if (id == null) {
                    val list = ArrayList<KnowledgeListItem>()
                    id = KnowledgeListId(list)
                }
                // The hot questions form a section with id "hot" and are inserted at index 0, so
                // they always come first.
                if (hot != null) {
                    var hotItem = KnowledgeListItem(
                        "hot", Utils.getApp().getString(R.string.fqa_string), "热门问题",
                        hot
                    )
                    (id.items as ArrayList<KnowledgeListItem>).add(0, hotItem)
                }
                fqaLiveData.postValue(id)
            }
        }
    }
}
