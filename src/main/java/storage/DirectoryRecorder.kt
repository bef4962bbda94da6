/*
 * Records directory paths in the debug log only.
 */
package storage

import logging.Logger

object DirectoryRecorder {

    /**
     * Notes a directory that FileHelper made or handed out.
     */
    fun record(path: String) {
        Logger.log("directory: $path")
    }
}
