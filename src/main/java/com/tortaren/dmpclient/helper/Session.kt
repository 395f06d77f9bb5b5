package com.tortaren.dmpclient.helper

import java.util.UUID

/** One session per process: every record the client sends while the app runs carries this id. */
internal object Session {
    val id: String = UUID.randomUUID().toString()
}
