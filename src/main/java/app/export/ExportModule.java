/*
 * Registers a Koin module when the class loads that holds one singleton ExportSession in the root
 * scope. The definition object produces the instance, and indexPrimaryType makes it resolvable by
 * the ExportSession type. Other code reads the finished module from the static field.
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

public abstract class ExportModule {
    public static final Module module;

    static {
        Module result = new Module(false);
        ModuleDefinitions definition = new ModuleDefinitions(8);
        Kind kind = Kind.Singleton;
        KClass type = Reflection.getOrCreateKotlinClass(ExportSession.class);
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, type, null, definition, kind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        result.indexPrimaryType(instanceFactory);
        // The module was created with false, so this check fails, eager creation is not scheduled,
        // and the session is built when it is first resolved.
        if (result.get_createdAtStart()) {
            result.prepareForCreationAtStart(instanceFactory);
        }

        module = result;
    }
}
