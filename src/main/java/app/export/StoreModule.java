package app.export;

import app.notes.ModuleDefinitions;

import l3.w_2;

/**
 * Registers OrderedCache as an unqualified singleton, so every injection shares one instance.
 */
public abstract class StoreModule {
    public static final q4.a_2 module;

    static {
        q4.a_2 result = new q4.a_2(false);
        ModuleDefinitions definition = new ModuleDefinitions(10);
        m4.c_2 kind = m4.c_2.Singleton;
        l3.e_2 type = w_2.a(OrderedCache.class);
        s4.a_2 qualifier = t4.a_2.c;
        m4.b_2 beanDefinition = new m4.b_2(qualifier, type, definition, kind);
        o4.c_2 instanceFactory = new o4.c_2(beanDefinition);
        result.a(instanceFactory);
        if (result.a) {
            result.b(instanceFactory);
        }

        module = result;
    }
}
