package com.mivolia.lovechatkey.imemodule.database

import android.database.sqlite.SQLiteOpenHelper

class MainDao(private val helper: SQLiteOpenHelper) {
    /** Opens the database, making it at the first start, so that the keyboard's first read is quick. */
    fun warmUp() {
        helper.writableDatabase
    }
}
