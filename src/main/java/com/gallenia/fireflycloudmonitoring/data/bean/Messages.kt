package com.gallenia.fireflycloudmonitoring.data.bean

/**
 * The chat request body: JSON {"messages":[{"role":..,"content":..}, ...]}.
 */
class Messages(val messages: ArrayList<Message>)
