/*
 * Member-less singleton, so only its identity carries meaning.
 */
package com.dorbetia.sawa.profile

object NoMoreData
