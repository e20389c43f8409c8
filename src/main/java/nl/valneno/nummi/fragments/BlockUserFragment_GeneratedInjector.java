/*
 * Declares the one method through which a BlockUserFragment receives its injected fields.
 */
package nl.valneno.nummi.fragments;

public interface BlockUserFragment_GeneratedInjector {
  void injectBlockUserFragment(BlockUserFragment blockUserFragment);
}
