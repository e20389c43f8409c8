/*
 * Tests where a tile can join a sequence by inserting it into the list from getTiles, classifying
 * the sequence with SequenceChecker, and taking it out again on failure. addTileAtPosition tries
 * the start and the end in the preferred order, then the middle. It passes removeAfter false, so a
 * successful check leaves the tile in the list at the reported position.
 */
package nl.valneno.nummi.util;

import java.util.ArrayList;

import nl.valneno.nummi.models.Sequence;
import nl.valneno.nummi.models.Tile;

public class SequencePositionChecker {

    private Sequence sequence;

    public SequencePositionChecker(Sequence sequence) {
        this.sequence = sequence;
    }

    public SequenceTypeHelper.SequenceInsertType addTileAtPosition(Tile tile, boolean preferToAddAtBegin) {

        // An empty sequence is never checked.
        if (sequence.getTiles().size() == 0) {
            return SequenceTypeHelper.SequenceInsertType.SequenceInsertTypeNone;
        }

        if (preferToAddAtBegin) {

            if (canAddTileAtBegin(tile, false)) {
                return SequenceTypeHelper.SequenceInsertType.SequenceInsertTypeBegin;
            } else if (canAddTileAtEnd(tile, false)) {
                return SequenceTypeHelper.SequenceInsertType.SequenceInsertTypeEnd;
            } else if (canAddTileAtMiddle(tile, false)) {
                return SequenceTypeHelper.SequenceInsertType.SequenceInsertTypeMiddle;
            }
        } else {

            if (canAddTileAtEnd(tile, false)) {
                return SequenceTypeHelper.SequenceInsertType.SequenceInsertTypeEnd;
            } else if (canAddTileAtBegin(tile, false)) {
                return SequenceTypeHelper.SequenceInsertType.SequenceInsertTypeBegin;
            } else if (canAddTileAtMiddle(tile, false)) {
                return SequenceTypeHelper.SequenceInsertType.SequenceInsertTypeMiddle;
            }
        }
        return SequenceTypeHelper.SequenceInsertType.SequenceInsertTypeNone;
    }

    /**
     * At each gap i, the tile goes in at i. It then ends the first half, which is the tiles from 0
     * to i, and the tiles after it form the second half. For [A, B, C] and i = 1 the halves are
     * [A, T] and [B, C], and both must be valid.
     */
    public boolean canAddTileAtMiddle(Tile tile, boolean removeAfter) {

        ArrayList<Tile> tiles = sequence.getTiles();
        if (tiles.size() < 2) {
            return false;
        }

        boolean inserted = false;
        Sequence firstSequence, secondSequence;

        // Starting at 1 leaves at least one original tile in the first half.
        for (int i = 1; i < tiles.size(); ++i) {
            firstSequence = new Sequence();
            secondSequence = new Sequence();

            //temporary insert the tile at this position
            tiles.add(i, tile);

            // The halves are copies, so the classifier can't touch the live list.
            firstSequence.setTiles(new ArrayList<>(sequence.getTiles().subList(0, i + 1)));
            secondSequence.setTiles(new ArrayList<>(sequence.getTiles().subList(i + 1, tiles.size())));

            SequenceTypeHelper.SequenceType firstSequenceType = SequenceChecker.determineKindOfSequence(firstSequence);
            SequenceTypeHelper.SequenceType secondSequenceType = SequenceChecker.determineKindOfSequence(secondSequence);

            if (firstSequenceType != SequenceTypeHelper.SequenceType.SequenceTypeNone
                    && secondSequenceType != SequenceTypeHelper.SequenceType.SequenceTypeNone) {

                inserted = true;

                if (removeAfter) {
                    //if we don't want this tile to still be in this sequence, we have to remove it
                    tiles.remove(i);
                }
                break;
            } else {
                // The tile is taken back out before the next gap, so only one copy is ever in the
                // list.
                tiles.remove(i);
            }
        }
        return inserted;
    }

    /**
     * Appends the tile and checks the whole sequence.
     */
    public boolean canAddTileAtEnd(Tile tile, boolean removeAfter) {

        boolean inserted = false;
        ArrayList<Tile> tiles = sequence.getTiles();

        //temporary insert the tile at this position
        tiles.add(tile);

        SequenceTypeHelper.SequenceType sequenceType = SequenceChecker.determineKindOfSequence(sequence);
        if (sequenceType != SequenceTypeHelper.SequenceType.SequenceTypeNone) {
            inserted = true;

            if (removeAfter) {
                // The tile is removed as an object rather than by index.
                tiles.remove(tile);
            }
        } else {
            tiles.remove(tile);
        }
        return inserted;
    }

    /**
     * Puts the tile at index 0 and checks the whole sequence; remove(0) undoes it.
     */
    public boolean canAddTileAtBegin(Tile tile, boolean removeAfter) {

        boolean inserted = false;
        ArrayList<Tile> tiles = sequence.getTiles();

        //temporary insert the tile at this position
        tiles.add(0, tile);

        SequenceTypeHelper.SequenceType sequenceType = SequenceChecker.determineKindOfSequence(sequence);
        if (sequenceType != SequenceTypeHelper.SequenceType.SequenceTypeNone) {
            inserted = true;

            if (removeAfter) {
                tiles.remove(0);
            }
        } else {

            tiles.remove(0);
        }
        return inserted;
    }
}
