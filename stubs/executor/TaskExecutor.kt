// Stand-in: socket.io's EventThread: runs tasks in order on one thread.
package executor

import java.util.concurrent.Executors

object TaskExecutor {
    private val thread = Executors.newSingleThreadExecutor { Thread(it, "EventThread").apply { isDaemon = true } }

    @JvmStatic
    fun execute(task: Runnable) = thread.execute(task)
}
