/*
 * Job summary for the results screen that can travel both as JSON, through Gson, and as a Parcel.
 * writeToParcel and createFromParcel must keep the same field order of id, source, flag, title and
 * company, or the values read back land in the wrong fields.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication

import android.os.Parcel
import android.os.Parcelable

/** The job that an application was for: Gson reads it from the JSON of the arguments, saved state keeps it as a Parcelable. */
data class JobData(
    val id: Int = 0,
    val source: Int = 0,
    var needASimpleBackButton: Boolean = false,
    val title: String = "",
    val company: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(source)
        // The boolean is written as an int: true writes 1, and reading treats only 1 as true.
        parcel.writeInt(if (needASimpleBackButton) 1 else 0)
        parcel.writeString(title)
        // title and company are non-null, so the !! on read holds for parcels written here.
        parcel.writeString(company)
    }

    /**
     * A companion named CREATOR becomes the static CREATOR field that Android's Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<JobData> {
        override fun createFromParcel(parcel: Parcel) =
            JobData(parcel.readInt(), parcel.readInt(), parcel.readInt() == 1, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<JobData>(size)
    }
}
