/*
 * Declares one method that receives an EmailLoginBottomSheetFragment to be injected.
 */
package nl.valneno.nummi.fragments;

public interface EmailLoginBottomSheetFragment_GeneratedInjector {
  void injectEmailLoginBottomSheetFragment(EmailLoginBottomSheetFragment emailLoginBottomSheetFragment);
}
