package nl.valneno.nummi.fragments;

/**
 * Hilt entry point through which a ProfileDetailFragment gets its fields injected.
 */
public interface ProfileDetailFragment_GeneratedInjector {
  /**
   * The component that implements this fills the fragment's injected fields.
   */
  void injectProfileDetailFragment(ProfileDetailFragment profileDetailFragment);
}
