/*
 * Carries room user uids and whether they replace the list.
 */
package com.dorbetia.sawa.live.persons

class PersonListUpdatePair(val fullUpdate: Boolean, val data: List<Int>)
