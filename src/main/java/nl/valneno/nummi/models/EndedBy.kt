/*
 * Carries an action string and a user id as a Parcelable. The Parcel constructor reads action,
 * then user, in the order writeToParcel writes them. A null action string comes back as an empty
 * string.
 */
package nl.valneno.nummi.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Model for the ended by data
 */
data class EndedBy(val action: String, val user: Int) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeInt(user)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EndedBy> {
        override fun createFromParcel(parcel: Parcel): EndedBy {
            return EndedBy(parcel)
        }

        override fun newArray(size: Int): Array<EndedBy?> {
            return arrayOfNulls(size)
        }
    }
}
