package org.libpag

/**
 * Test stand-ins of libpag's PAGLayer, PAGComposition and PAGFile (on the test class path ahead of the SDK, like
 * [PAGView]): libpag reads and composes files through native code that the JVM host lacks, so in tests no file loads
 * (Load answers null, as libpag does for a file it can't read) and a composition is a blank one of the size asked.
 */
open class PAGLayer {
    fun duration() = 0L
}

open class PAGComposition(private val w: Int, private val h: Int) : PAGLayer() {
    fun width() = w
    fun height() = h
    fun addLayer(layer: PAGLayer?) {}

    companion object {
        @JvmStatic fun Make(width: Int, height: Int) = PAGComposition(width, height)
    }
}

class PAGFile private constructor() : PAGComposition(0, 0) {
    fun setTimeStretchMode(mode: Int) {}

    fun interface LoadListener {
        fun onLoad(file: PAGFile?)
    }

    companion object {
        @JvmStatic fun Load(path: String?): PAGFile? = null
        @JvmStatic fun LoadAsync(path: String?, listener: LoadListener?) { listener?.onLoad(null) }
    }
}
