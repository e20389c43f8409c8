package nl.valneno.nummi.models;

/**
 * Holds a single nonce string and exposes no accessors.
 */
public class Nonce {
	private String nonce;
}
