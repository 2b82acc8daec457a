package com.galnorio.remote

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.galnorio.remote.ui.MainActivity
import com.galnorio.remote.ui.login.LoginActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StubServer

/** Starts the server stand-in for each test and points the app at it, as the README's start command does. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("remote.server", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("remote.server")
    }

    /** Runs the main looper until [check] holds; the app's HTTP answers arrive there from other threads. */
    fun waitUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Runs the main looper for [millis], for answers that must not change anything. */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Logs in through the login screen; returns it once it has started MainActivity. */
    fun login(account: String = "zhangwei", password: String = "Zw123456"): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        settle()
        activity.binding.etUsername.setText(account)
        activity.binding.etPassword.setText(password)
        activity.binding.cbPrivacy.isChecked = true
        activity.binding.btnConfirm.performClick()
        waitUntil("MainActivity to start") { started(activity)?.component?.className == MainActivity::class.java.name }
        settle()
        return activity
    }

    fun started(activity: Activity): Intent? = shadowOf(activity).peekNextStartedActivity()

    val context: android.content.Context get() = RuntimeEnvironment.getApplication()
}
