/*
 * Injection entry point for Form2Fragment; Hilt_Form2Fragment casts its component to this type and
 * calls it once per fragment.
 */
package li.yapp.sdk.features.form2.presentation.view;

public interface Form2Fragment_GeneratedInjector {
  void injectForm2Fragment(Form2Fragment form2Fragment);
}
