/*
 * Supplies TextAItemMapper instances, which take no dependencies; one shared factory is handed out
 * by create(), and each get() builds a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

public final class TextAItemMapper_Factory implements Provider<TextAItemMapper> {
  @Override
  public TextAItemMapper get() {
    return newInstance();
  }

  public static TextAItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextAItemMapper newInstance() {
    return new TextAItemMapper();
  }

  /**
   * Lazy singleton: built on first create(), once, with thread safety from class initialization.
   */
  public static final class InstanceHolder {
    public static final TextAItemMapper_Factory INSTANCE = new TextAItemMapper_Factory();
  }
}
