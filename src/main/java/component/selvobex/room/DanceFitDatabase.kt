/*
 * Holds one lazily built Room database for Notice rows, with field conversion done by
 * RoomConverter and access through noticeDao.
 */
package component.selvobex.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.notice.NoticeDao
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.model.Notice
import component.selvobex.room.converter.RoomConverter

@Database(entities = [Notice::class], version = 1)
@TypeConverters(RoomConverter::class)
abstract class DanceFitDatabase : RoomDatabase() {
    abstract fun noticeDao(): NoticeDao

    companion object {
        /**
         * Built on the first getOrCreateDatabase call and reused on every later call.
         */
        private var instance: DanceFitDatabase? = null

        fun getDatabase(): DanceFitDatabase {
            return getOrCreateDatabase()!!
        }

        fun getOrCreateDatabase(): DanceFitDatabase? {
            instance.apply {
                if (null == this) {
                    // When the version changes and no migration is given, Room drops and recreates
                    // the tables, which loses the stored notices. Queries are also allowed on the
                    // main thread.
                    instance = Room.databaseBuilder(
                        DanceFitApp.app,
                        DanceFitDatabase::class.java,
                        "dancefit.db"
                    ).fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
                }
                return instance
            }
        }
    }
}
