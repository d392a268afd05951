package com.dorbetia.pk.arab.manager.live2.entity

/**
 * Marker interface declaring no members, usable only as a common type.
 */
interface LiveCommand
