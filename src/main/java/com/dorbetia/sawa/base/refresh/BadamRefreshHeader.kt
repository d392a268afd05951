/*
 * Refresh header contract adding refresh-text visibility and an auto-refresh flag.
 */
package com.dorbetia.sawa.base.refresh

import com.scwang.smart.refresh.layout.api.RefreshHeader

interface BadamRefreshHeader : RefreshHeader {
    fun hideRefreshText()
    fun showRefreshText()
    fun setAutoRefresh(autoRefresh: Boolean)
}
