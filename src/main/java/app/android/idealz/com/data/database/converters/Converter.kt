package app.android.idealz.com.data.database.converters

import androidx.room.TypeConverter
import app.android.idealz.com.models.ChildTickets
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores list columns as Gson JSON text. Each pair is an exact inverse, and a NULL column reads
 * back as an empty list.
 */
class Converter {

    @TypeConverter
    fun fromString(value: String?): ArrayList<String> {
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson(value, listType) ?: ArrayList()
    }

    @TypeConverter
    fun fromArrayList(list: ArrayList<String>): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun stringToSerialNumberObjectList(value: String?): MutableList<ChildTickets.SerialNumber> {
        val listType = object : TypeToken<MutableList<ChildTickets.SerialNumber>>() {}.type
        return Gson().fromJson(value, listType) ?: mutableListOf()
    }

    @TypeConverter
    fun serialNumberObjectListToString(list: MutableList<ChildTickets.SerialNumber>): String? {
        return Gson().toJson(list)
    }
}
