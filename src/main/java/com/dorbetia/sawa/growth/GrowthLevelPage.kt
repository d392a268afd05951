/*
 * Callbacks a child page receives when its parent page pauses or resumes.
 */
package com.dorbetia.sawa.growth

interface GrowthLevelPage {

    fun parentPageOnPause()

    fun parentPageOnResume()

}
