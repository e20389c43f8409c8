package nl.valneno.nummi;

/**
 * Hilt entry point through which a CustomizeTileFragment gets its fields injected.
 */
public interface CustomizeTileFragment_GeneratedInjector {
  /**
   * Called from Hilt_CustomizeTileFragment.inject on the fragment's first onAttach.
   */
  void injectCustomizeTileFragment(CustomizeTileFragment customizeTileFragment);
}
