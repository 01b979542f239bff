/*
 * Robolectric tests of the chat screens: the message tab, plus the doctor and assistant pages
 * opened from its header. A question is typed into the page's first EditText and sent with the
 * send button. The tests then wait on the view model's statusCode, where 92 marks a finished reply
 * and 93 a network failure. They check the reply in the page's RecyclerView and in the message
 * table, then reopen or recreate the page to see the history reloaded. Other tests point the
 * client at a refused port or at a raw socket that cuts the reply short. The rest check the input
 * limits, queued speech chunks, the status icon animation, and the countdown that sends signed-out
 * users to the ad area.
 */
package com.gallenia.fireflycloudmonitoring.message

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import app.message.MessageBindingAdapters
import androidx.recyclerview.widget.RecyclerView
import com.gallenia.fireflycloudmonitoring.AppTest
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.data.bean.Message
import com.gallenia.fireflycloudmonitoring.data.constant.AppConfig
import com.gallenia.fireflycloudmonitoring.data.db.AppDaoImp
import com.gallenia.fireflycloudmonitoring.module.base.MYBaseFragment
import com.gallenia.fireflycloudmonitoring.module.main.MainActivity
import com.gallenia.fireflycloudmonitoring.module.message.MessageActivity
import com.gallenia.fireflycloudmonitoring.module.message.MessageAssistantFragemnt
import com.gallenia.fireflycloudmonitoring.module.message.MessageDoctorFragemnt
import com.gallenia.fireflycloudmonitoring.module.message.MessageVm
import com.welsalia.modulecommon.base.FragmentAttachActivity
import java.net.ServerSocket
import java.time.Duration
import kotlin.concurrent.thread
import network.api.NetworkClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.ChatServer

/** The message tab and the doctor and assistant chats, from the main screen (jobs J11-J13). */
@Config(qualifiers = "h1000dp")
class MessageTest : AppTest() {

    /**
     * The text the list shows in place of a failed reply.
     */
    private val failure = "当前网络环境较差，请稍后重试"

    /** How long a streamed reply may take on a busy machine, in ms. */
    private val replyTimeout = 20_000L

    @Before
    fun freshCountdown() {
        // The sign-in countdown lives for the process; each test starts from the app's start value.
        AppConfig.countdown = 0
    }

    private fun openTab(): MessageActivity {
        // Builds a fresh main activity on each call, so a second openTab gives a new tab fragment.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_radio_message).performClick()
        waitUntil { true }
        // The tab fragment is found by its tag.
        return main.supportFragmentManager.findFragmentByTag("MessageActivity") as MessageActivity
    }

    /** Taps the tab's header image described as [label] and starts the page it asks for. */
    private fun hostFromTab(label: String): ActivityController<FragmentAttachActivity> {
        val tab = openTab()
        // The header image is matched by content description; the click asks the tab's activity to
        // start the page.
        viewWith(tab.requireView(), label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick()
        val intent = shadowOf(tab.requireActivity()).nextStartedActivity
        return Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().also { waitUntil { true } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun page(host: ActivityController<FragmentAttachActivity>) = host.get().fragment as MYBaseFragment<*, MessageVm>

    private fun openFromTab(label: String) = page(hostFromTab(label))

    private fun viewWith(root: View, text: String, flag: Int = View.FIND_VIEWS_WITH_TEXT): View =
        ArrayList<View>().also { root.findViewsWithText(it, text, flag) }.single()

    private inline fun <reified T : View> View.first(): T = first(T::class.java)

    /**
     * Depth-first search for the first view of type. runCatching turns a subtree without a match
     * into null so the next child is tried. firstNotNullOf throws NoSuchElementException when no
     * child matches, and the parent's runCatching catches that in turn.
     */
    private fun <T : View> View.first(type: Class<T>): T = when {
        type.isInstance(this) -> type.cast(this)!!
        this is ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).first(type) }.getOrNull() }
        else -> throw NoSuchElementException()
    }

    private fun type(page: MYBaseFragment<*, MessageVm>, text: String) {
        page.requireView().first<EditText>().setText(text)
        waitUntil { true }
        // The send button is found by its visible text.
        viewWith(page.requireView(), "发送").performClick()
    }

    private fun shown(page: MYBaseFragment<*, MessageVm>) = describe(page.requireView().first<RecyclerView>())

    private fun stored(): List<String> =
        AppDaoImp(Message::class.java).dao.queryForAll().map { "${it.role}:${it.mContent?.get()}" }

    /** Asks [question] by typing it, waits for the whole reply and its storage, reopens the page. */
    private fun askAndReload(open: () -> MYBaseFragment<*, MessageVm>) {
        val question = "今天适合吃什么？"
        // The reply ChatServer streams for this question.
        val reply = ChatServer.reply(question)
        val page = open()
        type(page, question)
        // Both conditions are needed: the status marks the end of the stream, but the two rows may
        // be written after it.
        waitUntil(replyTimeout) { page.viewModel.statusCode.value == 92 && stored().size == 2 }
        waitUntil { shown(page).contains(reply) }
        // Sending clears the input.
        assertEquals("", page.requireView().first<EditText>().text.toString())
        // The first JSON content value in the last request body must be the question exactly as
        // typed.
        assertEquals(question, backend.chat.requests.last().let { Regex("\"content\":\"(.*?)\"").find(it.body)!!.groupValues[1] })
        assertEquals(listOf("user:$question", "assistant:$reply"), stored())

        // A new page, so the history can only come from storage.
        val again = open()
        waitUntil { shown(again).contains(question) && shown(again).contains(reply) }
    }

    @Test
    fun messageTabStreamsTheReplyStoresBothAndShowsThemAgain() = askAndReload { openTab() }

    @Test
    fun doctorPageStreamsTheReplyStoresBothAndShowsThemAgain() = askAndReload { openFromTab("AI医生").also { assertTrue(it is MessageDoctorFragemnt) } }

    @Test
    fun assistantPageStreamsTheReplyStoresBothAndShowsThemAgain() = askAndReload { openFromTab("AI助手").also { assertTrue(it is MessageAssistantFragemnt) } }

    @Test
    fun emptyOrTooLongInputOnlyWarns() {
        val tab = openTab()
        val requests = backend.chat.requests.size
        // Empty input warns and sends nothing: the request count stays the same.
        type(tab, "")
        waitUntil { true }
        assertEquals("请输入！", ShadowToast.getTextOfLatestToast())
        assertEquals(requests, backend.chat.requests.size)

        // Forty characters trigger the warning on their own, with no send tap.
        tab.requireView().first<EditText>().setText("好".repeat(40))
        waitUntil { true }
        assertEquals("输入超出限制!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun presetQuestionThenRotationThenASecondQuestion() {
        val host = hostFromTab("AI医生")
        // A preset question is asked by tapping its text.
        viewWith(page(host).requireView(), "健康食谱").performClick()
        waitUntil(replyTimeout) { page(host).viewModel.statusCode.value == 92 && stored().size == 2 }

        // recreate acts as a rotation; the page is fetched again because the host now holds a new
        // fragment.
        host.recreate()
        val page = page(host)
        waitUntil { shown(page).contains(ChatServer.reply("健康食谱")) }
        // The input was cleared and stays editable for the next question.
        assertTrue(page.requireView().first<EditText>().isFocusable)
        type(page, "再说一遍")
        // Four rows: both exchanges.
        waitUntil(replyTimeout) { page.viewModel.statusCode.value == 92 && stored().size == 4 }
        waitUntil { shown(page).contains(ChatServer.reply("再说一遍")) }
        assertEquals(
            listOf("user:健康食谱", "assistant:${ChatServer.reply("健康食谱")}", "user:再说一遍", "assistant:${ChatServer.reply("再说一遍")}"),
            stored()
        )
    }

    @Test
    fun withTheChatServerDownTheReplyEndsInNetworkFailure() {
        // Takes a free port and closes it at once, so connections to it are refused.
        val closed = ServerSocket(0).use { it.localPort }
        // The network client reads its base URL from this system property.
        System.setProperty(NetworkClient.BASE_URL_KEY, "http://127.0.0.1:$closed/")
        val tab = openTab()
        type(tab, "你好")
        waitUntil(replyTimeout) { tab.viewModel.statusCode.value == 93 }
        // Another second of clock must leave the status at 93, not replaced by a later value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(93, tab.viewModel.statusCode.value)
        waitUntil { shown(tab).contains(failure) }
        // The failure text is not stored as a reply.
        assertTrue(stored().none { it.startsWith("assistant") })
    }

    @Test
    fun aReplyCutOffMidStreamEndsInNetworkFailure() {
        val server = ServerSocket(0)
        // A one-shot server. It reads the request head byte by byte up to the blank line, then
        // reads the body by its Content-Length. It answers with a head that promises 1000 bytes
        // but sends one short line before the socket closes.
        thread {
            server.accept().use { socket ->
                val input = socket.getInputStream()
                var head = ""
                while (!head.endsWith("\r\n\r\n")) head += input.read().toChar()
                input.readNBytes(Regex("(?i)content-length: *(\\d+)").find(head)!!.groupValues[1].toInt())
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\ndata:\"你好\"\n".toByteArray())
            }
        }
        System.setProperty(NetworkClient.BASE_URL_KEY, "http://127.0.0.1:${server.localPort}/")
        val tab = openTab()
        type(tab, "你好")
        // Waits for either end state, so the assertion below decides which one was reached.
        waitUntil(replyTimeout) { tab.viewModel.statusCode.value.let { it == 93 || it == 92 } }
        server.close()
        assertEquals(93, tab.viewModel.statusCode.value)
        waitUntil { shown(tab).contains(failure) }
    }

    @Test
    fun bracketedPartsOfAStreamedReplyAreQueuedOnce() {
        val doctor = openFromTab("AI医生") as MessageDoctorFragemnt
        type(doctor, "（笑）你好")
        waitUntil(replyTimeout) { doctor.viewModel.statusCode.value == 92 }
        // The bracketed part is queued as a speech chunk exactly once.
        assertEquals(1, doctor.speechChunks.count { it == "（笑）" })
    }

    @Test
    fun aStatusIconThatLeftSendingNoLongerReplaysItsAnimation() {
        val tab = openTab()
        val icon = ImageView(tab.requireContext())
        val parent = tab.requireView() as ViewGroup
        // Status 110 is bound while the view is detached; attaching the view starts its animation.
        MessageBindingAdapters.bindMessageStatusIcon(icon, 110)
        parent.addView(icon)
        assertTrue(icon.animation != null)
        parent.removeView(icon)
        // Rebinding to 93 while detached must clear the animation, so reattaching shows none.
        MessageBindingAdapters.bindMessageStatusIcon(icon, 93)
        parent.addView(icon)
        assertNull(icon.animation)
    }

    @Test
    fun afterTheCountdownASignedOutUserGetsTheAdAreaInsteadOfAReply() {
        // A negative countdown puts the signed-out user past it.
        AppConfig.countdown = -3
        val tab = openTab()
        val requests = backend.chat.requests.size
        type(tab, "你好")
        // Each poll moves the clock 200 ms so the timed work behind the countdown runs.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); tab.viewModel.statusCode.value == 99 }
        assertEquals(View.VISIBLE, tab.binding.llAd.visibility)
        // No chat request goes out for the signed-out user.
        assertEquals(requests, backend.chat.requests.size)

        signIn()
        type(tab, "你好")
        // After sign-in, the same text gets a reply through exactly one more request.
        waitUntil(replyTimeout) { tab.viewModel.statusCode.value == 92 && backend.chat.requests.size == requests + 1 }
    }
}
