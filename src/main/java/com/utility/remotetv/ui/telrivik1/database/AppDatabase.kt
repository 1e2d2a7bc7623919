/*
 * An abstract Room database whose companion holds a private, nullable instance slot that starts as
 * null.
 */
package com.utility.remotetv.ui.telrivik1.database

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {

    companion object {
        private var instance: AppDatabase? = null
    }
}
