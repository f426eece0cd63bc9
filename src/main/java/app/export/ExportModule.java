package app.export;

import app.notes.ModuleDefinitions;

import l3.w_2;

/**
 * Dependency module that registers ExportSession as an unqualified singleton.
 */
public abstract class ExportModule {
    public static final q4.a_2 module;

    static {
        q4.a_2 result = new q4.a_2(false);
        ModuleDefinitions definition = new ModuleDefinitions(8);
        m4.c_2 kind = m4.c_2.Singleton;
        l3.e_2 type = w_2.a(ExportSession.class);
        s4.a_2 qualifier = t4.a_2.c;
        m4.b_2 beanDefinition = new m4.b_2(qualifier, type, definition, kind);
        o4.c_2 instanceFactory = new o4.c_2(beanDefinition);
        result.a(instanceFactory);
        // The second registration runs only when the module flag is set, and the flag is false
        // here.
        if (result.a) {
            result.b(instanceFactory);
        }

        module = result;
    }
}
