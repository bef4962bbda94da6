/*
 * Holds one process-wide Int, starting at 0, read and written through static accessors callable
 * from Java.
 */
package tracking

class SharedState private constructor() {
    companion object {
        private var sharedValue: Int = 0

        @JvmStatic
        fun getSharedValue(): Int {
            return sharedValue
        }

        @JvmStatic
        fun setSharedValue(value: Int) {
            sharedValue = value
        }
    }
}
