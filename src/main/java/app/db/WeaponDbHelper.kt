/*
 * Opens a versioned SQLite database holding one table of ringtone rows, and reads, counts or
 * updates those rows. Reads build Ringtone objects by column position, so the column order in the
 * create statement must match every index used here and in other readers of the table. Counting is
 * done by animal_type, and a row's favourite flag is changed by its id.
 */
package app.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import model.Ringtone

class WeaponDbHelper(context: Context?) : SQLiteOpenHelper(context, "weapon_Db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        // Column order is part of the contract: 0 id, 1 animal_resource_name, 2
        // image_resource_name, 3 favourite, 4 sound_resource_name, 5 animal_type, and every read
        // goes by these indexes.
        db.execSQL("Create Table weapon_Tb(id INTEGER PRIMARY KEY AUTOINCREMENT, animal_resource_name TEXT,image_resource_name TEXT, favourite INTEGER, sound_resource_name TEXT, animal_type INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Every weapon_Tb row, read by column index as FavChildFragment does; the splash seeds the
     * table when this is empty.
     */
    val allWeaponData: ArrayList<Ringtone>
        get() {
            val list = ArrayList<Ringtone>()
            val sql = "Select * From weapon_Tb"
            val db = readableDatabase
            val cursor = db.rawQuery(sql, null)
            // On an empty table moveToFirst returns false, so the loop is skipped and an empty
            // list is returned.
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    list.add(Ringtone(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getInt(3), cursor.getString(4), cursor.getInt(5)))
                    cursor.moveToNext()
                }
            }
            cursor.close()
            return list
        }

    fun countByAnimalType(animalType: Int): Int {
        var count = 0
        try {
            // Only the number of matching rows is used, so the ORDER BY does not change the
            // result; any exception during the query leaves the count at 0.
            val sql = "Select * From weapon_Tb where animal_type = $animalType ORDER BY animal_resource_name"
            val db = readableDatabase
            val cursor = db.rawQuery(sql, null)
            count = cursor.count
            cursor.close()
        } catch (e: Exception) {
        }
        return count
    }

    fun updateFavourite(id: Int, favourite: Int) {
        val db = writableDatabase
        val values = ContentValues()
        values.put("favourite", favourite)
        // If no row has this id, nothing changes and no error is raised.
        db.update("weapon_Tb", values, "id = $id", null)
        db.close()
    }
}
