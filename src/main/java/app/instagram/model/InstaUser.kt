/*
 * Gson-filled user record whose username can be read publicly but set only privately.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

class InstaUser {

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("username")
    var username: String? = null
        private set
}
