/*
 * Keeps an in-memory record of the last two login sources for the whole process and returns them
 * as strings. recordSource stores through addSource, which skips repeats of the newest entry.
 * getRecentSources reads the list back newest first.
 */
package com.selvobex.cn.core

object LoginSourceRecorder {

    private val sources = mutableListOf<Source>()

    fun recordSource(sourceType: Int, sourceId: String = "") {
        addSource(sourceType, sourceId)
    }

    // Keeps at most the two most recent sources, oldest first
    private fun addSource(sourceType: Int, sourceId: String) {
        val current = Source(sourceType, sourceId)
        if (sources.isEmpty()) {
            sources.add(current)
            return
        }

        if (sources.size == 1) {
            // With one entry stored, a new one is added only if its type differs, so a new id
            // under the same type is dropped; with two entries, a change of id alone is enough.
            if (sources[0].sourceType != sourceType) {
                sources.add(current)
            }
            return
        }

        if (sources.size == 2) {
            val last = sources[1]
            if (last.sourceType != sourceType || last.sourceId != sourceId) {
                // Moves the newer entry into the older slot, so recording types 1, 3 and 5 leaves
                // [3, 5].
                sources[0] = sources[1]
                sources[1] = current
            }
        }
    }

    fun getRecentSources(): ArrayList<String> {
        var sourceType1 = 0
        var sourceId1 = ""
        val sourceType2: Int
        val sourceId2: String

        when {
            sources.size > 1 -> {
                sourceType1 = sources[0].sourceType
                sourceId1 = sources[0].sourceId
                sourceType2 = sources[1].sourceType
                sourceId2 = sources[1].sourceId
            }
            sources.size > 0 -> {
                sourceType2 = sources[0].sourceType
                sourceId2 = sources[0].sourceId
            }
            else -> {
                sourceType2 = 0
                sourceId2 = ""
            }
        }

        // The newest pair comes first. With one stored entry the older pair stays 0 and "", so a
        // single type 4 gives ["4", id, "0", ""].
        return arrayListOf(
            sourceType2.toString(),
            sourceId2,
            sourceType1.toString(),
            sourceId1
        )
    }
}
