/*
 * Wraps a nullable list of DescIcon under a Gson key name and parcels it as a presence int, a
 * count, then each element through writeParcelable. ConnectInstaCreator reads the same sequence
 * and uses this class's class loader to resolve the DescIcon type recorded in the parcel.
 */
package com.syvedex.onboard.data

import android.os.Parcel
import android.os.Parcelable
import com.syvedex.uikit.data.DescIcon
import com.google.gson.annotations.SerializedName

data class ConnectInsta(

    @SerializedName("data")
    var data: List<DescIcon>? = null,

    ):Parcelable{
    class ConnectInstaCreator: Parcelable.Creator<ConnectInsta>{
        /**
         * A count of 3 yields a three-element list built by calling readParcelable once per slot,
         * in write order.
         */
        override fun createFromParcel(source: Parcel): ConnectInsta {
            return ConnectInsta(
                data = if(source.readInt()==0) null else source.readInt().let{ count->
                        MutableList(count){source.readParcelable<DescIcon>(ConnectInsta::class.java.classLoader)} as List<DescIcon>
                    }
            )
        }

        override fun newArray(size: Int): Array<ConnectInsta?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR =  ConnectInstaCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(data==null)dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(data!!.size)
            // writeParcelable stores each element's class name with it, which readParcelable needs
            // in order to find the matching creator.
            data!!.forEach{it->dest.writeParcelable(it,flags)}
        }

    }
}
