/*
 * Chat message model that Gson fills from JSON, where the "content" field maps onto message. It is
 * Parcelable, so the Parcel constructor must read fields in the same order writeToParcel writes
 * them: id, position, user_id, message, created_at, then sender.
 */
package nl.valneno.nummi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Model for the chat
 */
data class Chat(var id: Int = 0, val position: Int, val user_id: Int, @SerializedName("content") var message: String, val created_at: String): Parcelable, Serializable {

    // User that sent the chat
    var sender: User? = null

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "") {
        // sender is not a constructor parameter, so it is read last, after the primary fields,
        // matching its place at the end of writeToParcel.
        sender = parcel.readParcelable(User::class.java.classLoader)
    }

    /**
     * Changing the order here without changing the Parcel constructor would shift every later
     * field on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(position)
        parcel.writeInt(user_id)
        parcel.writeString(message)
        parcel.writeString(created_at)
        parcel.writeParcelable(sender, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Chat> {
        override fun createFromParcel(parcel: Parcel): Chat {
            return Chat(parcel)
        }

        override fun newArray(size: Int): Array<Chat?> {
            return arrayOfNulls(size)
        }
    }
}
