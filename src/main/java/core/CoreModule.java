package core;

import app.importer.ImportRepository;
import app.notes.ModuleDefinitions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Registers the view model, ImportRepository, as a factory; each activity's ViewModelStore keeps
 * the instance it gets.
 */
public abstract class CoreModule {
    /**
     * Loaded with this module; the app's startup hands it to Koin.
     */
    public static final Module module;

    static {
        Module result = new Module(false);
        ModuleDefinitions definition = new ModuleDefinitions(0);
        // Factory: every lookup builds a new ImportRepository, so sharing one instance rests on
        // the ViewModelStore.
        Kind kind = Kind.Factory;
        KClass type = Reflection.getOrCreateKotlinClass(ImportRepository.class);
        // Registered in the root scope, so any component can get it.
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // No qualifier name and no secondary types: only a lookup by ImportRepository finds it.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, type, null, definition, kind, CollectionsKt.emptyList());
        result.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));

        module = result;
    }
}
