/*
 * Declares the single entry point through which a component fills in an AtomFragment's injectable
 * fields.
 */
package li.yapp.sdk.features.atom.presentation.view;

public interface AtomFragment_GeneratedInjector {
  void injectAtomFragment(AtomFragment atomFragment);
}
