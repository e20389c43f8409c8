/*
 * Classifies a tile sequence as a run, a set, a joker sequence or none. The checks run in order:
 * the run test first, then the set test, then SequenceJokerChecker, and the first match decides.
 * Both plain tests reject any joker, which leaves joker sequences to the third check.
 */
package nl.valneno.nummi.util;

import java.util.ArrayList;

import nl.valneno.nummi.models.Sequence;
import nl.valneno.nummi.models.Tile;
import nl.valneno.nummi.views.TileView;

public class SequenceChecker {

    public static SequenceTypeHelper.SequenceType determineKindOfSequence(Sequence seq) {

        SequenceTypeHelper.SequenceType sequenceType;
        sequenceType = SequenceTypeHelper.SequenceType.SequenceTypeNone;

        // An empty sequence returns None here, before the helpers call get(0) on it.
        if (seq.getTiles().size() == 0) {
            return sequenceType;
        } else if (isThisEqualColorSequenceCorrect(seq.getTiles())) {
            sequenceType = SequenceTypeHelper.SequenceType.SequenceTypeRun;
        } else if (isThisEqualNumberSequenceCorrect(seq.getTiles())) {
            sequenceType = SequenceTypeHelper.SequenceType.SequenceTypeSet;
        } else if (new SequenceJokerChecker().isThisJokerSequenceCorrect(seq)) {
            sequenceType = SequenceTypeHelper.SequenceType.SequenceTypeJoker;
        }
        return sequenceType;
    }

    /**
     * A run needs a non-joker first tile, every tile numbered first + position, and one colour
     * throughout: red 5, 6, 7 passes, while red 5, 7 fails. A single non-joker tile also passes.
     */
    public static boolean isThisEqualColorSequenceCorrect(ArrayList<Tile> tiles) {

        boolean equalColorSequenceCorrect = true;
        // The list must not be empty, since get(0) would throw.
        Tile tile = tiles.get(0);

        int tileNr = tile.getTileNr();
        TileView.TileColor tileColor = tile.getTileClr();

        if (tileColor == TileView.TileColor.Joker) {
            equalColorSequenceCorrect = false;
        } else {
            int i = 0;
            for (Tile tile2 : tiles) {

                if (tile2.getTileNr() != tileNr + i) {
                    equalColorSequenceCorrect = false;
                } else if (tile2.getTileClr() != tileColor) {
                    equalColorSequenceCorrect = false;
                }
                i++;
            }
        }
        return equalColorSequenceCorrect;
    }

    public static boolean isThisEqualNumberSequenceCorrect(ArrayList<Tile> tiles) {

        boolean equalNumberSequenceCorrect = true;

        // At most four tiles form a set.
        if (tiles.size() > 4) {
            equalNumberSequenceCorrect = false;
        } else if (tiles.size() > 0) {

            for (Tile t : tiles) {
                if (t.getTileClr() == TileView.TileColor.Joker) {
                    return false;
                }
            }

            int tileNr = tiles.get(0).getTileNr();

            // Every tile must match the first number, and each tile's colour is compared with all
            // earlier ones: 7 red, 7 blue, 7 red fails at i = 2, j = 0.
            for (int i = 1; i < tiles.size(); i++) {

                if (tileNr != tiles.get(i).getTileNr()) {
                    equalNumberSequenceCorrect = false;
                } else {
                    for (int j = 0; j < i; j++) {
                        if (tiles.get(j).getTileClr() == tiles.get(i).getTileClr()) {
                            equalNumberSequenceCorrect = false;
                        }
                    }
                }
            }
        } else {
            equalNumberSequenceCorrect = false;
        }
        return equalNumberSequenceCorrect;
    }
}
