/*
 * Records each activity's lifecycle state through callbacks registered in onCreate. After each
 * test, it takes the activities still alive through the pause, stop and destroy calls they have
 * not yet had.
 */
package host

import android.app.Activity
import android.app.Instrumentation
import android.os.Bundle
import android.os.Looper
import com.apps.project.app.MyApplication
import java.lang.reflect.Method
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication

/**
 * The app under test (robolectric.properties names it): after each test it ends the activities that the test
 * left running, as leaving the app would, so that their answers still on the way and their repeating refreshes
 * stop with them instead of laying out their windows while the next test starts.
 */
class TestApp : MyApplication(), TestLifecycleApplication {
    /**
     * Activities created and not yet destroyed, in creation order. started and resumed track which
     * of them sit between start and stop, and between resume and pause.
     */
    private val running = mutableListOf<Activity>()
    private val started = mutableSetOf<Activity>()
    private val resumed = mutableSetOf<Activity>()

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { running += activity }
            override fun onActivityDestroyed(activity: Activity) { running -= activity }
            override fun onActivityStarted(activity: Activity) { started += activity }
            override fun onActivityResumed(activity: Activity) { resumed += activity }
            override fun onActivityPaused(activity: Activity) { resumed -= activity }
            override fun onActivityStopped(activity: Activity) { started -= activity }
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        val instrumentation = Instrumentation()
        // Newest first, and only the steps still due: pause only if resumed and stop only if
        // started, so no callback runs twice.
        running.reversed().forEach { activity ->
            if (activity in resumed) instrumentation.callActivityOnPause(activity)
            if (activity in started) instrumentation.callActivityOnStop(activity)
            instrumentation.callActivityOnDestroy(activity)
        }
        // Runs the main-looper work queued by the destroy calls before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
