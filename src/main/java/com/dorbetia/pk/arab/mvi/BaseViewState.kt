package com.dorbetia.pk.arab.mvi

/**
 * Description : Base view state
 **/
interface BaseViewState
