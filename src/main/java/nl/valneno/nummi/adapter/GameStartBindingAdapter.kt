/*
 * Two binding adapters style one slot in the game-start opponent row, using the opponents list and
 * the slot's index. A slot below the list size shows a chosen opponent. The slot equal to the size
 * is the next one to fill and is drawn as active. Slots past it are drawn inactive.
 */
package nl.valneno.nummi.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import nl.valneno.nummi.R
import nl.valneno.nummi.models.RandomOpponent
import nl.valneno.nummi.models.User

@BindingAdapter("opponents", "index", requireAll = true)
fun TextView.styleTextViewForGameStartWithOpponents(opponents: List<User>, index:Int){
    // With two opponents, slots 0 and 1 are black with user names, slot 2 is light grey and slot 3
    // is ultra-light.
    val textColorId = if (index == opponents.size) {
        R.color.colorTextGreyLight
    } else if (index < opponents.size) {
        R.color.colorTextBlack
    } else {
        R.color.colorTextGreyUltraLight
    }

    setTextColor(ContextCompat.getColor(context, textColorId))

    if (index < opponents.size) {
        text = opponents[index].userName
    } else {
        // Empty slots are numbered from one, so index 2 shows opponent number 3.
        text = context.getString(R.string.opponent_nr, index + 1)
    }

}

@BindingAdapter("opponents", "index", requireAll = true)
fun ImageView.styleImageViewForGameStartWithOpponents(opponents: List<User>, index:Int){

    if (index < opponents.size) {
        // The random opponent gets a fixed icon instead of an avatar.
        if (opponents[index].id == RandomOpponent.RANDOM_OPPONENT_ID) {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_random_opponent))
        } else {
            // An avatar URL containing "missing.png" shows the local placeholder without a load.
            // Any other URL is loaded by Glide, circle-cropped, with the placeholder shown while
            // loading and on error.
            if (opponents[index].avatarUrl?.contains("missing.png") == true) {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_avatar_placeholder))
                return
            }

            Glide.with(context)
                    .load(opponents[index].avatarUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .error(R.drawable.ic_avatar_placeholder)
                    .into(this)
        }
    } else {
        val drawableId = if (index == opponents.size) {
            R.drawable.ic_select_opponent_active
        } else {
            R.drawable.ic_select_opponent_inactive
        }

        setImageDrawable(ContextCompat.getDrawable(context, drawableId))
    }
}
