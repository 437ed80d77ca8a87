/*
 * One translation: source and result text, their language codes and a Long time, serializable.
 */
package com.norlania.indonasianenglishtranslator.Activities.history.model

import java.io.Serializable

data class History(
    var time: Long = 0L,
    var fromText: String = "",
    var toText: String = "",
    var fromLangCode: String = "",
    var toLangCode: String = "",

    ) : Serializable
