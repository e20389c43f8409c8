package nl.valneno.nummi.fragments;

/**
 * Hilt entry point through which an OptionsFragment gets its fields injected.
 */
public interface OptionsFragment_GeneratedInjector {
  /**
   * The component that implements this fills the fragment's injected fields.
   */
  void injectOptionsFragment(OptionsFragment optionsFragment);
}
