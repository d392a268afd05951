/*
 * An empty class with no members or state.
 */
package com.dorbetia.sawa.live.contribution

class RoomContributionEmpty
