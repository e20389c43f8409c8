/*
 * Declares one injection entry point for the NummiApplication instance.
 */
package nl.valneno.nummi;

public interface NummiApplication_GeneratedInjector {
    void injectNummiApplication(NummiApplication application);
}
