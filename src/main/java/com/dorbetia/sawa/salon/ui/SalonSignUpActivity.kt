/*
 * Shows the conditions a user must meet before creating a salon and lets them create one by
 * entering a name. onCreate runs initView, bindListener and observe in that order. initView
 * requests the conditions; when they arrive through ownerConditionLiveData they fill the adapter
 * and set canCreate, which gates the sign-up button. The button opens an edit dialog that is built
 * once, and its confirm sends the name to viewModel.createSalon. An error from that call shows a
 * message dialog that requests the conditions again when closed.
 */
package com.dorbetia.sawa.salon.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivitySalonSignUpBinding
import com.dorbetia.pk.arab.databinding.ItemSalonConditionBinding
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.salon.SalonSaUtils
import com.dorbetia.sawa.salon.SalonViewModel
import com.dorbetia.sawa.salon.model.SalonCondition
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.dorbetia.sawa.widget.dialog.CommonEditDialog

class SalonSignUpActivity : AppCompatBaseActivity() {
    /**
     * The first access inflates the layout and also calls setContentView with its root, so the
     * binding is attached as soon as onCreate touches it; NONE skips locking and assumes
     * main-thread use.
     */
    val binding: ActivitySalonSignUpBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySalonSignUpBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    val viewModel: SalonViewModel by viewModels()
    /**
     * Stays false until the first conditions response, so a tap before then does nothing even if
     * the button were enabled.
     */
    var canCreate = false
    val adapter = SalonConditionAdapter()
    var createDialog: CommonEditDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        bindListener()
        observe()
    }

    fun bindListener() {
        binding.toolbar.setRightIconOnClickListener {
            finish()
        }
        binding.btSignUp.setOnClickListener {
            if (canCreate) {
                // The dialog is built on the first allowed tap and reused afterwards, so its
                // listeners are attached only once.
                if (createDialog == null) {
                    createDialog = CommonEditDialog.create(
                        getString(R.string.create_new_salon_title),
                        getString(R.string.create_new_salon_desc),
                        hint = getString(R.string.create_new_salon_input_tip),
                        limitLength = 10,
                        limitToast = null
                    ).apply {
                        // Only sends the entered text; the outcome arrives later through
                        // createSalonLiveData and its errorLiveData.
                        onBtnClickListener = { text: String -> viewModel.createSalon(text) }
                        onCloseClickListener = { text: String ->
                            // "2" when no name was entered, "3" otherwise
                            val action = if (TextUtils.isEmpty(text)) "2" else "3"
                            SalonSaUtils.trackClickBuildSalon(true, false, action)
                        }
                    }
                }
                createDialog?.show(supportFragmentManager, "CommonEditDialog")
            }
        }
    }

    fun observe() {
        viewModel.ownerConditionLiveData.observe(this) {
            canCreate = it.canCreate
            // A null condition list is treated as empty, which clears any rows shown before.
            adapter.setData(it.condition ?: emptyList())
            // Each response re-evaluates the button, so it can become disabled again if a later
            // response disallows creation.
            binding.btSignUp.isEnabled = canCreate
        }
        // A successful creation closes the dialog, opens the dashboard and sets the salon id and role.
        viewModel.createSalonLiveData.observe(this, CreateSuccessObserver(this))
        // A null error message shows an empty content string rather than failing.
        viewModel.createSalonLiveData.errorLiveData.observe(this) {
            // Reload the conditions once the error dialog is closed
            CommDialog.Builder(this)
                .setContent(it.message ?: "")
                .setOnDismissListener { viewModel.reqOwnerCondition() }
                .show()
        }
    }

    fun initView() {
        // Disabled until the first conditions response decides otherwise.
        binding.btSignUp.isEnabled = false
        binding.rvCondition.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvCondition.adapter = adapter
        // Requested after the adapter is attached so the response has a list to fill.
        viewModel.reqOwnerCondition()
    }

    /**
     * Holds its own list, which is changed only through setData.
     */
    inner class SalonConditionAdapter(val list: ArrayList<SalonCondition> = ArrayList()) :
        RecyclerView.Adapter<SalonConditionAdapter.SalonConditionVH>() {
        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Replaces every row at once and redraws the whole list rather than diffing.
         */
        fun setData(data: List<SalonCondition>) {
            list.clear()
            list.addAll(data)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: SalonConditionVH, position: Int) {
            val data = list[position]
            // For example, curScore 3 with targetScore 5 fills three fifths of the bar and shows
            // "3/5".
            holder.binding.progress.max = data.targetScore.toFloat()
            holder.binding.progress.progress = data.curScore.toFloat()
            // A targetScore of 0 hides both the bar and the count text, leaving only the
            // description and icon.
            holder.binding.progress.visibleOrGone(data.targetScore != 0)
            holder.binding.tvProgress.visibleOrGone(data.targetScore != 0)
            holder.binding.tvProgress.text = data.curScore.toString() + "/" + data.targetScore
            holder.binding.tvCondition.text = data.description
            holder.binding.ivCondition.setImageResource(if(data.isFit) R.drawable.ic_item_true else R.drawable.ic_item_false)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalonConditionVH {
            return SalonConditionVH(
                ItemSalonConditionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        inner class SalonConditionVH(val binding: ItemSalonConditionBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
