/*
 * Represents a player with win, loss and streak stats, mapped from JSON by Gson and passed between
 * Android components through a Parcel. writeToParcel and the Parcel constructor must keep the same
 * field order. Equality and hashing use id only.
 */
package nl.valneno.nummi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class User(
    @get:JvmName("userName") val userName: String,
    val id: Int,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("avatar_url") public var avatarUrl: String? = null,
    val won: Int = 0,
    val lost: Int = 0,
    val streak: Int = 0,
    @SerializedName("maxstreak") val max: Int = 0
) : Parcelable, Serializable {
    /**
     * inv_acc and inv_snt have private setters and are neither parceled nor constructor
     * parameters, so a copy read from a Parcel has both at 0.
     */
    var inv_acc: Int = 0
        private set
    var inv_snt: Int = 0
        private set
    var authentication_token: String? = null
    var email: String? = null
    var fb_uid: Int = 0
    var ads_removed: Boolean = false

    /**
     * The property getter is renamed to userName on the JVM, so this explicit getUserName does not
     * clash with it.
     */
    fun getUserName() = userName

    /**
     * Reads the constructor fields first, in the order writeToParcel writes them; a null name
     * becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
        authentication_token = parcel.readString()
        email = parcel.readString()
        fb_uid = parcel.readInt()
        // The Boolean is stored as a byte, 1 for true and 0 for false.
        ads_removed = parcel.readByte() != 0.toByte()
    }

    override fun equals(other: Any?): Boolean {
        // Equality compares id only, so two users with the same id but different stats are equal;
        // hashCode is derived from id to match.
        return (other as? User)?.id == id
    }

    override fun hashCode(): Int {
        return id
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeInt(id)
        parcel.writeString(updatedAt)
        parcel.writeString(avatarUrl)
        parcel.writeInt(won)
        parcel.writeInt(lost)
        parcel.writeInt(streak)
        parcel.writeInt(max)
        parcel.writeString(authentication_token)
        parcel.writeString(email)
        parcel.writeInt(fb_uid)
        parcel.writeByte(if (ads_removed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        operator fun invoke(username: String, id: Int) = User(username, id)

        /**
         * JvmField exposes this as a static CREATOR field, which Android's Parcelable mechanism
         * looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
