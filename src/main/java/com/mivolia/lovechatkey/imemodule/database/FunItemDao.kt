package com.mivolia.lovechatkey.imemodule.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import unnamed.FunItemEntity
import unnamed.MenuItemType
import unnamed.menuItems

/** The function item table: every menu entry's name, whether the menu bar shows it, and its place. */
class FunItemDao(private val helper: SQLiteOpenHelper) {

    private fun read(cursor: Cursor) = cursor.use {
        generateSequence { if (it.moveToNext()) FunItemEntity(it.getString(0), it.getInt(1), it.getInt(2)) else null }.toList()
    }

    /** All rows in their stored order. */
    fun getAll(): List<FunItemEntity> =
        read(helper.readableDatabase.rawQuery("SELECT typeName, isShow, sortOrder FROM fun_item ORDER BY sortOrder, rowid", null))

    fun findByName(name: String): FunItemEntity? =
        read(helper.readableDatabase.rawQuery("SELECT typeName, isShow, sortOrder FROM fun_item WHERE typeName = ?", arrayOf(name))).firstOrNull()

    fun insert(item: FunItemEntity) {
        insert(helper.writableDatabase, item)
    }

    /** Stores whether the menu bar shows the item. */
    fun update(item: FunItemEntity) {
        helper.writableDatabase.update("fun_item", ContentValues().apply { put("isShow", item.isShow) }, "typeName = ?", arrayOf(item.typeName))
    }

    /** Stores the item's place. */
    fun saveOrder(item: FunItemEntity) {
        helper.writableDatabase.update("fun_item", ContentValues().apply { put("sortOrder", item.sortOrder) }, "typeName = ?", arrayOf(item.typeName))
    }

    companion object {
        /** The menu bar's entries at first, in this order; the other menu entries follow, not shown. */
        private val shownAtFirst = listOf(
            MenuItemType.OnReplyMsg, MenuItemType.OnPolishMsg, MenuItemType.OnSayHi, MenuItemType.Emojicon,
            MenuItemType.ClipBoard, MenuItemType.Custom, MenuItemType.CloseSKB,
        )

        private fun insert(db: SQLiteDatabase, item: FunItemEntity) {
            db.insert("fun_item", null, ContentValues().apply {
                put("typeName", item.typeName)
                put("isShow", item.isShow)
                put("sortOrder", item.sortOrder)
            })
        }

        fun create(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE fun_item (typeName TEXT PRIMARY KEY, isShow INTEGER NOT NULL, sortOrder INTEGER NOT NULL)")
            val types = shownAtFirst + menuItems.keys.sorted().filter { it !in shownAtFirst }
            types.forEachIndexed { index, type -> insert(db, FunItemEntity(type.name, if (type in shownAtFirst) 1 else 0, index)) }
        }
    }
}
