package com.gallenia.fireflycloudmonitoring.data.bean

import androidx.databinding.ObservableField
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * One chat message: a row of table "Message" and an element of the chat request ([Messages]).
 * Only role ("user", "assistant" or "header") and content (the text sent to the model) go into the
 * request JSON; the other fields are transient for Gson. mContent is the text the list shows and
 * mStatus the send state (110 waiting, 4 streaming, 92 done, 93 failed, 95 cancelled, 99 refused),
 * both stored as serialized values.
 */
@DatabaseTable(tableName = "Message")
class Message(
    @Transient
    @DatabaseField(generatedId = true)
    var id: Int = 0,

    @DatabaseField
    var content: String? = null,

    @DatabaseField
    var role: String? = null,

    @Transient
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    var mContent: ObservableField<String>? = ObservableField(""),

    @Transient
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    var mStatus: ObservableField<Int>? = ObservableField(-100),

    @Transient
    @DatabaseField
    var imageUrl: String? = null,

    @Transient
    @DatabaseField
    var time: Long = System.currentTimeMillis(),

    /** The character the message belongs to; stored as its id in column cosplayBean_id. */
    @Transient
    @DatabaseField(foreign = true, columnName = "cosplayBean_id")
    var cosplayBean: CosplayBean? = null
)
