// Stand-in for the AI chat API (network/api/ChatGptApi.kt, paths /ai/app/chat_gpt/...): a loopback HTTP
// server that streams a reply computed from the last user message, in the `data:"<chunk>"` lines ChartVm reads.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The chat API, mounted on the backend stand-in's server ([mountOn]): the app reaches both APIs through
 * one base URL.
 */
class ChatServer {

    private val received = CopyOnWriteArrayList<ReceivedRequest>()

    /** Requests received so far, oldest first. */
    val requests: List<ReceivedRequest> get() = received.toList()

    /** Adds the chat paths to [httpServer]. */
    fun mountOn(httpServer: HttpServer) {
        httpServer.createContext(PREFIX) { ex -> Http.serve(ex, received, ::route) }
    }

    private fun route(ex: HttpExchange, body: String) {
        when (ex.requestMethod to ex.requestURI.path.removePrefix(PREFIX)) {
            "POST" to "sse/free/device", "POST" to "sse/member/aiVoiceChat" -> chat(ex, body)
            else -> Http.fail(ex, 404, "no such endpoint")
        }
    }

    private fun chat(ex: HttpExchange, body: String) {
        val messages = Http.jsonObject(body)?.get("messages")?.takeIf { it.isJsonArray }?.asJsonArray
            ?: return Http.fail(ex, 400, "messages missing")
        val question = messages.mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }
            .lastOrNull { it.get("role")?.takeIf { r -> r.isJsonPrimitive }?.asString == "user" }
            ?.get("content")?.takeIf { it.isJsonPrimitive }?.asString
        if (question.isNullOrBlank()) return Http.fail(ex, 400, "no user message")
        ex.responseHeaders.set("Content-Type", "text/event-stream; charset=utf-8")
        ex.responseHeaders.set("Cache-Control", "no-cache")
        ex.sendResponseHeaders(200, 0) // chunked
        val out = ex.responseBody
        for (chunk in chunks(reply(question))) {
            out.write("data:\"${escape(chunk)}\"\n".toByteArray(Charsets.UTF_8))
            out.flush()
        }
    }

    companion object {
        const val PREFIX = "/ai/app/chat_gpt/"
        private const val CHUNK = 4

        /** The reply to [question]: it quotes the question and says how long it is. */
        fun reply(question: String): String {
            val q = question.trim()
            return "你问的是：\"$q\"。\n这个问题共${q.codePointCount(0, q.length)}个字，我已收到。"
        }

        /**
         * Splits [text] into pieces of a few characters. No piece is a lone "<", which ChartVm would hold
         * back as the start of an <illegal> block (only the last piece can be that short; a lone "<" as the
         * whole text stays).
         */
        fun chunks(text: String): List<String> {
            val pieces = mutableListOf<String>()
            var i = 0
            while (i < text.length) {
                var end = minOf(text.length, i + CHUNK)
                if (end < text.length && Character.isHighSurrogate(text[end - 1])) end++
                pieces += text.substring(i, end)
                i = end
            }
            for (k in pieces.indices) {
                if (pieces[k] == "<" && k > 0) { pieces[k - 1] += "<"; pieces[k] = "" }
            }
            return pieces.filter { it.isNotEmpty() }
        }

        /** Escapes line breaks and tabs as ChartVm turns them back (\n, \t, \r); quotes stay, its regex is greedy. */
        fun escape(chunk: String): String =
            chunk.replace("\n", "\\n").replace("\t", "\\t").replace("\r", "\\r")
    }
}
