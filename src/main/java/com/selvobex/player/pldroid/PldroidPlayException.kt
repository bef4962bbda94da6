/*
 * Turns an integer player error code into a readable constant name. Any code not listed, such as
 * zero, positive values or other negatives, maps to "MEDIA_ERROR_UNKNOWN". The exception itself
 * carries no message or code.
 */
package com.selvobex.player.pldroid

class PldroidPlayException : Exception() {
    companion object {
        fun getErrorCodeName(errorCode: Int): String {
            return when (errorCode) {
                -2 -> "ERROR_CODE_OPEN_FAILED"
                -3 -> "ERROR_CODE_IO_ERROR"
                -4 -> "ERROR_CODE_SEEK_FAILED"
                -5 -> "ERROR_CODE_CACHE_FAILED"
                -9527 -> "ERROR_CODE_PLAYER_VERSION_NOT_MATCH"
                -4410 -> "ERROR_CODE_PLAYER_CREATE_AUDIO_FAILED"
                -2008 -> "ERROR_CODE_PLAYER_DESTROYED"
                -2003 -> "ERROR_CODE_HW_DECODE_FAILURE"
                else -> "MEDIA_ERROR_UNKNOWN"
            }
        }
    }
}
