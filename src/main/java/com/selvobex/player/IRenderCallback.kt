/*
 * Receives a render surface's creation, size or format changes and destruction, each with its
 * ISurfaceHolder.
 */
package com.selvobex.player

interface IRenderCallback {

    fun onSurfaceCreated(holder: ISurfaceHolder, width: Int, height: Int)

    fun onSurfaceChanged(holder: ISurfaceHolder, format: Int, width: Int, height: Int)

    fun onSurfaceDestroyed(holder: ISurfaceHolder)

}
