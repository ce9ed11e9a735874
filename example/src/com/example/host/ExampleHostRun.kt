package com.example.host

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Runs the example host under Robolectric: the Application starts, the activity comes up, the SDK reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleApp::class)
class ExampleHostRun {
    @Test
    fun run() {
        println("[host] application started")
        Robolectric.buildActivity(ExampleActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        println("[host] done")
    }
}
