/*
 * Inflates and fills the error and empty panels for ContentPanelLayout. onCreateView picks a
 * layout by panel id. onBindView looks up the child views on the first bind, keeps them in
 * lateinit fields, and then applies Empty or Error data only when its type matches the panel.
 * Because the fields hold one set of views, each instance serves a single layout.
 */
package com.dorbetia.sawa.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.dorbetia.pk.arab.R

class DefaultContentPanelAdapter : ContentPanelLayout.Adapter() {

    private lateinit var ivError: ImageView
    private lateinit var tvError: TextView
    private lateinit var tvRetry: TextView
    private lateinit var ivEmpty: ImageView
    private lateinit var tvEmpty: TextView

    override fun onCreateView(context: Context, panelId: Int, parent: ViewGroup): View {
        return LayoutInflater.from(context)
            .inflate(
                when (panelId) {
                    ContentPanelLayout.PANEL_ERROR -> R.layout.view_panel_error
                    ContentPanelLayout.PANEL_EMPTY -> R.layout.view_panel_empty
                    else -> 0
                }, parent, false
            )
    }

    override fun onBindView(view: View, panelId: Int, data: Any?, isFirst: Boolean) {
        // The lateinit fields are assigned only here, so a bind of a panel with isFirst false
        // before its first bind would hit an uninitialized field.
        if (isFirst) { // 第一次绑定, 初始化View
            if (panelId == ContentPanelLayout.PANEL_ERROR) {
                ivError = view.findViewById(R.id.ivError)
                tvError = view.findViewById(R.id.tvError)
                tvRetry = view.findViewById(R.id.tvRetry)
                // retryTask is read when the button is clicked, so it can be assigned or replaced
                // after the panel is created.
                tvRetry.setOnClickListener { retryTask?.run() }
            }
            if (panelId == ContentPanelLayout.PANEL_EMPTY) {
                ivEmpty = view.findViewById(R.id.ivEmpty)
                tvEmpty = view.findViewById(R.id.tvEmpty)
            }
        }

        // Null or unmatched data leaves the views as inflated.
        if (data is Empty && panelId == ContentPanelLayout.PANEL_EMPTY) {
            ivEmpty.setImageResource(data.emptyIcon)
            tvEmpty.setText(data.emptyLabel)
        }
        if (data is Error && panelId == ContentPanelLayout.PANEL_ERROR) {
            tvError.setText(data.errorLabel)
            ivError.setImageResource(data.errorIcon)
            tvRetry.setText(data.retryLabel)
        }
    }

    data class Empty(
        @DrawableRes
        val emptyIcon: Int,
        val emptyLabel: String
    )

    data class Error(
        @DrawableRes
        val errorIcon: Int,
        val errorLabel: String,
        val retryLabel: String
    )
}
