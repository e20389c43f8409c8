/*
 * Draws a single game tile as a rounded background rectangle plus either the tile number in its
 * suit colour or a joker face. analyzeTileID must run first. It parses the identifier into a Tile,
 * creates the paints, and reads the background colour and font from the default SharedPreferences.
 * onSizeChanged then replaces the initial 40 dp size with the measured one, and highlightTile
 * switches the background to the highlight colour with no way back.
 */
package nl.valneno.nummi.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import nl.valneno.nummi.R;
import nl.valneno.nummi.http.TileColorException;
import nl.valneno.nummi.models.Tile;
import nl.valneno.nummi.util.Constants;
import nl.valneno.nummi.util.Logging;

public class TileView extends View {

    private RectF bgRect;

    private Paint fgPaint;
    private Paint jokerPaint;
    private Paint bgPaint;
    private RectF jokerMouth;

    private float w;
    private float h;

    /*
     * tileNr; 0 is the black joker, any other joker is red
	 * tileClr; 4 indicates a joker
	 */
    private Tile tile;

    private Typeface typeFace;

    private boolean highlight;

    public int getTileNr() {
        return tile.getTileNr();
    }

    public TileColor getTileClr() {
        return tile.getTileClr();
    }

    /**
     * Suit of a tile with its numeric code from 0 to 4. Joker is drawn as a face instead of a
     * number.
     */
    public enum TileColor {
        Black(0), Red(1), Yellow(2), Blue(3), Joker(4);

        final int tileType;

        private TileColor(int value) {
            this.tileType = value;
        }

        public int getValue() {
            return tileType;
        }
    }

    public TileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileView(Context context) {
        super(context);
    }

    /**
     * When highlighted it uses the highlight RGB preferences, defaulting to 4, 166, 133. Otherwise
     * it uses the tile RGB preferences, each defaulting to 215. bgPaint must already exist, so
     * analyzeTileID has to run first, and this method does not invalidate.
     */
    public void updateColors() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(getContext());
        if (highlight) {
            int highlightColor = Color.rgb(settings.getInt(Constants.kTileBgRedNewColorSet,4),
                    settings.getInt(Constants.kTileBgGreenNewColorSet,166),
                    settings.getInt(Constants.kTileBgBlueNewColorSet,133));
            bgPaint.setColor(highlightColor);

        }
        else {
            int tileColor = Color.rgb(settings.getInt("nl.valneno.nummi.tile_red_color_set",215),
                    settings.getInt("nl.valneno.nummi.tile_green_color_set",215),
                    settings.getInt("nl.valneno.nummi.tile_blue_color_set",215));

            bgPaint.setColor(tileColor);
        }
    }

    /**
     * A saved font name other than Default is loaded as the asset name plus .ttf. A missing or
     * unreadable asset falls back to the bold default.
     */
    public void updateFont() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        String tileFontName = settings.getString("nl.valneno.nummi.font_set_by_user_for_the_tile", "Default");

        if (tileFontName.equals("Default")) {
            typeFace = Typeface.DEFAULT_BOLD;
        } else {
            try {
                typeFace = Typeface.createFromAsset(getContext().getAssets(), tileFontName + ".ttf");
            } catch (RuntimeException re) {
                typeFace = Typeface.DEFAULT_BOLD;
            }
        }
        invalidate();
    }

    public void analyzeTileID(String identifier)
	{
        tile = new Tile(identifier);

        fgPaint = new Paint();
        jokerPaint = new Paint();
        bgPaint = new Paint();
        jokerMouth = new RectF();

        // The tile starts as a 40 dp square. Calling this after layout resets w, h and bgRect to
        // that size until the next onSizeChanged.
        h = w = Constants.getPxForDp(getContext(), 40);
        bgRect = new RectF(0, 0, w, h);

        updateColors();
        updateFont();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Corner radius is a fifteenth of the width, e.g. a tile 100 px wide gets about 6.7 px.
        canvas.drawRoundRect(bgRect, w / 15f, w / 15f, bgPaint);

        if (tile.getTileClr() == TileColor.Joker) {
			/* Draw the background-circle	*/
            float size = w*0.90f; // relative size of whole joker
            float marge = 0.05f * w;
            int clr;
            if (tile.getTileNr() == 0) {
                clr = ContextCompat.getColor(getContext(), R.color.black_tile);
            } else {
                clr = ContextCompat.getColor(getContext(), R.color.red_tile);
            }
            jokerPaint.setColor(clr);
            jokerPaint.setStyle(Paint.Style.STROKE);
            jokerPaint.setStrokeWidth(size/12f);
            float radius = 0.74f*size/2f;
            float center = 0.13f*size + marge + radius;
            canvas.drawCircle(center, center, radius, jokerPaint);
			/* 	Draw eyes	*/
            float hb = size / 7f;
            jokerPaint.setStyle(Paint.Style.FILL);
            float y = size/2f-hb*0.4f+marge;
            canvas.drawCircle(size/2f-hb+marge, y, hb/2f, jokerPaint);
            canvas.drawCircle(size/2f+hb+marge, y, hb/2f, jokerPaint);
            // The mouth box is centred at x = size/2 + marge and y = 4 hb + marge, with a
            // half-width of size/5.3. A sweep from 0 to 180 degrees draws its lower half as a
            // smile.
            jokerMouth.set(size/2f+marge-size/5.3f,4f*hb+marge-size/5.3f,size/2f+marge+size/5.3f,4f*hb+marge+size/5.3f);
            jokerPaint.setStyle(Paint.Style.STROKE);
            jokerPaint.setStrokeWidth(size / 15f);
            canvas.drawArc(jokerMouth, 0f, 180f, false, jokerPaint);
        } else {
            float curTop = h;
            float offsetToMiddle = curTop / 2f;
            float curRight = w;
            String string = "" + tile.getTileNr();


            fgPaint.setColor(getTileColor());
            fgPaint.setTypeface(typeFace);
            fgPaint.setStyle(Paint.Style.FILL);

            // Text height is three quarters of the tile height and the horizontal scale is w/h, so
            // an 80 by 100 tile squeezes the glyphs to 0.8 of their width.
            float fontsize = curTop * 0.75f;
            fgPaint.setTextSize(fontsize);
            fgPaint.setTextScaleX(curRight / curTop);
            fgPaint.setTextAlign(Paint.Align.CENTER);

            Paint.FontMetrics metrics = fgPaint.getFontMetrics();
            // ascent is negative, so this moves the baseline down to centre the glyphs vertically.
            // For example, h = 100, ascent -70 and descent 18 give a baseline of 50 + 26 = 76.
            offsetToMiddle -= (metrics.ascent + metrics.descent) / 2f;

			/*	Paint the text	*/
            canvas.drawText(string, curRight/2f, offsetToMiddle, fgPaint);
        }
    }

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight)
    {
        w = newWidth;
        h = newHeight;

        // bgRect is still null when a size change arrives before analyzeTileID.
        if (bgRect == null) {
            bgRect = new RectF();
        }
        bgRect.set(0, 0, w, h);

        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
    }

    private int getTileColor() {
        int tileColor;
        switch (tile.getTileClr()) {
            case Black:
                tileColor = ContextCompat.getColor(getContext(), R.color.black_tile);
                break;
            case Red:
                tileColor = ContextCompat.getColor(getContext(), R.color.red_tile);
                break;
            case Blue:
                tileColor = ContextCompat.getColor(getContext(), R.color.blue_tile);
                break;
            case Yellow:
                tileColor = ContextCompat.getColor(getContext(), R.color.yellow_tile);
                break;
            // Any suit without a case, such as Joker, logs a TileColorException and draws in
            // white.
            default:
                Logging.logException(new TileColorException("no tile color"));
                tileColor = Color.WHITE;
        }
        return tileColor;
    }

    public Tile getTile() {
        return tile;
    }

    /**
     * highlight stays true, since nothing in this class sets it back to false.
     */
    public void highlightTile() {
        highlight = true;
        updateColors();
        invalidate();
    }
}
