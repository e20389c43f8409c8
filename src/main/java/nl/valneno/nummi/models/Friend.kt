/*
 * Friend model whose identity is its id alone. equals compares only id, so two friends with the
 * same id are equal even when token or updated_at differ, and they collapse to one entry in sets
 * or map keys. The Parcel constructor first builds defaults and then reads id, token and
 * updated_at in writeToParcel's order. A null string comes back as "".
 */
package nl.valneno.nummi.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Model for a Friend
 */
open class Friend(var id: Int = 0, var token: String = "", var updated_at: String = "") : Parcelable {

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        token = parcel.readString() ?: ""
        updated_at = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(token)
        parcel.writeString(updated_at)
    }

    override fun equals(other: Any?): Boolean {
        // Any subclass, such as FriendFacebook, is also compared by id only, because equals checks
        // `is Friend`.
        if (other is Friend) {
            return other.id == id
        }
        return false
    }

    /**
     * The hash uses the id alone, like equals, so equal friends land in the same bucket.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Friend> = object : Parcelable.Creator<Friend> {
            override fun createFromParcel(parcel: Parcel): Friend {
                return Friend(parcel)
            }

            override fun newArray(size: Int): Array<Friend?> {
                return arrayOfNulls(size)
            }
        }
    }
}
