/*
 * Room database type that exposes all data access through one DaoHolder accessor.
 */
package com.utility.remotetv.data.local

import database.daos.DaoHolder
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): DaoHolder
}
