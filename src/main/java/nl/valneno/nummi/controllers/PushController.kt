/*
 * Keeps this device's push registration on the server in step with the device info stored through
 * Device. A stored device ID of 0 counts as no registration, so checkPush and changeLanguage stop
 * early on it. checkPush registers again with the given token when the server answers 404, and
 * both a successful create and a successful read store the returned device before the listener
 * hears of it. unregister clears the stored info only after the server confirms the delete.
 */
package nl.valneno.nummi.controllers

import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.valneno.nummi.http.ApiError
import nl.valneno.nummi.http.ApiResponseHandler
import nl.valneno.nummi.http.ApiResponseListener
import nl.valneno.nummi.models.Device

class PushController @Inject constructor(private val service: PushService) {

    fun registerWithDeviceToken(deviceToken: String, responseListener: ApiResponseListener<Device>?) {
        // Turns the default locale into a lowercase tag, so en_US becomes en-us.
        val language = Locale.getDefault().toString().replace("_", "-").toLowerCase(Locale.getDefault())
        val soundString = Device.getSoundString();
        service.create(deviceToken, "fcm", language, soundString).enqueue(object : ApiResponseHandler<Device>(responseListener) {
            override fun onSuccess(responseObject: Device) {
                Device.saveInformation(responseObject)
                super.onSuccess(responseObject)
            }
        })
    }

    suspend fun unregister() {
        try {
            // The delete runs on Dispatchers.Default; an unsuccessful status returns early and
            // leaves the stored device info in place.
            val deleted = withContext(Dispatchers.Default) {
                service.delete(Device.getDeviceID()).isSuccessful
            }
            if (!deleted) {
                return
            }
        } catch (e: Exception) {
            // Keep the stored device info when the server call fails
            return
        }
        try {
            Device.forgetAllInfo()
        } catch(e: Exception) {
            // Ignore
        }

    }

    fun checkPush(regId: String, responseListener: ApiResponseListener<Device>?) {


        val deviceID = Device.getDeviceID()

        if (deviceID == 0) {
            Device.forgetAllInfo()
            responseListener?.failed(null)
            return
        }

        service.read(deviceID).enqueue(ApiResponseHandler(object : ApiResponseListener<Device> {
            override fun success(data: Device) {
                Device.saveInformation(data)
                responseListener?.success(data)
            }

            override fun failed(error: ApiError) {
                // A 404 is treated as an unknown device ID, so the device is registered again and
                // that registration's result reaches the same listener.
                if (error.statusCode == 404) {
                    registerWithDeviceToken(regId, responseListener)
                } else {
                    responseListener?.failed(error)
                }
            }
        }))

    }

    fun changeLanguage(responseListener: ApiResponseListener<Device>) {
        val language = Locale.getDefault().toString().replace("_", "-").toLowerCase(Locale.getDefault())
        val deviceID = Device.getDeviceID()

        if (deviceID == 0) {
            responseListener.failed(null)
            return
        }

        service.updateLanguage(deviceID, language).enqueue(ApiResponseHandler(responseListener))
    }

    fun updateSound() {
        val deviceID = Device.getDeviceID()
        val soundString = Device.getSoundString();

        val map = HashMap<String, String>()
        // A null sound leaves the map empty, so the request body carries no sound key.
        if (soundString != null) {
            map["sound"] = soundString
        }

        service.updateSound(deviceID, map).enqueue(ApiResponseHandler(object : ApiResponseListener<Device> {
            override fun success(data: Device?) {

            }

            override fun failed(error: ApiError) {

            }
        }))
    }

}
