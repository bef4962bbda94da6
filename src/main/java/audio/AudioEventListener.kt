package audio

/**
 * Listener handed to TencentAudioView; the view takes it without calling it.
 */
interface AudioEventListener
