package nl.valneno.nummi.fragments;

/**
 * Hilt entry point through which a PasswordResetFragment gets its fields injected.
 */
public interface PasswordResetFragment_GeneratedInjector {
  /**
   * The component that implements this fills the fragment's injected fields.
   */
  void injectPasswordResetFragment(PasswordResetFragment passwordResetFragment);
}
