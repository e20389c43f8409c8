/*
 * Renders a game board into an off-screen bitmap. The background is the drawable picked by the
 * user's saved preference, stretched over 25 by 15 tile widths of 40dp. Each sequence is placed by
 * its server position, scaled to the board, and each tile is drawn by a fresh TileView on a
 * translated canvas.
 */
package nl.valneno.nummi.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import nl.valneno.nummi.models.Game;
import nl.valneno.nummi.models.Sequence;
import nl.valneno.nummi.views.TileView;

public class Screenshot {

    public static Bitmap getScreenshotOfGame(Game game, Context context) {

        //shared Prefs for background
        final SharedPreferences sharedPreferencesUser = PreferenceManager.getDefaultSharedPreferences(context);
        int bgId = sharedPreferencesUser.getInt("nl.valneno.nummi.bg_set_by_user", 0);
        // The drawable is looked up by a name built from the stored number, which is 0 when no
        // choice was saved.
        int resId = context.getResources().getIdentifier("background_repeat_" + bgId, "drawable", context.getPackageName());

        //determine background dimensions
        int tileSize = (int) Constants.getPxForDp(context, 40);
        int backgroundWidth = tileSize * 25;
        int backgroundHeight = tileSize * 15;

        //fill background with id
        Drawable background = ContextCompat.getDrawable(context, resId);
        // A Drawable paints only inside its bounds, so the bounds must cover the whole bitmap
        // before it is drawn.
        background.setBounds(0, 0, backgroundWidth, backgroundHeight);

        //create a bitmap image for all elements involved
        Bitmap b = Bitmap.createBitmap(backgroundWidth, backgroundHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        background.draw(canvas);

        for (Sequence sequence : game.getSequences()) {

            //determine where to put sequences
            float xPos = (sequence.getxPosServer() / 100000.0f) * backgroundWidth;
            float yPos = (sequence.getyPosServer() / 100000.0f) * backgroundHeight;

            int index = 0;
            for (String tileId : sequence.getTileIDs()) {
                // Saving and restoring around each tile keeps the translations from adding up
                // between tiles.
                canvas.save();
                // Tiles in a sequence sit side by side, one tile width apart, on the sequence's
                // row.
                canvas.translate((index) * tileSize + xPos, yPos);
                TileView view = new TileView(context);
                view.analyzeTileID(tileId);
                view.draw(canvas);
                index++;
                canvas.restore();
            }
        }
        return b;
    }
}
