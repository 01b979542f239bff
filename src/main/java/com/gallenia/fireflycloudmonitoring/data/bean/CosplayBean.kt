/*
 * Stores one cosplay entry as a row of the ORMLite table "cosplay" and lets it travel between
 * Android components as a Parcelable.
 */
package com.gallenia.fireflycloudmonitoring.data.bean

import android.os.Parcelable
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import kotlinx.parcelize.Parcelize

/**
 * Every column has a default, so a no-arg constructor exists for ORMLite to build rows on reads;
 * id stays 0 until ORMLite fills in its generated value on insert.
 */
@DatabaseTable(tableName = "cosplay")
@Parcelize
data class CosplayBean(
    @DatabaseField(generatedId = true)
    var id: Int = 0,

    @DatabaseField
    var mImage: String? = null,

    @DatabaseField
    var mName: String? = null,

    @DatabaseField
    var mText: String? = null,

    @DatabaseField
    var mType: Int = -1,

    @DatabaseField
    var mSoundSize: Int = 120,

    @DatabaseField
    var mSoundSpeed: Int = 130,

    @DatabaseField
    var mLanguage: String = "chinese",

    @DatabaseField
    var mMessageContent: String? = null,

    @DatabaseField
    var mMessageOrder: String? = null,

    @DatabaseField
    var mCallContent: String? = null,

    @DatabaseField
    var mOrder: String? = null,

    @DatabaseField
    var mSpeakText: String? = null
) : Parcelable
