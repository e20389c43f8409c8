/*
 * Declares one injection entry point for a NewFeatureActivity instance.
 */
package nl.valneno.nummi;

public interface NewFeatureActivity_GeneratedInjector {
    void injectNewFeatureActivity(NewFeatureActivity activity);
}
