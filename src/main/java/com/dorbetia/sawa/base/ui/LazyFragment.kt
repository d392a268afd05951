package com.dorbetia.sawa.base.ui

/**
 * Loads its content the first time it is shown: on the first onResume while not hidden (a pager
 * resumes only its current page), [onPreInit] then [lazyInit] run once per view.
 */
abstract class LazyFragment : BaseFragment() {

    private var isLazyInitDone = false

    /**
     * Runs right before [lazyInit], when the view is to be filled.
     */
    open fun onPreInit() {}

    abstract fun lazyInit()

    override fun onResume() {
        super.onResume()
        tryLazyInit()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) tryLazyInit()
    }

    private fun tryLazyInit() {
        if (isLazyInitDone || isHidden || view == null) return
        isLazyInitDone = true
        onPreInit()
        lazyInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view is filled again when it is next shown.
        isLazyInitDone = false
    }
}
