package nl.valneno.nummi.fragments;

/**
 * Hilt entry point through which a SearchFriendFragment gets its fields injected.
 */
public interface SearchFriendFragment_GeneratedInjector {
  /**
   * The component that implements this fills the fragment's injected fields.
   */
  void injectSearchFriendFragment(SearchFriendFragment searchFriendFragment);
}
