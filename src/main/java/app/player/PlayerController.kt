/*
 * Playback control overlay contract: bound to an engine by setPlayer, then shown, hidden and
 * refreshed.
 */
package app.player

import android.view.KeyEvent

interface PlayerController {

    fun isShowing():Boolean

    var showTimeoutMs:Int

    fun show()

    fun hide()

    fun updateProgress()

    fun dispatchKeyEvent(keyCode: Int, event: KeyEvent?)

    fun setPlayer(mp:PlayerEngine)
}
