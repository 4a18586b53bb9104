/*
 * Hands out ActionMapper objects, which take no dependencies; create returns one shared factory,
 * while get and newInstance build a new mapper on every call.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

public final class ActionMapper_Factory implements Provider<ActionMapper> {
  @Override
  public ActionMapper get() {
    return newInstance();
  }

  public static ActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionMapper newInstance() {
    return new ActionMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final ActionMapper_Factory INSTANCE = new ActionMapper_Factory();
  }
}
