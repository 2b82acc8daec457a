/*
 * Makes a five-string call record Parcelable so Android components can pass it between them.
 * writeToParcel and the CREATOR must agree on field order, because the values are read back by
 * position.
 */
package com.galnorio.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CallMoveModel(

	@SerializedName("assistantDutyDoctorName")
	var assistantDutyDoctorName: String = "",

	@SerializedName("assistantDutyDoctorNo")
	var assistantDutyDoctorNo: String = "",

	@SerializedName("callNumber")
	var callNumber: String = "",

	@SerializedName("hospitalname")
	var hospitalname: String = "",

	@SerializedName("intervalTime")
	var intervalTime: String = ""
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CallMoveModel> = object : Parcelable.Creator<CallMoveModel> {
			override fun createFromParcel(parcel: Parcel): CallMoveModel {
				// Reads the strings back in the order they were written, into the same constructor
				// positions. The fields are non-null, so every !! holds for parcels that
				// writeToParcel produced.
				return CallMoveModel(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!
				)
			}

			override fun newArray(size: Int): Array<CallMoveModel?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The order of these writes sets the order that createFromParcel reads them in.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(assistantDutyDoctorName)
		out.writeString(assistantDutyDoctorNo)
		out.writeString(callNumber)
		out.writeString(hospitalname)
		out.writeString(intervalTime)
	}
}
