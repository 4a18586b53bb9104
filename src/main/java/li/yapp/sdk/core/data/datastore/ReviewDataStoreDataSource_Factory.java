/*
 * Builds a ReviewDataStoreDataSource from a Context provider. get() requests the Context and
 * constructs a new data source on every call, and create() wraps the given provider in a fresh
 * factory each time it is called.
 */
package li.yapp.sdk.core.data.datastore;

import android.content.Context;

import javax.inject.Provider;

public final class ReviewDataStoreDataSource_Factory implements Provider<ReviewDataStoreDataSource> {
  public final Provider<Context> contextProvider;

  public ReviewDataStoreDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewDataStoreDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static ReviewDataStoreDataSource_Factory create(Provider<Context> contextProvider) {
    return new ReviewDataStoreDataSource_Factory(contextProvider);
  }

  public static ReviewDataStoreDataSource newInstance(Context context) {
    return new ReviewDataStoreDataSource(context);
  }
}
