/*
 * Declares one injection entry point for a HistoryActivity instance.
 */
package nl.valneno.nummi;

public interface HistoryActivity_GeneratedInjector {
    void injectHistoryActivity(HistoryActivity activity);
}
