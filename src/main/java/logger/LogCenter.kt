package logger


/**
 * The app's log hub: a printer that hands each message to the adapters that accept it, tagged with
 * the tag the caller set for its thread.
 */
object LogCenter {

    interface LogAdapter {
        fun isLoggable(priority: Int, tag: String?): Boolean
        fun log(priority: Int, tag: String?, message: String)
    }

    class Printer {
        val adapters: MutableList<LogAdapter> = ArrayList()
        val threadTag = ThreadLocal<String>()

        fun log(priority: Int, message: String) {
            // The thread's tag holds for one message only.
            val tag = threadTag.get()
            threadTag.remove()
            for (adapter in adapters) {
                if (adapter.isLoggable(priority, tag)) adapter.log(priority, tag, message)
            }
        }
    }

    val printer = Printer()
}
