/*
 * A single callback that passes any number of untyped values when something changes.
 */
package nl.valneno.nummi.interfaces;

public interface OnVariableChangeListener {
	void onVariableChanged(Object... params);
}
