/*
 * Defines a Koin module, filled once when the class loads, whose single singleton definition is
 * keyed by the ComposableLambdaHolder interface rather than by a concrete class, so lookups
 * resolve by that interface. The definition object builds the instance, and the module is exposed
 * through the static field.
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

public abstract class ServiceModule {
    public static final Module module;

    static {
        final Module result = new Module(false);
        ModuleDefinitions definition = new ModuleDefinitions(9);
        Kind kind = Kind.Singleton;
        KClass type = Reflection.getOrCreateKotlinClass(ComposableLambdaHolder.class);
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, type, null, definition, kind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        result.indexPrimaryType(instanceFactory);
        // Skipped because the module flag is false, so the instance is built on its first lookup.
        if (result.get_createdAtStart()) {
            result.prepareForCreationAtStart(instanceFactory);
        }

        module = result;
    }
}
