package com.selvobex.player

import android.view.View
import android.widget.MediaController

/**
 * Controller contract matching the methods of android.widget.MediaController, so a player UI can
 * drive any implementation through this interface.
 */
interface IMediaController {

    /** Hide the controller, or do nothing if not shown. */
    fun hide()

    /** Returns if the controller is currently shown. */
    fun isShowing(): Boolean

    /** Anchor the controller to the given view. */
    fun setAnchorView(view: View)

    /** Whether to allow user interaction with the controller. */
    fun setEnabled(enabled: Boolean)

    /** Sets the associated media player. */
    fun setMediaPlayer(player: MediaController.MediaPlayerControl)

    /** Show the controller on screen. */
    fun show()

    /**
     * Show the controller on screen for the given timeout period.
     *
     * @param timeout
     * The number of milliseconds to display the control.
     */
    fun show(timeout: Int)
}
