/*
 * Backs a character chat screen: initData picks the current CosplayBean, streamChat turns a
 * streamed reply into text in chatText, and the other methods store and load the bean and its
 * messages through two DAOs. A reply goes from the API call into a flow on the IO dispatcher,
 * which reads payloads line by line, holds back text that may open an illegal-tag block and emits
 * pieces that the collector adds to chatText. statusCode reports each stream's progress and end
 * state, and loading and chatText are reset when it completes. loadMessages queries by the bean's
 * id, so initData should run first.
 */
package com.gallenia.fireflycloudmonitoring.data.db

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AccountManager
import com.welsalia.common.util.NetworkStateUtil
import com.gallenia.fireflycloudmonitoring.data.bean.CosplayBean
import com.gallenia.fireflycloudmonitoring.data.bean.Message
import com.gallenia.fireflycloudmonitoring.data.bean.Messages
import com.gallenia.fireflycloudmonitoring.data.constant.AppConfig
import com.gallenia.fireflycloudmonitoring.module.base.MYBaseViewModel
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import network.api.ChatGptApi
import logging.AppLogger
import retrofit2.HttpException

open class ChartVm(app: Application, val mainApi: ChatGptApi) :
    MYBaseViewModel(app) {


    private val msgId = MutableLiveData(1)
    private val show = MutableLiveData(1)

    /**
     * Set by streamChat: 110 while starting, 4 after each chunk, 99 for a logged-out gate or an
     * HTTP 400, 95 on cancellation, 93 on other errors, and 92 at a normal end.
     */
    val statusCode = MutableLiveData(-100)


    val chatText = MutableLiveData("")
    val loading = MutableLiveData(false)


    val cosplayBean = MutableLiveData<CosplayBean>()
    private val cosplayDao by lazy { AppDaoImp(CosplayBean::class.java) }
    private val messageDao by lazy { AppDaoImp(Message::class.java) }
    val messageList = arrayListOf<Message>()
    /**
     * Holds only the coroutine from the latest streamChat call; each call overwrites it.
     */
    var job: Job? = null

    override fun initData(bundle: Bundle?) {
        // From API 33 the typed getParcelable overload is used, and older releases use the untyped
        // one.
        val bean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getParcelable("cosplayBean", CosplayBean::class.java)
        } else {
            bundle?.getParcelable<CosplayBean>("cosplayBean") ?: null
        }
        // With no bundle bean the default character's name is looked up. A stored record with the
        // same name takes priority over the bundle bean, and the last match is used.
        val querylist = cosplayDao.queryByField("mName", (bean ?: AppConfig.cosplays().last()).mName.toString())
        cosplayBean.value = if (querylist.isEmpty()) {
            bean ?: AppConfig.cosplays().last()
        } else {
            querylist.last()
        }


    }


    fun streamChat(messages: Messages) {

        // The login gate applies only when countdown is exactly -3 and the network is up. With no
        // network it falls through to the request.
        if (AppConfig.countdown == -3) {
            if (NetworkStateUtil.isNetworkAvailable()) {
                if (!AccountManager.isLoggedIn(getApplication())) {
                    job = launch {
                        statusCode.value = 110
                        delay(1000)
                        statusCode.value = 99
                    }
                    return
                }
            }
        }

        val illegalStartTag = "<illegal>"
        val illegalEndTag = "</illegal>"

        job = launch {

            flow<String> {
                // VIP accounts use aiVoiceChat and all others use freeDeviceChat, with the same
                // messages.
                val charStream = if (AccountManager.isVip(getApplication())) {
                    // 获取到响应
                    mainApi.aiVoiceChat(messages)
                } else {
                    mainApi.freeDeviceChat(messages)
                }
                // 字节数据流转为字符数据流，注意，一定要指定字符编码为utf-8
                val bufferedReader = BufferedReader(
                    InputStreamReader(
                        charStream.byteStream(), Charsets.UTF_8
                    ), 8 shl 10
                )
                // Reading only ends by an exception. The end of stream and the reader closed after a
                // tagged block end it normally; any other (a broken connection, a cancel) goes on to
                // catch below, after the reader is closed.
                var tagClosed = false
                runCatching {
                    var line: String?
                    var hasStart = false
                    var cacheStr = ""
                    // Greedy group: on data:"a"b" it captures a"b, up to the last quote on the
                    // line.
                    val pattern = Pattern.compile("data:\"(.*)\"")

                    while (true) {
                        // At end of stream readLine gives null, and pattern.matcher(null) throws
                        // the NullPointerException that onFailure treats as a normal end.
                        line = bufferedReader.readLine()
                        AppLogger.debug("readLine: $line")

                        val matcher = pattern.matcher(line)
                        if (matcher.find()) {
                            // Paces emitted chunks 30 ms apart. This is also a suspension point
                            // where cancellation can land.
                            delay(30)
                            var str = matcher.group(1)
                            str ?: continue
                            // Tag buffering: "<" then "ill" gives "<ill", which is still a prefix
                            // and is kept. Adding "egal>" gives "<illegal>", so hasStart is set.
                            // Later chunks are then appended until the cache ends with
                            // "</illegal>" and the whole block is emitted once. "<b" is not a
                            // prefix and is emitted at once.
                            if (cacheStr.isNotEmpty()) {
                                cacheStr += str
                                if (!hasStart) {
                                    if (!illegalStartTag.startsWith(cacheStr)) {
                                        emit(cacheStr)
                                        cacheStr = ""
                                    } else if (cacheStr == illegalStartTag) hasStart = true
                                } else {
                                    if (cacheStr.endsWith(illegalEndTag)) {
                                        emit(cacheStr)
                                        bufferedReader.close()
                                        tagClosed = true
                                    }
                                }
                            } else {
                                // Only a chunk that is exactly "<" starts caching.
                                if (str != "<") {
                                    if (str.contains("\\n") || str.contains("\\t") || str.contains(
                                            "\\r"
                                        )
                                    ) {
                                        // Turns the two-character escapes \n, \t and \r into real
                                        // control characters.
                                        str = str.replace("\\n", "\n")
                                            .replace("\\t", "\t")
                                            .replace("\\r", "\r")
                                    }
                                    emit(str)
                                } else {
                                    cacheStr += "<"
                                }
                            }
                        }
                    }
                }.onFailure {
                    bufferedReader.close()
                    // Other failures go on to catch. A NullPointerException is swallowed even when
                    // no tag closed.
                    if (it !is NullPointerException && !tagClosed) throw it
                }
            }.flowOn(Dispatchers.IO).catch {
                if (it is CancellationException) {
                    statusCode.value = 95
                } else if (it is HttpException && it.code() == 400) {
                    statusCode.value = 99
                } else {
                    statusCode.value = 93
                }
            }.onStart {
                statusCode.value = 110
            }.onCompletion {
                // Runs after both success and failure, so countdown drops once per stream, which
                // feeds the -3 check above.
                AppConfig.countdown--
                loading.value = false
                chatText.value = ""
                // catch runs before this block, so a 95 or 93 set there is kept and any other
                // status, 99 included, ends as 92.
                if (statusCode.value != 95 && statusCode.value != 93) statusCode.value = 92
            }.collect {
                // "Hi" plus " there" gives "Hi there". "<illegal>blocked</illegal>" replaces all
                // of it with "blocked".
                chatText.value = if (it.startsWith(illegalStartTag)) {
                    it.removePrefix(illegalStartTag).removeSuffix(illegalEndTag)
                } else {
                    chatText.value!! + it
                }
                statusCode.value = 4
            }
        }


    }

    fun saveCosplay(cosplayBean: CosplayBean?, call: () -> Unit) {
        // The block yields 1 after a write, and 0 for a null bean or a throwing write. call takes
        // no argument, so that value is not passed on.
        launchIo {
            if (cosplayBean != null) {
                try {
                    cosplayDao.dao.createOrUpdate(cosplayBean)
                    1
                } catch (e: Exception) {
                    0
                }
            } else {
                0
            }
        }.onSuccess {
            call()
        }


    }

    fun insertMessage(message: Message?) {
        launchIo {
            // A null message writes nothing and yields 0.
            message?.let {
                messageDao.insert(it)
            } ?: 0
        }
    }


    fun loadMessages(call: (List<Message>) -> Unit) {
        val task = launchSole {
            val queryByField =
                messageDao.queryByField("cosplayBean_id", cosplayBean.value?.id.toString())
            queryByField
        }
        task.onSuccess {
            messageList.clear()

            // When nothing is stored, a single "header" message carrying a copy of the bean is
            // listed instead.
            if(it.isNullOrEmpty()){
                messageList.add(Message(0, null, "header", null, null, null, 0L, cosplayBean.value?.copy()))
            }
            messageList.addAll(it ?: emptyList())
            // Passes a snapshot, so later clears of messageList do not change what the caller
            // holds.
            call.invoke(messageList.toList())
        }
        task.onError {
            // On error messageList is left as it was and call is not invoked.
            AppLogger.error("handleMessage${it.message}")
        }


    }

}
