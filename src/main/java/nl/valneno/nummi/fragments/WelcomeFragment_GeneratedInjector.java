package nl.valneno.nummi.fragments;

/**
 * Hilt entry point through which a WelcomeFragment gets its fields injected.
 */
public interface WelcomeFragment_GeneratedInjector {
  /**
   * The component that implements this fills the fragment's injected fields.
   */
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
