/*
 * Declares the entry point that injects the members of a TutorialActivity.
 */
package nl.valneno.nummi;

public interface TutorialActivity_GeneratedInjector {
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}
