package nl.valneno.nummi.fragments;

/**
 * Hilt entry point through which a SuggestionBottomSheetFragment gets its fields injected.
 */
public interface SuggestionBottomSheetFragment_GeneratedInjector {
  /**
   * The component that implements this fills the fragment's injected fields.
   */
  void injectSuggestionBottomSheetFragment(SuggestionBottomSheetFragment suggestionBottomSheetFragment);
}
