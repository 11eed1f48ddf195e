/*
 * A country record that Gson fills from JSON and that is passed between Android components as a
 * Parcelable. The property names differ from their JSON keys: dial_code holds "countryCode" and
 * code holds "phoneCountryCode". Equality and hashing use only id. The seven strings are written
 * and read back by position, so writeToParcel and CREATOR must keep the same order.
 */
package com.dradalix.connect.data.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Country(
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("countryCode")
    var dial_code: String? = null,

    @Expose
    @SerializedName("phoneCountryCode")
    var code: String? = null,

    @Expose
    @SerializedName("dial")
    var dial: String? = null,

    @Expose
    @SerializedName("countryName")
    var name: String? = null,


    @Expose
    @SerializedName("image")
    var image: String? = null,


    @Expose
    @SerializedName("iso2_cc")
    var iso2_cc: String? = null
) : Parcelable {

    /**
     * Two countries with the same id are equal even if their other fields differ, and two with
     * null ids are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val country = other as Country
        return id == country.id
    }

    /**
     * A null id hashes to 0, which keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(dial_code)
        out.writeString(code)
        out.writeString(dial)
        out.writeString(name)
        out.writeString(image)
        out.writeString(iso2_cc)

    }


    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel): Country {
                // Each readString fills the next constructor parameter, so reordering either side
                // would silently swap field values.
                return Country(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Country?> {
                return arrayOfNulls(size)
            }
        }
    }
}
