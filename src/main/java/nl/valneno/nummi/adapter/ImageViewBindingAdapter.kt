/*
 * Binding adapters that load images into ImageViews. An external URL goes through Universal Image
 * Loader's shared instance. Avatars given as a Uri or a URL go through Glide, circle-cropped, with
 * the placeholder avatar shown while loading and when the load fails.
 */
package nl.valneno.nummi.adapter

import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nostra13.universalimageloader.core.ImageLoader
import nl.valneno.nummi.R

@BindingAdapter("externalUrl")
fun ImageView.setExternalUrlImage(url: String?) {
    // External URLs should be handled by Universal Image Loader
    ImageLoader.getInstance().displayImage(url, this)
}

@BindingAdapter("avatarImageUri")
fun ImageView.setAvatarImageUri(uri: Uri?) {
    Glide.with(this)
            .load(uri)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .into(this)
}

@BindingAdapter("avatarImageUrl")
fun ImageView.setAvatarImageUrl(url: String?) {

    // A URL containing "missing.png" gets the placeholder at once, and the network load is
    // skipped.
    if (url?.contains("missing.png") == true) {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_avatar_placeholder))
        return
    }

    Glide.with(this)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .into(this)
}
