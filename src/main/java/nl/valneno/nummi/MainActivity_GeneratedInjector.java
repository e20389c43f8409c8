/*
 * Declares one injection entry point for a MainActivity instance.
 */
package nl.valneno.nummi;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity activity);
}
