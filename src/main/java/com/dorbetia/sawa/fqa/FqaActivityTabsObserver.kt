/*
 * Builds the FQA tab strip when a KnowledgeListId arrives. For each item it inflates a tab view,
 * styles it, and sets its label and icon. It then adds the view to the activity's llTab container
 * and stores the binding and item in tabList under the item's index, attaching a click listener
 * bound to that same index. Only index 0 starts with the first style, and its item goes straight
 * to updateFqaAdapter, so the list has content before any tap.
 */
package com.dorbetia.sawa.fqa

import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.LayoutFqaTabBinding
import com.dorbetia.sawa.base.extension.image.loadImage

class FqaActivityTabsObserver(private val activity: FqaActivity) : Observer<KnowledgeListId> {
    override fun onChanged(t: KnowledgeListId) {
        t.items.forEachIndexed { index, knowledgeListItem ->
            val tabBind = LayoutFqaTabBinding.inflate(LayoutInflater.from(activity), null, false)
            if (index == 0) {
                tabBind.root.setBackgroundResource(R.drawable.bg_fqa_tab)
                tabBind.tvTab.setTextColor(Color.parseColor("#9d1dff"))

                activity.updateFqaAdapter(knowledgeListItem)
            } else {
                tabBind.root.setBackgroundResource(R.drawable.bg_fqa_tab2)
                tabBind.tvTab.setTextColor(Color.parseColor("#3a3b3f"))
            }
            tabBind.tvTab.text = knowledgeListItem.name
            // The literal "hot" selects a bundled drawable; any other value is loaded as an image
            // source with a placeholder.
            if (knowledgeListItem.icon == "hot") {
                tabBind.ivTab.setImageResource(R.drawable.ic_fqa_popular)
            } else {
                tabBind.ivTab.loadImage(
                    knowledgeListItem.icon ?: "",
                    placeholder = R.drawable.icon_placeholder
                )
            }
            activity.binding.llTab.addView(tabBind.root)
            activity.tabList.put(index, tabBind to knowledgeListItem)
            tabBind.root.setOnClickListener(
                FqaActivityTabClickListener(
                    knowledgeListItem,
                    activity,
                    index
                )
            )
        }
    }
}
