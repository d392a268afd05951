/*
 * Shows a list of questions fetched from the server, drops any whose ids the caller passed in, and
 * lets the user pick one to answer. onRefresh loads the data into QuestionAdapter. Tapping a row
 * opens AnswerActivity in ADD mode. When the answer comes back, the UserQA is added to newAddQas,
 * the full list is set as this screen's result, and the row is removed. The adapter keeps position
 * 0 for a title row, so data indices are shifted by one. Callers build the launch Intent with
 * getLaunch.
 */
package com.dorbetia.pk.arab.ui.personal

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.bean.UserQA
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.luck.picture.lib.R
import com.lorrelix.baselibrary.utils.AppUtils

class QAListActivity : BaseActivity() {
    private lateinit var adapter: QuestionAdapter
    private lateinit var qaListView: RecyclerView
    private lateinit var refresh: SwipeRefreshLayout
    private lateinit var emptyView: TextView
    /**
     * Ids to leave out of the fetched list; stays null when getLaunch was given a null or empty
     * list, and then nothing is filtered.
     */
    private var initIds: List<Int>? = null
    private var resultData: Intent? = null
    /**
     * Collects every question answered while this screen is open, so the caller gets all of them,
     * not just the last one.
     */
    private val newAddQas = ArrayList<UserQA>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_ANSWER && resultCode == Activity.RESULT_OK) {
            val qa = data?.getParcelableExtra<UserQA>("extra_qa")
            qa?.let {
                newAddQas.add(it)
                // The same result Intent is reused, so each answer overwrites the extra with the
                // grown list.
                if (resultData == null) {
                    resultData = Intent()
                }
                resultData?.putParcelableArrayListExtra(EXTRA_IDS, newAddQas)
                setResult(Activity.RESULT_OK, resultData)
                // Removing the answered row stops the user from picking the same question again;
                // if no rows are left, removeById shows the empty text.
                adapter.removeById(it.id)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question)
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        StatusBarUtils.setStatusBarDarkTheme(this, true)

        initIds = intent.getIntegerArrayListExtra(EXTRA_IDS)

        refresh = findViewById(R.id.refresh)
        emptyView = findViewById(R.id.empty_error)
        qaListView = findViewById(R.id.question_list)

        refresh.setOnRefreshListener {
            onRefresh()
        }

        findViewById<View>(R.id.back).setOnClickListener {
            finish()
        }

        qaListView.layoutManager = LinearLayoutManager(this)
        qaListView.adapter = QuestionAdapter(activity = this).also { adapter = it }

        onRefresh()
    }

    fun onRefresh() {
        // Shows the spinner for manual calls too, and enables pull-to-refresh so a failed load can
        // be retried by pulling.
        if (!refresh.isRefreshing) {
            refresh.isRefreshing = true
        }
        refresh.isEnabled = true
        emptyView.setOnClickListener(null)
        ApiTools.Personal.getPersonalQuestion(
            add(Action2 { code, questions ->
                if (!isSafe()) return@Action2
                refresh.isRefreshing = false
                if (code == 0) {
                    // After a successful load, pulling is turned off; after an error it stays on
                    // for a retry.
                    refresh.isEnabled = false
                }
                if (code == 0) {
                    //如果是新增问答列表，需要去掉已经增加的问答
                    initIds?.let { ids ->
                        questions?.removeAll { q ->
                            return@removeAll ids.contains(q.id)
                        }
                    }
                    // Filtering can empty the list: if the server returns ids 1 and 2 and initIds
                    // holds both, the no_data text is shown.
                    if (questions != null && questions.size > 0) {
                        adapter.setup(questions)
                        emptyView.visibility = View.INVISIBLE
                    } else {
                        emptyView.visibility = View.VISIBLE
                        emptyView.setText(R.string.no_data)
                    }
                } else {
                    emptyView.visibility = View.VISIBLE
                    emptyView.setText(R.string.net_error)
                    // After a network error, tapping the error text runs the load again.
                    emptyView.setOnClickListener { onRefresh() }
                }
            })
        )
    }

    private inner class QuestionAdapter(activity: Activity) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val inflater: LayoutInflater = LayoutInflater.from(activity)
        private val data = ArrayList<UserQA>()

        override fun getItemViewType(position: Int): Int {
            // Position 0 is the title row (type 1); every other position is a question (type 0).
            return if (position == 0) 1 else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 0) QuestionViewHolder(
                inflater.inflate(
                    R.layout.item_qa_list,
                    parent,
                    false
                )
            ) else TitleViewHolder(inflater.inflate(R.layout.item_qa_list_title, parent, false))
        }

        override fun getItemCount(): Int {
            // The extra item is the title row, so a count of 1 means there are no questions.
            return data.size + 1
        }


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is QuestionViewHolder) {
                // Shifts past the title row: position 3 binds data[2].
                holder.setup(data[position - 1])
            }
        }

        internal fun setup(questions: List<UserQA>) {
            if (questions.isNotEmpty()) {
                data.clear()
                data.addAll(questions)
                // Questions start at adapter position 1, just below the title row.
                notifyItemRangeInserted(1, data.size)
            }
        }

        internal fun removeById(id: Int) {
            val index = data.indexOfFirst { it.id == id }
            if (index != -1) {
                data.removeAt(index)
                // Turns the data index into an adapter position by adding one for the title row.
                notifyItemRemoved(index + 1)
            }
            // A count of 1 or less means only the title row is left.
            if (itemCount <= 1) {
                emptyView.visibility = View.VISIBLE
                emptyView.setText(R.string.no_data)
            }
        }
    }

    private inner class QuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val question: TextView = view.findViewById(R.id.question)
        val answer: TextView = view.findViewById(R.id.answer)
        var qa: UserQA? = null
        internal fun setup(qa: UserQA) {
            this.qa = qa
            answer.text = qa.tips
            question.text = qa.question

            // Turns 30dp into pixels for this screen's density.
            val radius = AppUtils.dip2px(itemView.context, 30f) * 1.0f
            itemView.background = GradientDrawable().apply {
                // The radii come in x/y pairs for the top-left, top-right, bottom-right and
                // bottom-left corners, so only the top-left corner stays square.
                cornerRadii = floatArrayOf(0f, 0f, radius, radius, radius, radius, radius, radius)
                // The colour comes from the question id, so the same question always gets the same
                // colour: id 7 gives 7 % 5 = 2, which is SKY.
                setColor(Colors.color(qa.id))
                shape = GradientDrawable.RECTANGLE
            }
        }

        init {
            itemView.setOnClickListener {
                // qa is null until setup runs, so a click before binding does nothing.
                this.qa?.let {
                    startActivityForResult(AnswerActivity.getLaunch(this@QAListActivity, it, AnswerActivity.Mode.ADD), REQUEST_CODE_ANSWER)
                }
            }
        }
    }

    private inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val REQUEST_CODE_ANSWER = 200
        const val EXTRA_IDS = "extra_ids"
        const val EXTRA_QA_LIST = "extra_ids"
        @JvmStatic
        fun getLaunch(activity: Activity, ids: List<Int>?): Intent {
            return Intent(activity, QAListActivity::class.java).apply {
                // A null or empty list adds no extra, so the list screen shows every fetched
                // question.
                if (!ids.isNullOrEmpty()) {
                    putIntegerArrayListExtra(EXTRA_IDS, ArrayList(ids))
                }
            }
        }

        enum class Colors(val color: Int) {
            RED(0xFFFF6489.toInt()),
            BLUE(0xFF50BFF8.toInt()),
            SKY(0xFF7FEFF7.toInt()),
            ORANGE(0xFFFFB55D.toInt()),
            CYAN(0xFF28EAED.toInt());

            companion object {
                fun color(index: Int): Int {
                    // Kotlin's % keeps the sign of the id, so a negative id such as -1 gives -1
                    // and falls through to RED.
                    return when (index % values().size) {
                        0 -> RED
                        1 -> BLUE
                        2 -> SKY
                        3 -> ORANGE
                        4 -> CYAN
                        else -> RED
                    }.color
                }
            }
        }
    }
}
