/*
 * Wraps a render surface with an optional view and SurfaceTexture, opens a Surface, and binds it
 * to an IMediaPlayer.
 */
package com.selvobex.player

import android.graphics.SurfaceTexture
import android.view.Surface

interface ISurfaceHolder {

    val renderView: IRenderView?

    val surfaceTexture: SurfaceTexture?

    fun openSurface(): Surface

    fun bindToMediaPlayer(mp: IMediaPlayer)

}
