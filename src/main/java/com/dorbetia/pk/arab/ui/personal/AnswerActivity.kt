/*
 * Screen for adding or editing the answer to one question-and-answer entry, which it receives
 * through intent extras. onCreate reads the entry and the mode, colours the card and keeps a
 * remaining-character counter in step with the answer field. The cancel button, the save button
 * and back all go through saveOrQuit, which decides by mode and by the trimmed text whether to
 * quit, offer deletion, or save. Saves and deletes call the personal API behind a loading dialog
 * and finish with RESULT_OK, carrying either the updated entry or the deleted id.
 */
package com.dorbetia.pk.arab.ui.personal

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.adapter.TextWatchAdapter
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.UserQA
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.lorrelix.baselibrary.utils.AppUtils

class AnswerActivity : BaseActivity(), View.OnClickListener {
    /**
     * The entry being answered; after a successful save its answer is overwritten and it is sent
     * back as the result.
     */
    lateinit var initData: UserQA
    lateinit var tips: TextView
    lateinit var answer: EditText
    lateinit var question: TextView
    lateinit var mode: Mode
    enum class Mode{
        ADD, EDIT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_answer)
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        StatusBarUtils.setStatusBarDarkTheme(this, true)
        // The !! and the cast on the next line require both extras, so start this screen with the
        // intent built by getLaunch.
        initData = intent.getParcelableExtra(EXTRA_QA)!!
        mode = intent.getSerializableExtra(EXTRA_MODE) as Mode
        tips = findViewById(R.id.tips)
        answer = findViewById(R.id.answer)
        question = findViewById(R.id.question)

        // Card background: every corner rounded except the top-left one
        val dp30 = AppUtils.dip2px(this, 30f).toFloat()
        val cardView = findViewById<View>(R.id.item)
        val drawable = GradientDrawable()
        drawable.cornerRadii = floatArrayOf(0f, 0f, dp30, dp30, dp30, dp30, dp30, dp30)
        // The card colour comes from QAListActivity's Colors, keyed by the entry id.
        drawable.setColor(QAListActivity.Companion.Colors.color(initData.id))
        drawable.shape = GradientDrawable.RECTANGLE
        cardView.background = drawable

        tips.text = initData.tips
        question.text = initData.question
        answer.setText(initData.answer)

        // Remaining characters out of 50
        val textCount = findViewById<TextView>(R.id.text_count)
        // Only the trimmed length counts, so surrounding spaces are free. For example, "  hello  "
        // shows 45. The same formula runs again on every text change.
        textCount.text = (50 - answer.text.trim().length).toString()
        answer.addTextChangedListener(object : TextWatchAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textCount.text = (50 - s.toString().trim().length).toString()
            }
        })

        findViewById<View>(R.id.cancel).setOnClickListener(this)
        findViewById<View>(R.id.save).setOnClickListener(this)
    }

    override fun onBackPressed() {
        // Back behaves like cancel, including the confirmation before saving, but with no view.
        saveOrQuit(null, true)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.cancel ->{
                saveOrQuit(v, true)
            }
            R.id.save ->{
                saveOrQuit(v, false)
            }
        }
    }

    /**
     * showConfirm is true for back and cancel, so leaving with edits asks first, while the save
     * button saves at once. All checks use the trimmed text.
     */
    fun saveOrQuit(v: View?, showConfirm: Boolean){
        val text = answer.text.toString()
        val trim = text.trim()
        when(mode){
            Mode.ADD ->{
                if(trim.isEmpty()){
                    when(v?.id){
                        // With an empty answer, back or cancel simply leaves, while save shows a
                        // toast and stays open.
                        null, R.id.cancel -> finish()
                        R.id.save -> AppUtils.showLongToast(this, R.string.toast_qa_empty)
                    }
                    return
                }
                saveConfirmIfNeed(showConfirm, trim)
            }
            Mode.EDIT ->{
                // Clearing an existing answer is treated as a request to delete the entry.
                if(trim.isEmpty()){
                    deleteOrQuit()
                    return
                }
                // The trimmed text is compared with the stored answer. If nothing changed, cancel
                // offers deletion, while back or save just closes without a request.
                if(trim == initData.answer){
                    if(v?.id == R.id.cancel){
                        deleteOrQuit()
                    }else {
                        finish()
                    }
                    return
                }
                saveConfirmIfNeed(showConfirm, trim)
            }
        }
    }

    fun saveConfirmIfNeed(confirm: Boolean, ans: String){
        if(confirm){
            ConfirmDialog.Builder(this)
                    .config {
                        it.title.setText(R.string.personal_dialog_confirm_save_title)
                        it.confirm.setText(R.string.edit_setting_button_save)
                        it.cancel.setText(R.string.cancel)
                        it.explain.visibility =View.GONE
                    }
                    .setClickListener { confirmDialog, i ->
                        confirmDialog.dismiss()
                        // Button 1 (save) sends the answer. Button 2 closes the screen and drops
                        // the edits.
                        when(i){
                            1 ->{
                                saveRequest(ans)
                            }
                            2 ->{
                                finish()
                            }
                        }
                    }.create().show()
        }else {
            saveRequest(ans)
        }
    }

    fun deleteOrQuit(){
        ConfirmDialog.Builder(this)
                .config {
                    it.title.setText(R.string.personal_dialog_confirm_delete_title)
                    it.explain.visibility =View.GONE
                    it.confirm.setText(R.string.delete)
                    it.cancel.setText(R.string.cancel)
                }
                .setClickListener { confirmDialog, i ->
                    confirmDialog.dismiss()
                    // Button 1 deletes the entry. Button 2 only closes the screen and leaves the
                    // entry as it is.
                    when(i){
                        1 ->{
                            LoadingDialog.showDialog(this)
                            ApiTools.Personal.deleteQuestion(initData.id, add(Action1<Int> {
                                // The result is handled only while isSafe() holds. A code of 0
                                // means success, and any other code shows an error toast and keeps
                                // the screen open.
                                if(isSafe()){
                                    LoadingDialog.dismissDialog(this)
                                    if(it == 0){
                                        val intent = Intent()
                                        // A deletion returns only the id under EXTRA_DELETE_ID,
                                        // not the entry, so the caller can tell a deletion from a
                                        // save by the extra present.
                                        intent.putExtra(EXTRA_DELETE_ID, initData.id)
                                        setResult(Activity.RESULT_OK, intent)
                                        finish()
                                    }else {
                                        AppUtils.showLongToast(BaseApp.sApp, R.string.toast_error)
                                    }
                                }
                            }))
                        }
                        2 ->{
                            finish()
                        }
                    }
                }.create().show()
    }

    fun saveRequest(content: String){
        LoadingDialog.showDialog(this)
        ApiTools.Personal.saveQuestionAnswer(initData.id, content, add(Action1<Int> {
            if(isSafe()){
                LoadingDialog.dismissDialog(this)
                if(it == 0){
                    val intent = Intent()
                    // The trimmed content is written into initData before it is returned, so the
                    // caller gets the entry with its new answer.
                    initData.answer = content
                    intent.putExtra(EXTRA_QA, initData)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }else {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.create_dialog_toast_publish_error)
                }
            }
        }))
    }
    companion object{
        @JvmStatic
        fun getLaunch(activity: Activity, qa: UserQA, mode: Mode): Intent{
            val intent = Intent(activity, AnswerActivity::class.java)
            intent.putExtra(EXTRA_MODE, mode)
            intent.putExtra(EXTRA_QA, qa)
            return intent
        }
        /**
         * These extra keys are shared by the launch intent and the result intent.
         */
        const val EXTRA_QA = "extra_qa"
        const val EXTRA_MODE = "extra_mode"
        const val EXTRA_DELETE_ID = "extra_delete_id"
    }
}
