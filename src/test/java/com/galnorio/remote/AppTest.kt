package com.galnorio.remote

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galnorio.remote.ui.MainActivity
import com.galnorio.remote.ui.login.LoginActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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

    /** Opens the login screen and waits for its start chain (it stores IntegrityMD5 last). */
    fun loginScreen(): LoginActivity {
        context.getSharedPreferences("remote_prefs", 0).edit().remove("IntegrityMD5").commit()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitUntil("the start chain") { context.getSharedPreferences("remote_prefs", 0).contains("IntegrityMD5") }
        return activity
    }

    /** Logs in through the login screen; returns it once it has started MainActivity. */
    fun login(account: String = "zhangwei", password: String = "Zw123456", screen: LoginActivity = loginScreen()): LoginActivity {
        screen.binding.etUsername.setText(account)
        screen.binding.etPassword.setText(password)
        screen.binding.cbPrivacy.isChecked = true
        confirm(screen)
        settle()
        return screen
    }

    /** Taps 登录; returns the started MainActivity intent, left on Robolectric's app-wide queue (earlier starts are dropped). */
    fun confirm(screen: LoginActivity): Intent {
        while (shadowOf(screen).nextStartedActivity != null) continue
        screen.binding.btnConfirm.performClick()
        waitUntil("MainActivity to start") { started(screen)?.component?.className == MainActivity::class.java.name }
        return started(screen)!!
    }

    fun started(activity: Activity): Intent? = shadowOf(activity).peekNextStartedActivity()

    /** Starts the MainActivity that the login started. */
    fun mainScreen(login: Activity): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup()

    /** The first text view at or below this view showing [text]. */
    fun View.withText(text: String): TextView? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).withText(text)?.let { found -> return found } }
        return null
    }

    val context: android.content.Context get() = RuntimeEnvironment.getApplication()
}
