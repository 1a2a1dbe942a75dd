// Stand-in: an R8-merged lambda (m.a_2); kind 1 is the executor that runs each task at once.
package m

import java.util.concurrent.Executor

class a_2(kind: Int) : Executor {
    override fun execute(task: Runnable) = task.run()
}
