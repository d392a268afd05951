package com.dorbetia.pk.arab.ui.wallet

/**
 * A page request sent from the bill list's load-more footer; it keeps the footer [holder] whose
 * retry and load-more taps call loadMore again.
 */
class EarningBillLoadMoreAnonymous(val holder: EarningBillFragment.LoadMoreBillViewHolder)
