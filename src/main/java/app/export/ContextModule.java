/*
 * Builds a Koin module when the class loads that registers one singleton definition for
 * ContextProvider in the root scope, with the instance supplied by the definition object. The
 * finished module is published through the static field, ready to be loaded into Koin.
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

public abstract class ContextModule {
    public static final Module module;

    static {
        Module result = new Module(false);
        ModuleDefinitions definition = new ModuleDefinitions(11);
        Kind kind = Kind.Singleton;
        KClass type = Reflection.getOrCreateKotlinClass(ContextProvider.class);
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, type, null, definition, kind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        result.indexPrimaryType(instanceFactory);
        // The module was built with false, so this branch is skipped and the singleton is built on
        // first request rather than at start.
        if (result.get_createdAtStart()) {
            result.prepareForCreationAtStart(instanceFactory);
        }

        module = result;
    }
}
