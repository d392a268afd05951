/*
 * Bottom sheet for picking a room label. Two three-column grids share the LabelAdapter type, each
 * wrapping a list this dialog owns, and a horizontal row shows the sub labels of the chosen group.
 * A tap on a leaf label or a sub label calls viewModel.editLabel with the room id; a tap on a
 * group opens its sub labels instead. Loading starts with getAllLabel once all observers,
 * including one shared error observer, are registered.
 */
package com.dorbetia.sawa.roomlabel

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.DialogRoomLabelBinding
import com.dorbetia.pk.arab.databinding.ItemRoomLabelBinding
import com.dorbetia.pk.arab.databinding.ItemSubRoomLabelBinding
import com.dorbetia.sawa.roomlabel.bean.RoomLabel
import com.dorbetia.sawa.roomlabel.bean.SubRoomLabel
import com.dorbetia.sawa.widget.BaseTransBottomSheetDialogFragment

/**
 * Picks the room's label: the often used labels on top, then all labels; a label with sub labels
 * opens them below, and a pick without sub labels is sent to the server. The dialog closes once
 * the server takes the new label.
 */
class RoomLabelDialog : BaseTransBottomSheetDialogFragment() {

    /**
     * rid and from travel in fragment arguments, so they survive the fragment being recreated.
     */
    companion object {
        private const val KEY_RID = "rid"
        private const val KEY_FROM = "from"

        @JvmStatic
        fun create(rid: Int, from: String): RoomLabelDialog = RoomLabelDialog().apply {
            arguments = Bundle().apply {
                putInt(KEY_RID, rid)
                putString(KEY_FROM, from)
            }
        }
    }

    /**
     * Built once per dialog instance through RoomLabelDialogBindingInflater; onCreateView returns
     * this same root.
     */
    val binding: DialogRoomLabelBinding by lazy(LazyThreadSafetyMode.NONE) {
        RoomLabelDialogBindingInflater(this).invoke() as DialogRoomLabelBinding
    }

    /**
     * The store comes from this fragment through the producer chain; the factory is the fragment's
     * default one.
     */
    private val viewModel: RoomLabelViewModel by ViewModelLazy(
        RoomLabelViewModel::class,
        RoomLabelDialogViewModelStoreProducer(RoomLabelDialogFragmentProducer(this)),
        { defaultViewModelProviderFactory }
    )

    /**
     * 0 when the dialog has no arguments, for example when built without create.
     */
    val rid: Int get() = arguments?.getInt(KEY_RID) ?: 0

    /**
     * Id and name of the label the server accepted; null until then.
     */
    var mChangeLabel: Pair<Int, String>? = null

    val mAllLabelList = mutableListOf<RoomLabel>()
    val mUsedLabelList = mutableListOf<RoomLabel>()

    /**
     * The often used label that is the room's current one, if any.
     */
    var mUsedSelectLabel: RoomLabel? = null

    /**
     * The label of the all-labels list whose sub labels are open.
     */
    var mSelectFirstLabel: RoomLabel? = null

    /**
     * The adapters wrap these lists by reference, so changes to mAllLabelList or mUsedLabelList
     * show once the adapter is notified.
     */
    val allLabelAdapter = LabelAdapter(mAllLabelList)
    val usedAdapter = LabelAdapter(mUsedLabelList)
    private val subLabelAdapter = SubLabelAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvUsed.layoutManager = GridLayoutManager(context, 3)
        binding.rvUsed.adapter = usedAdapter
        binding.rvAll.layoutManager = GridLayoutManager(context, 3)
        binding.rvAll.adapter = allLabelAdapter
        // Horizontal sub label row, hidden here until a group label is picked.
        binding.rvSubLabel.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvSubLabel.adapter = subLabelAdapter
        binding.rvSubLabel.visibility = View.GONE

        // Taps in either grid go through onLabelSelected; a sub label tap sends its own id and
        // name straight to editLabel.
        usedAdapter.onItemSelectListener = { label -> onLabelSelected(label) }
        allLabelAdapter.onItemSelectListener = { label -> onLabelSelected(label) }
        subLabelAdapter.onItemSelectListener = { sub -> viewModel.editLabel(rid, sub.id, sub.name) }

        viewModel.allLabelLiveData.observe(viewLifecycleOwner, RoomLabelsObserver(this))
        viewModel.editLabelLiveData.observe(viewLifecycleOwner, ChangeLabelObserver(this))
        // Load and edit failures share RoomLabelErrorObserver.
        viewModel.allLabelLiveData.errorLiveData.observe(viewLifecycleOwner, RoomLabelErrorObserver)
        viewModel.editLabelLiveData.errorLiveData.observe(viewLifecycleOwner, RoomLabelErrorObserver)
        viewModel.getAllLabel(rid)
    }

    /**
     * A label without sub labels is sent at once; one with sub labels opens them instead.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onLabelSelected(label: RoomLabel) {
        val subs = label.subs
        // Null and empty sub lists both count as a leaf, so the label itself is sent.
        if (subs.isNullOrEmpty()) {
            viewModel.editLabel(rid, label.id, label.name)
            return
        }
        mSelectFirstLabel = label
        // Only the all-labels grid gets the mark, matched by id. Picking a group from the used
        // grid marks the entry with the same id in the all grid, if there is one.
        allLabelAdapter.setSelectItem(label)
        // The sub list is swapped whole, so the whole adapter is refreshed.
        subLabelAdapter.items = subs
        subLabelAdapter.notifyDataSetChanged()
        binding.rvSubLabel.visibility = View.VISIBLE
    }

    /**
     * Shows the dialog over the activity behind [context]; nothing shows for any other context.
     */
    fun show(context: Context, tag: String) {
        var ctx: Context? = context
        // Unwraps ContextWrapper layers until a FragmentActivity. A ContextThemeWrapper around an
        // activity resolves to that activity, while the application context ends on a base that is
        // not a FragmentActivity, and nothing is shown.
        while (ctx is ContextWrapper && ctx !is FragmentActivity) ctx = ctx.baseContext
        val activity = ctx as? FragmentActivity ?: return
        show(activity.supportFragmentManager, tag)
    }

    class LabelAdapter(private val labels: List<RoomLabel>) : RecyclerView.Adapter<LabelViewHolder>() {
        var onItemSelectListener: ((RoomLabel) -> Unit)? = null
        private var selectItem: RoomLabel? = null

        @SuppressLint("NotifyDataSetChanged")
        fun setSelectItem(label: RoomLabel?) {
            selectItem = label
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = labels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LabelViewHolder(
            ItemRoomLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
            val label = labels[position]
            // Selection compares ids, so any instance with the selected label's id is marked.
            val selected = label.id == selectItem?.id
            val hasSubs = !label.subs.isNullOrEmpty()
            holder.binding.tvLabel.text = label.name
            holder.binding.ivMore.visibility = if (hasSubs) View.VISIBLE else View.GONE
            // A leaf shows the item mark and a group shows the group mark. An unselected group
            // mark stays INVISIBLE and keeps its space, while the others use GONE.
            holder.binding.ivItemSelect.visibility = if (selected && !hasSubs) View.VISIBLE else View.GONE
            holder.binding.ivGroupSelect.visibility = if (selected && hasSubs) View.VISIBLE else View.INVISIBLE
            // A new click listener carrying the row's label is set on each bind, so a recycled row
            // never keeps the old label.
            holder.binding.root.setOnClickListener(LabelAdapterClickListener(this, label))
        }
    }

    class LabelViewHolder(val binding: ItemRoomLabelBinding) : RecyclerView.ViewHolder(binding.root)

    class SubLabelAdapter : RecyclerView.Adapter<SubLabelViewHolder>() {
        var onItemSelectListener: ((SubRoomLabel) -> Unit)? = null
        var items: List<SubRoomLabel> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SubLabelViewHolder(
            ItemSubRoomLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: SubLabelViewHolder, position: Int) {
            val label = items[position]
            holder.binding.tvSubTitle.text = label.name
            // Same rebinding on each bind for sub label rows.
            holder.binding.root.setOnClickListener(SubLabelItemClickListener(this, label))
        }
    }

    class SubLabelViewHolder(val binding: ItemSubRoomLabelBinding) : RecyclerView.ViewHolder(binding.root)
}
