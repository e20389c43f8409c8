/*
 * Holds the share_link JSON value, which Gson maps onto shareLink.
 */
package nl.valneno.nummi.models

import com.google.gson.annotations.SerializedName

class DynamicLinkResponse(@SerializedName("share_link") val shareLink: String)
