/*
 * Checked exception carrying only what Exception itself holds: an optional message and cause.
 */
package nl.valneno.nummi.http;

public class TileColorException extends Exception {
    public TileColorException() { super(); }
    public TileColorException(String message) { super(message); }
    public TileColorException(String message, Throwable cause) { super(message, cause); }
    public TileColorException(Throwable cause) { super(cause); }
}
