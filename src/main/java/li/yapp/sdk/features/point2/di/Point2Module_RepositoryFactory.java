/*
 * Builds a YLPointCardRepository on demand: each get call pulls a fresh Context and YLService from
 * their providers and hands both to Point2Module.repository. The static repository method holds
 * the construction itself, so it can run without a factory instance. A null return from the module
 * makes the precondition check throw instead of reaching callers. Nothing is cached here, so every
 * get call reaches the module again.
 */
package li.yapp.sdk.features.point2.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.model.api.YLService;

public final class Point2Module_RepositoryFactory implements Provider<YLPointCardRepository> {
    public final Point2Module module;

    public final Provider<Context> contextProvider;

    public final Provider<YLService> serviceProvider;

    public Point2Module_RepositoryFactory(Point2Module module, Provider<Context> contextProvider,
        Provider<YLService> serviceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public YLPointCardRepository get() {
        // Both providers are resolved at call time, not at construction, so their current bindings
        // are used on each request.
        return repository(module, contextProvider.get(), serviceProvider.get());
    }

    public static Point2Module_RepositoryFactory create(Point2Module module,
        Provider<Context> contextProvider, Provider<YLService> serviceProvider) {
        return new Point2Module_RepositoryFactory(module, contextProvider, serviceProvider);
    }

    public static YLPointCardRepository repository(Point2Module instance, Context context,
        YLService service) {
        YLPointCardRepository repository = instance.repository(context, service);
        // Rejects a null result from the module.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
