/*
 * Opens a path first as an app asset and, if that throws, as a file-system path, returning null
 * when both fail; the caller must close the stream.
 */
package com.dorbetia.utils

import android.content.Context
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

object IoUtil {
    fun getInputStream(context: Context, path: String):InputStream?{
        return try{
            context.assets.open(path)
        }catch (e:IOException){
            try{
                FileInputStream(path)
            }catch (e:IOException){
                null
            }
        }
    }
}
