/*
 * Contract for a view that displays an ObjModelGroup passed to showModel.
 */
package com.dorbetia.opengl3d.abs

import com.dorbetia.opengl3d.ObjModelGroup

interface IModelViewer {
    fun showModel(objModelGroup: ObjModelGroup)
}
