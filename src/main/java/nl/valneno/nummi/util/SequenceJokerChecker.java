package nl.valneno.nummi.util;

import java.util.ArrayList;

import nl.valneno.nummi.models.Sequence;
import nl.valneno.nummi.models.Tile;
import nl.valneno.nummi.views.TileView;

/**
 * Decides whether a sequence with one or two jokers can be valid by replacing the jokers with
 * trial tiles and checking the result. It mutates the tile list while searching and restores the
 * jokers at the end.
 */
public class SequenceJokerChecker {

    /**
     * These fields hold state from the last call, so an instance should check only one sequence.
     */
    private Tile joker1, joker2, other1, other2;
    private Tile dummy1, dummy2;
    private int indexJoker1, indexJoker2, indexOther1, indexOther2;
    private SequenceChecker sequenceChecker;

    public SequenceJokerChecker() {

        sequenceChecker = new SequenceChecker();

        this.dummy1 = null;
        this.dummy2 = null;
        this.indexJoker1 = -1;
        this.indexJoker2 = -1;
        this.indexOther1 = -1;
        this.indexOther2 = -1;
    }

    public SequenceJokerChecker(Tile tile1, Tile tile2, Tile tile3, Tile tile4,
                                int iJoker1, int iJoker2, int iOther1, int iOther2) {

        sequenceChecker = new SequenceChecker();

        this.joker1 = tile1;
        this.joker2 = tile2;
        this.other1 = tile3;
        this.other2 = tile4;
        this.indexJoker1 = iJoker1;
        this.indexJoker2 = iJoker2;
        this.indexOther1 = iOther1;
        this.indexOther2 = iOther2;
    }

    public boolean isThisJokerSequenceCorrect(Sequence sequence) {

        ArrayList<Tile> tiles = sequence.getTiles();
        boolean jokerSequenceCorrect = false;

        for (Tile t : tiles) {
            if (t.getTileClr() == TileView.TileColor.Joker) {
                jokerSequenceCorrect = true;
            }
        }

        if (!jokerSequenceCorrect) {
            return false;
        } else if (tiles.size() <= 2) {
            return true;
        }

        int nrOfTiles = 0; // not Jokers
        int nrOfJokers = 0;

        // 1. Determine the positions of jokers and non-joker tiles
        for (int i = 0; i < tiles.size(); i++) {

            Tile tmpTile = tiles.get(i);

            if (tmpTile.getTileClr() == TileView.TileColor.Joker) {
                nrOfJokers++;

                if (nrOfJokers == 1) {
                    joker1 = tmpTile;
                    indexJoker1 = i;
                } else if (nrOfJokers == 2) {
                    joker2 = tmpTile;
                    indexJoker2 = i;
                } else { // more than 2 jokers
                    // More than two jokers are rejected.
                    return false;
                }

            } else { // other tiles
                nrOfTiles++;

                if (nrOfTiles == 1) {
                    other1 = tmpTile;
                    indexOther1 = i;
                } else if (nrOfTiles == 2) {
                    // Only the first two non-joker tiles are recorded; later tiles are still
                    // checked when the whole list is tested with the trial tiles.
                    other2 = tmpTile;
                    indexOther2 = i;
                }
            }
        }
        // 2. determine what kind of sequence this operation handles
        jokerSequenceCorrect = determineJokerSequence(tiles);
        return jokerSequenceCorrect;
    }

    public boolean determineJokerSequence(ArrayList<Tile> tiles) {

        boolean jokerSequenceCorrect = false;

        // 1. We need at least 1 joker, if not, quit
        if ((joker1 == null && joker2 != null) || (joker1 == null && joker2 == null)) {
            jokerSequenceCorrect = false;

        } else if (other1 != null && other2 == null && joker1 != null && joker2 != null) {
            // 2. if we have only one tile and 2 jokers, then we're allowed to make a combination
            return true;

        } else if (other1 != null && other2 != null) {

            boolean sameNumber = other1.getTileNr() == other2.getTileNr();
            boolean sameColor = (other1.getTileClr() == other2.getTileClr());

            // Numbers must differ by the distance between the two positions; 4 at index 0 and 6 at
            // index 2 pass.
            boolean sequentialNumbers = (other1.getTileNr() + (indexOther2 - indexOther1) == other2.getTileNr());
            if (sameNumber && !sameColor) {

                jokerSequenceCorrect = isJokerNumberSequenceCorrect(tiles, false);
            } else if (sameColor && sequentialNumbers) {

                jokerSequenceCorrect = isJokerEqualColorSequence(tiles, false);
            }
        }
        return jokerSequenceCorrect;
    }

    /**
     * Tries every colour for the first joker, and for the second joker when there is one, each
     * with the number of the first plain tile, until a valid set appears. The values list includes
     * Joker, which makes the check fail.
     */
    public boolean isJokerNumberSequenceCorrect(ArrayList<Tile> tiles, boolean jokerSequenceCorrect) {

        for (TileView.TileColor tmpColor : TileView.TileColor.values()) {

            String newDummyID = setDummyColorID(tmpColor) + other1.getTileNr();
            dummy1 = new Tile(newDummyID);
            // The list passed in is the sequence's own list, so it must be restored by setJokers
            // before returning.
            tiles.set(indexJoker1, dummy1);

            //if not, then try to find a sequence in this sequence and return the index, otherwise we've created a false positive
            if (joker2 != null) {
                // if there is a second joker in this sequence, keep trying to make sequences
                for (TileView.TileColor tmpColor2 : TileView.TileColor.values()) {
                    newDummyID = setDummyColorID(tmpColor2) + other1.getTileNr();
                    dummy2 = new Tile(newDummyID);
                    tiles.set(indexJoker2, dummy2);

                    if (SequenceChecker.isThisEqualNumberSequenceCorrect(tiles)) {
                        jokerSequenceCorrect = true;
                        break;
                    }
                }
                if (jokerSequenceCorrect) break;
            }
            //if not, then try to find a sequence in this sequence and return the index, otherwise we've created a false positive
            if (SequenceChecker.isThisEqualNumberSequenceCorrect(tiles)) {
                jokerSequenceCorrect = true;
                break;
            }
        }
        setJokers(tiles);
        return jokerSequenceCorrect;
    }

    public boolean isJokerEqualColorSequence(ArrayList<Tile> tiles, boolean jokerSequenceCorrect) {

        int tmpSequiser = 1;

        // Tries numbers 1 to 13 for each joker in the colour of the first plain tile.
        while (tmpSequiser < 14) {

            String newDummyID = getDummyColorID() + tmpSequiser;
            dummy1 = new Tile(newDummyID);
            tiles.set(indexJoker1, dummy1);

            //if not, then try to find a sequence in this sequence and return the index, otherwise we've created a false positive
            if (joker2 != null) {

                // if there is a second joker in this sequence, keep trying to make sequences
                for (int k = 1; k < 14; k++) {
                    newDummyID = getDummyColorID() + k;
                    dummy2 = new Tile(newDummyID);
                    tiles.set(indexJoker2, dummy2);

                    if (SequenceChecker.isThisEqualColorSequenceCorrect(tiles)) {
                        jokerSequenceCorrect = true;
                        break;
                    }
                }
                if (jokerSequenceCorrect) break;
            }

            //if not, then try to find a sequence in this sequence and return the index, otherwise we've created a false positive
            if (SequenceChecker.isThisEqualColorSequenceCorrect(tiles)) {
                jokerSequenceCorrect = true;
                break;
            }
            tmpSequiser++;
        }
        setJokers(tiles);
        return jokerSequenceCorrect;
    }

    /**
     * Maps a colour to the one-letter prefix used in tile IDs; Blue maps to "g". Any other colour
     * gives an empty prefix.
     */
    private String setDummyColorID(TileView.TileColor tmpColor) {
        if (tmpColor.equals(TileView.TileColor.Black)) {
            return "b";
        } else if (tmpColor.equals(TileView.TileColor.Red)) {
            return "r";
        } else if (tmpColor.equals(TileView.TileColor.Blue)) {
            return "g";
        } else if (tmpColor.equals(TileView.TileColor.Yellow)) {
            return "y";
        } else if (tmpColor.equals(TileView.TileColor.Joker)) {
            return "j";
        }
        return "";
    }

    private String getDummyColorID() {
        // Reads the first character of the tile ID as its colour code; an unknown code gives an
        // empty prefix.
        String tmpColor = (String) other1.getTileID().subSequence(0, 1);
        if (("b").equals(tmpColor)) {
            return "b";
        } else if (("r").equals(tmpColor)) {
            return "r";
        } else if (("g").equals(tmpColor)) {
            return "g";
        } else if (("y").equals(tmpColor)) {
            return "y";
        } else if (("j").equals(tmpColor)) {
            return "j";
        }
        return "";
    }

    /**
     * Puts the original joker tiles back where the trial tiles were.
     */
    private void setJokers(ArrayList<Tile> tiles) {
        tiles.set(indexJoker1, joker1);
        if (joker2 != null) tiles.set(indexJoker2, joker2);
    }
}
