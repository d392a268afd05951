/*
 * Shows a list of account-deletion notes passed in by the caller and lets the user continue or
 * open the FAQ page. create() stores the notes in the arguments bundle, and onViewCreated reads
 * them back and binds each item's content to a row in notesContainer. The confirm button calls
 * back into the host activity, so this fragment must be hosted by AccountDeleteConfirmActivity.
 */
package com.dorbetia.sawa.delete

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentAccountDeleteNotConformBinding
import com.dorbetia.pk.arab.databinding.LayoutAccountDeleteBottomFeedbackBinding
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.layoutInflater
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.bean.CommonMessageItem
import com.dorbetia.sawa.fqa.FqaActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import java.io.Serializable

/**
 * 不符合注销须知 page
 */
class AccountDeleteNotConformFragment : BaseFragment() {
    /**
     * The binding is inflated by the delegate with the fragment's layoutInflater, and onCreateView
     * hands back its root.
     */
    val binding by FragmentViewBindingDelegate(this) {
        FragmentAccountDeleteNotConformBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * When notes is null no arguments are set, so onViewCreated attaches no adapter and the
         * list stays empty.
         */
        fun create(notes: List<CommonMessageItem>?): AccountDeleteNotConformFragment {
            return AccountDeleteNotConformFragment().apply {
                if (notes != null) {
                    arguments = Bundle().apply {
                        // The list must be Serializable at runtime (an ArrayList is, for example),
                        // or this cast throws.
                        putSerializable("KEY_ACCOUNT_DELETE_NOTE", notes as Serializable)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate, so inflater and container are not used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the notes list a rounded background with 4dp corners and a fixed tint.
        binding.root.findViewById<RecyclerView>(R.id.notesContainer).background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
            .setAllCornerSizes(4.dpf)
            .build()).apply {
            setTint(Color.parseColor("#F9F9F9"))
        }

        // The safe cast gives null when there are no arguments or the stored value is not a List,
        // and the item type is not checked.
        val notes = arguments?.getSerializable("KEY_ACCOUNT_DELETE_NOTE") as? List<CommonMessageItem>?
        if(notes != null) {
            binding.root.findViewById<RecyclerView>(R.id.notesContainer).layoutManager = LinearLayoutManager(requireContext())
            // The anonymous adapter captures notes, so the row count is notes.size and each row
            // shows one item's content.
            binding.root.findViewById<RecyclerView>(R.id.notesContainer).adapter = object: RecyclerView.Adapter<NoticesViewHolder>() {
                override fun getItemCount() = notes.size

                override fun onBindViewHolder(holder: NoticesViewHolder, position: Int) {
                    with(holder.itemView){
                        findViewById<TextView>(R.id.content).text = notes[position].content
                    }
                }

                @SuppressLint("InflateParams")
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): NoticesViewHolder {
                    // Passing parent with attachToRoot false lets the row get layout params while
                    // RecyclerView attaches it itself.
                    val v = parent.layoutInflater.inflate(R.layout.item_account_delete_not_conform, parent,false)
                    return NoticesViewHolder(v)
                }
            }
        }

        // The cast throws if the host activity is not AccountDeleteConfirmActivity.
        binding.root.findViewById<MaterialButton>(R.id.notConformConfirm).setAntiShakeListener{
            (requireActivity() as AccountDeleteConfirmActivity).gotoInfoPage()
        }
        // The feedback layout is bound from the same root, and its goFeedBack button opens
        // FqaActivity.
        LayoutAccountDeleteBottomFeedbackBinding.bind(binding.root).goFeedBack.setAntiShakeListener {
            startActivity(Intent(requireContext(), FqaActivity::class.java))
        }
    }

    class NoticesViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
