package com.gallenia.fireflycloudmonitoring

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welsalia.common.AccountManager
import com.welsalia.common.data.bean.User
import network.api.NetworkClient
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BackendServer

/**
 * The host's part for every test: the stand-in backend on loopback, the app's base URL setting
 * pointed at it, and Koin stopped after each test (Robolectric starts the app once per test).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val backend: BackendServer get() = server

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtBackend() {
        System.setProperty(NetworkClient.BASE_URL_KEY, server.baseUrl)
    }

    /** Exceptions that reached the main thread's uncaught handler: a crash on a device. */
    private val crashes = mutableListOf<Throwable>()
    private var handler: Thread.UncaughtExceptionHandler? = null

    @Before
    fun recordCrashes() {
        handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
    }

    @After
    fun stopApp() {
        stopKoin()
        Thread.currentThread().uncaughtExceptionHandler = handler
        crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    /** Signs in a non-member user, as the sign-in stand-in does. */
    fun signIn(id: Long = 7L): User = User(id = id, nickName = "tester").also { AccountManager.saveUser(app, it) }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    companion object {
        private val server by lazy { BackendServer().start() }

        /** The texts and ids of the visible views under [view], one per line. */
        fun describe(view: View, indent: String = ""): String = buildString {
            if (view.visibility != View.VISIBLE) return@buildString
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
            append(indent).append(view.javaClass.simpleName)
            if (id != null) append(" #").append(id)
            if (text != null) append(" \"").append(text).append('"')
            append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) append(describe(view.getChildAt(i), "$indent  "))
        }
    }
}
