package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.activity.r_2;

public final class Form2ViewModel_HiltModules_KeyModule_ProvideFactory implements ei.a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static Form2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder class gives a lazily created single instance without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = Form2ViewModel_HiltModules.KeyModule.provide();
    // Checks the key before handing it to the graph.
    r_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final Form2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Form2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
