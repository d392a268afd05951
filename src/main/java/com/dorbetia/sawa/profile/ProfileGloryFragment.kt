/*
 * Shows a user's medals and received gifts in one three-column grid. Two sources feed it. The
 * activity-scoped ProfileViewModel state supplies gifts. MedalViewModel's medal list passes
 * through MedalHelper, whose lightMedalLiveData supplies the medals. Each source refills its own
 * buffer and calls updateData, which rebuilds one mixed list of header strings, items and a
 * footer, then switches between the list and an empty-state text. Tapping a medal opens a
 * MedalDialog for that user and medal.
 */
package com.dorbetia.sawa.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.ReceivedPresent
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.medal.MedalDialog
import com.dorbetia.sawa.medal.MedalHelper
import com.dorbetia.sawa.medal.MedalItem
import com.dorbetia.sawa.viewmodel.MedalViewModel
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

class ProfileGloryFragment : Fragment(R.layout.fragment_profile_glory) {

    private var uid = 0
    private lateinit var viewModel: ProfileViewModel
    private lateinit var medalViewModel: MedalViewModel
    private var viewState: ProfileViewModel.ViewState? = null
    lateinit var adapter: MultiTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment has no arguments, so create it through newInstance. If a
        // bundle exists but lacks the key, getInt returns 0.
        uid = arguments?.getInt("key_uid")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the activity, so other fragments asking the same activity get
        // the same instance. The factory's uid is used only when that instance is first created.
        viewModel = ViewModelProvider(requireActivity(),
            ProfileViewModelFactory(uid)
        ).get(ProfileViewModel::class.java)
        medalViewModel = ViewModelProvider(requireActivity()).get(MedalViewModel::class.java)
        // Headers (String) and the footer fill all three spans, while medals and gifts take one
        // each. For example, four medals give a header row, a row of three and a row of one. The
        // lookup reads gloryList, which updateData always assigns together with adapter.items, so
        // positions match.
        val gridLayoutManager = RTLGridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = when {
                    gloryList[position] is String -> 3
                    gloryList[position] is NoMoreData -> 3
                    else -> 1
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.listGlory).apply {
            layoutManager = gridLayoutManager
        }
        // MultiTypeAdapter picks a binder by the item's class, so every type that updateData puts
        // into gloryList must be registered here.
        adapter = MultiTypeAdapter().apply {
            register(String::class.java, ShapeTextHeaderViewHolder())
            register(MedalItem::class.java, MedalViewBinder())
            register(ReceivedPresent::class.java, GiftViewBinder())
            register(NoMoreData::class.java, BottomNoMoreDataViewBinder())
        }
        requireView().findViewById<RecyclerView>(R.id.listGlory).apply {
            adapter = this@ProfileGloryFragment.adapter
        }
        observe(viewModel.stateLiveData, stateObserver)

        // Null lists are ignored. Non-null ones go to handleLightData, and its result comes back
        // through lightMedalLiveData below.
        medalViewModel.medalListLiveData.observe(viewLifecycleOwner, Observer { medals ->
                if (medals != null) {
                    medalHelper.handleLightData(medals)
                }
            })
        medalHelper.lightMedalLiveData.observe(viewLifecycleOwner, Observer { lightMedalList->
            medals.clear()
            medals.addAll(lightMedalList)
            updateData()
            val empty = gloryList.isEmpty()
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = if (empty) View.VISIBLE else View.INVISIBLE
            requireView().findViewById<RecyclerView>(R.id.listGlory).visibility = if (empty) View.INVISIBLE else View.VISIBLE
        })
    }

    /**
     * This is the list currently shown. The span lookup reads it by adapter position.
     */
    private var gloryList: List<Any> = emptyList()
    /**
     * The helper is created with the fragment, not the view. Its observers are tied to
     * viewLifecycleOwner, so they are removed when the view is destroyed.
     */
    private val medalHelper = MedalHelper()
    private val gifts = ArrayList<ReceivedPresent>()
    private val medals = ArrayList<MedalItem>()
    /**
     * This replaces the gift buffer with state.gifts and leaves the medals untouched. It uses
     * requireView, so it must only run while the fragment has a view.
     */
    private val stateObserver = Observer<ProfileViewModel.ViewState> { state ->
        gifts.clear()
        gifts.addAll(state.gifts)
        viewState = state
        updateData()
        if(gloryList.isEmpty()){
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.listGlory).visibility = View.INVISIBLE
        }else{
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.INVISIBLE
            requireView().findViewById<RecyclerView>(R.id.listGlory).visibility = View.VISIBLE
        }
    }

    /**
     * The holder keeps no view references, so each bind looks up its views by id.
     */
    inner class MedalViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class MedalViewBinder : ItemViewBinder<MedalItem, MedalViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MedalViewHolder {
            return MedalViewHolder(inflater.inflate(R.layout.item_profile_glory, parent, false))
        }

        override fun onBindViewHolder(holder: MedalViewHolder, item: MedalItem) {
            val itemView = holder.itemView
            itemView.findViewById<TextView>(R.id.tvGloryDesc).text = item.name
            // The same loading drawable is shown while the icon loads and if loading fails.
            Glide.with(holder.itemView).load(item.icon).placeholder(R.drawable.medal_loading).error(R.drawable.medal_loading)
                .into(itemView.findViewById(R.id.ivGloryIcon))

            holder.itemView.setOnClickListener {
                // As an inner class, the binder can reach the fragment's childFragmentManager and
                // uid.
                MedalDialog.show(childFragmentManager, uid, item)
            }
        }

    }

    // Rebuilds the list: medal header + medals, gift header + gifts, then a "no more data" footer.
    private fun updateData() {
        // Example: two medals and no gifts give [medal header, m1, m2, NoMoreData]. If both
        // buffers are empty, the list stays empty, so no footer is added and the empty text is
        // shown.
        gloryList = ArrayList<Any>().apply {
            if(medals.isNotEmpty()) add(getString(R.string.medal_wall))
            addAll(medals)

            if(gifts.isNotEmpty()) add(getString(R.string.gift_wall))
            addAll(gifts)

            if(isNotEmpty()) add(NoMoreData)
        }
        adapter.items = gloryList
        // The whole list is replaced, so every row is redrawn instead of diffed.
        adapter.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(uid: Int): ProfileGloryFragment {
            return ProfileGloryFragment().apply {
                arguments = bundleOf(
                    "key_uid" to uid
                )
            }
        }
    }
}
