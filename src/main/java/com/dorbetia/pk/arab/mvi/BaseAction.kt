package com.dorbetia.pk.arab.mvi

/**
 * Description : Base action
 **/
interface BaseAction
