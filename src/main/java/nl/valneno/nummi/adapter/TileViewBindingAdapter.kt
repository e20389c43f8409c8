/*
 * Binds the tileId attribute by passing it to the TileView's analyzeTileID.
 */
package nl.valneno.nummi.adapter

import androidx.databinding.BindingAdapter
import nl.valneno.nummi.views.TileView

@BindingAdapter("tileId")
fun TileView.setTileId(tileId: String) {
    this.analyzeTileID(tileId)
}
