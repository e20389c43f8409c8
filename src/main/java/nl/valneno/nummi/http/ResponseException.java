/*
 * Checked exception carrying only what Exception itself holds: an optional message and cause.
 */
package nl.valneno.nummi.http;

public class ResponseException extends Exception {
    public ResponseException() { super(); }
    public ResponseException(String message) { super(message); }
    public ResponseException(String message, Throwable cause) { super(message, cause); }
    public ResponseException(Throwable cause) { super(cause); }
}
