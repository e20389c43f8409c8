/*
 * Declares the one method through which an EditBackgroundFragment receives its injected fields.
 */
package nl.valneno.nummi.fragments;

public interface EditBackgroundFragment_GeneratedInjector {
  void injectEditBackgroundFragment(EditBackgroundFragment editBackgroundFragment);
}
