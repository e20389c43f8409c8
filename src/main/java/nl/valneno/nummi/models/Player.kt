/*
 * Parcelable holder of a player's id, tile count, token and update time. The parcel constructor
 * must read fields in the same order and types that writeToParcel writes them.
 */
package nl.valneno.nummi.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Data object representing a Player
 * @hide
 */
open class Player(
        open val id: Int,
        val tiles: Int,
        val token: String?,
        val updated_at: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(tiles)
        parcel.writeString(token)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable looks up a static CREATOR field to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Player> {
        override fun createFromParcel(parcel: Parcel): Player {
            return Player(parcel)
        }

        override fun newArray(size: Int): Array<Player?> {
            return arrayOfNulls(size)
        }
    }
}
