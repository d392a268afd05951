/*
 * Declares a class with no fields, constructor parameters or members.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

class FollowerEmpty
