package nl.valneno.nummi.fragments;

/**
 * Hilt entry point through which a SignupFragment gets its fields injected.
 */
public interface SignupFragment_GeneratedInjector {
  /**
   * The component that implements this fills the fragment's injected fields.
   */
  void injectSignupFragment(SignupFragment signupFragment);
}
