/*
 * Two enums, each pairing a constant with a fixed int code read through getValue. SequenceType
 * holds the result of SequenceChecker's classification, and SequenceInsertType holds the position
 * SequencePositionChecker reports.
 */
package nl.valneno.nummi.util;

public class SequenceTypeHelper {

    public enum SequenceType {
        /**
         * The codes are set explicitly, so reordering the constants would not change getValue.
         */
        SequenceTypeRun(0),
        SequenceTypeSet(1),
        SequenceTypeSingleTile(2),
        SequenceTypeNone(3),
        SequenceTypeJoker(4)
        ;

        final int seqType;

        SequenceType(int seqType) {
            this.seqType = seqType;
        }

        public int getValue() {
            return seqType;
        }
    }

    public enum SequenceInsertType {

        SequenceInsertTypeNone(0),
        SequenceInsertTypeBegin(1),
        SequenceInsertTypeEnd(2),
        SequenceInsertTypeMiddle(3);

        final int errorType;

        SequenceInsertType(int errorType) {
            this.errorType = errorType;
        }

        public int getValue() {
            return errorType;
        }
    }
}
