/*
 * Lets the user edit an industry and a company name passed in through the launching Intent, and
 * returns the edited pair as RESULT_OK extras once the account update succeeds. getLaunch puts
 * both values into the Intent, onCreate reads them back as the baseline and fills the two fields,
 * and every exit (back key, back view, save button) goes through saveData. saveData finishes at
 * once when nothing changed; otherwise it calls AccountManager.editUserJob, on the back paths only
 * after a confirm dialog, and finishes only when the result code is 0.
 */
package com.dorbetia.pk.arab.ui.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.lorrelix.baselibrary.utils.AppUtils
import kotlin.jvm.JvmStatic

class JobActivity: BaseActivity() {
    /**
     * Does not call super, so leaving never bypasses saveData; changed fields bring up the confirm
     * dialog instead of being dropped.
     */
    override fun onBackPressed() {
        saveData(true)
    }

    lateinit var mIndustry: EditText
    lateinit var mCompany: EditText

    /**
     * Baseline values from the Intent, compared with the trimmed field text in saveData to detect
     * edits.
     */
    lateinit var mIndustryData: String
    lateinit var mCompanyData: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job)
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        StatusBarUtils.setStatusBarDarkTheme(this, true)

        intent.run {
            // The !! throws if either extra is missing, so the screen must be started with both
            // keys set, as getLaunch does.
            mIndustryData = getStringExtra(EXTRA_INDUSTRY)!!
            mCompanyData = getStringExtra(EXTRA_COMPANY)!!
        }

        mIndustry = findViewById(R.id.industry)
        mCompany = findViewById(R.id.company)

        mIndustry.setText(mIndustryData)
        mCompany.setText(mCompanyData)

        findViewById<View>(R.id.base_back).setOnClickListener {
            saveData(true)
        }

        findViewById<View>(R.id.btn_save).setOnClickListener {
            saveData(showConfirm = false)
        }
    }

    /**
     * true asks before saving (both back paths); false saves directly (save button).
     */
    fun saveData(showConfirm: Boolean) {
        val newIndustry = mIndustry.text.toString().trim()
        val newCompany = mCompany.text.toString().trim()

        // Trimmed text is compared, so a field holding " Acme " against the baseline "Acme" counts
        // as unchanged and the activity finishes with no request and no result set.
        if (
            TextUtils.equals(newIndustry, mIndustryData) &&
            TextUtils.equals(newCompany, mCompanyData)
        ) {
            finish()
            return
        }

        if (showConfirm) {
            ConfirmDialog.Builder(this)
                .config { dialog ->
                    dialog.title.setText(R.string.tip_add_job)
                    dialog.confirm.setText(R.string.save)
                    dialog.close.visibility = View.INVISIBLE
                    dialog.cancel.setText(R.string.exit)
                    dialog.explain.visibility = View.GONE
                }
                .setClickListener { dialog, integer ->
                    dialog.dismiss()
                    // Only index 1 starts the save; any other value, including null, finishes and
                    // discards the edits.
                    if (integer != null && integer == 1) {
                        //保存
                        LoadingDialog.showDialog(this)
                        AccountManager.get().editUserJob(
                            newIndustry,
                            newCompany,
                            add(Action1<Int> {
                                // Everything in the callback, including dismissing the loading
                                // dialog, is skipped when isSafe() returns false.
                                if (isSafe()) {
                                    LoadingDialog.dismissDialog(this)
                                    // Code 0 is success: the trimmed values go back under the same
                                    // keys used for input. Any other code or null keeps the screen
                                    // open with a toast so the user can retry.
                                    if (it != null && it == 0) {
                                        val data = Intent()
                                        data.putExtra(EXTRA_INDUSTRY, newIndustry)
                                        data.putExtra(EXTRA_COMPANY, newCompany)
                                        setResult(Activity.RESULT_OK, data)
                                        finish()
                                    } else {
                                        AppUtils.showLongToast(this, R.string.change_failed)
                                    }
                                }
                            })
                        )
                    } else {
                        finish()
                    }
                }
                .create().show()
        } else {
            // Same request and callback handling as the confirmed branch, without the dialog.
            LoadingDialog.showDialog(this)
            AccountManager.get().editUserJob(
                newIndustry,
                newCompany,
                add(Action1<Int> {
                    if (isSafe()) {
                        LoadingDialog.dismissDialog(this)
                        if (it != null && it == 0) {
                            val data = Intent()
                            data.putExtra(EXTRA_INDUSTRY, newIndustry)
                            data.putExtra(EXTRA_COMPANY, newCompany)
                            setResult(Activity.RESULT_OK, data)
                            finish()
                        } else {
                            AppUtils.showLongToast(this, R.string.change_failed)
                        }
                    }
                })
            )
        }

    }

    companion object {
        const val EXTRA_INDUSTRY = "industry"
        const val EXTRA_COMPANY = "company"
        /**
         * Builds the Intent onCreate expects; both keys are read back with !!, so starting the
         * screen without them fails there.
         */
        @JvmStatic
        fun getLaunch(activity: Activity, industry: String, company: String): Intent {
            return Intent(activity, JobActivity::class.java)
                .also {
                    it.putExtra(EXTRA_INDUSTRY, industry)
                    it.putExtra(EXTRA_COMPANY, company)
                }
        }
    }
}
