/*
 * Sets up a Koin module when the class loads with one singleton ToastPresenter in the root scope.
 * The definition object builds the presenter, indexPrimaryType makes it resolvable by its own
 * class, and the static field exposes the finished module.
 */
package app.export;

import app.notes.ModuleDefinitions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public abstract class ToastModule {
    public static final Module module;

    static {
        Module result = new Module(false);
        ModuleDefinitions definition = new ModuleDefinitions(12);
        Kind kind = Kind.Singleton;
        KClass type = Reflection.getOrCreateKotlinClass(ToastPresenter.class);
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, type, null, definition, kind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        result.indexPrimaryType(instanceFactory);
        // The module was created with false, so this branch never runs and the presenter is built
        // on its first request.
        if (result.get_createdAtStart()) {
            result.prepareForCreationAtStart(instanceFactory);
        }

        module = result;
    }
}
