package app.notes;

import N.a0_2;

import android.content.Context;

import java.util.ArrayList;

import core.CoreModule;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import l3.w_2;
import model.DefaultMode;
import model.EditMode;
import model.ViewMode;
import app.export.ContextModule;
import app.export.ExportModule;
import app.export.ServiceModule;
import app.export.StoreModule;
import app.export.ToastModule;
import repository.NotesRepository;
import settings.SettingsManager;
import settings.SettingsRepository;

/**
 * Holds several unrelated one-argument functions in one class; the kind passed to the constructor
 * picks which branch invoke runs, so a caller must pass the number of the branch it expects.
 */
public final class LambdaDispatcher implements Function1 {
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object it) {
        Unit result = Unit.INSTANCE;
        // Each branch casts its argument to its own type, so a value of the wrong type for this
        // kind fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                // Cases 0 to 2 are identical: each reads column 0 of the row as a non-null Long
                // and fails if that column is null.
                P2.a_2 cursor = (P2.a_2) it;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Object fc = cursor.a(0);
                Intrinsics.checkNotNull(fc);
                return (Long) fc;
            case 1:
                P2.a_2 cursor2 = (P2.a_2) it;
                Intrinsics.checkNotNullParameter(cursor2, "cursor");
                Object fc2 = cursor2.a(0);
                Intrinsics.checkNotNull(fc2);
                return (Long) fc2;
            case 2:
                P2.a_2 cursor3 = (P2.a_2) it;
                Intrinsics.checkNotNullParameter(cursor3, "cursor");
                Object fc3 = cursor3.a(0);
                Intrinsics.checkNotNull(fc3);
                return (Long) fc3;
            case 3:
                String preset = (String) it;
                Intrinsics.checkNotNullParameter(preset, "fontSize");
                // The switch on hashCode only narrows the candidates; equals still decides, so a
                // string that shares a hash with a preset but differs from it falls through to the
                // default.
                int hashCode = preset.hashCode();
                if (hashCode != -606534881) {
                    if (hashCode != -1039745817) {
                        if (hashCode != 102742843) {
                            if (hashCode == 109548807 && preset.equals("small")) {
                                return new V0.m_2(J3.d_2.A(10));
                            }
                        } else if (preset.equals("large")) {
                            return new V0.m_2(J3.d_2.A(14));
                        }
                    } else if (preset.equals("normal")) {
                        return new V0.m_2(J3.d_2.A(12));
                    }
                } else if (preset.equals("smallest")) {
                    return new V0.m_2(J3.d_2.A(8));
                }
                // Any unrecognised preset, including the empty string, gets the largest size here,
                // 16.
                return new V0.m_2(J3.d_2.A(16));
            case 4:
                String font = (String) it;
                Intrinsics.checkNotNullParameter(font, "theme");
                // Anything other than "sans" or "serif" gets the third family, so an unknown font
                // name never fails.
                return font.equals("sans") ? M0.n_2.b : font.equals("serif") ? M0.n_2.c : M0.n_2.d;
            case 5:
                String mode = (String) it;
                Intrinsics.checkNotNullParameter(mode, "theme");
                // Only the exact string "light" picks the first resource; any other theme value,
                // including one with different case, picks the second.
                return mode.equals("light") ? 2131099744 : 2131099745;
            case 6:
                String mode2 = (String) it;
                Intrinsics.checkNotNullParameter(mode2, "theme");
                return mode2.equals("light") ? 2131099750 : 2131099751;
            case 7:
                String preset2 = (String) it;
                Intrinsics.checkNotNullParameter(preset2, "fontSize");
                // This table runs two steps larger than case 3: smallest 12, small 14, normal 16,
                // large 18, any other value 20.
                int hashCode2 = preset2.hashCode();
                if (hashCode2 != -1039745817) {
                    if (hashCode2 != -606534881) {
                        if (hashCode2 != 102742843) {
                            if (hashCode2 == 109548807 && preset2.equals("small")) {
                                return new V0.m_2(J3.d_2.A(14));
                            }
                        } else if (preset2.equals("large")) {
                            return new V0.m_2(J3.d_2.A(18));
                        }
                    } else if (preset2.equals("smallest")) {
                        return new V0.m_2(J3.d_2.A(12));
                    }
                } else if (preset2.equals("normal")) {
                    return new V0.m_2(J3.d_2.A(16));
                }
                return new V0.m_2(J3.d_2.A(20));
            case 8:
                // Identity function: the argument is returned unchanged.
                return it;
            case 9:
                String preset3 = (String) it;
                Intrinsics.checkNotNullParameter(preset3, "theme");
                return preset3.equals("light") ? 2131099742 : 2131099743;
            case 10:
                String mode3 = (String) it;
                Intrinsics.checkNotNullParameter(mode3, "theme");
                // Returns a Boolean, unlike cases 5, 6 and 9, which return resource ids for the
                // same input.
                return mode3.equals("light");
            case 11:
                q4.a_2 module = (q4.a_2) it;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // These modules are appended to the included list before any definitions of this
                // module are registered.
                q4.a_2[] includedModules = {CoreModule.module, ServiceModule.module, ToastModule.module, ExportModule.module, StoreModule.module, ContextModule.module};
                ArrayList included = module.f;
                Intrinsics.checkNotNullParameter(included, "<this>");
                included.addAll(Z2.k_2.S(includedModules));
                // Each definition below is registered as a singleton under its class key. When the
                // module is created at start, the factory is also queued for eager creation, so a
                // new definition needs both calls.
                ModuleDefinition databaseDefinition = new ModuleDefinition(2);
                m4.c_2 singleton = m4.c_2.Singleton;
                m4.b_2 databaseBean = new m4.b_2(t4.a_2.c, w_2.a(NotesDatabase.class), databaseDefinition, singleton);
                o4.c_2 databaseFactory = new o4.c_2(databaseBean);
                module.a(databaseFactory);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(databaseFactory);
                }
                ModuleDefinition repositoryDefinition = new ModuleDefinition(3);
                m4.b_2 repositoryBean = new m4.b_2(t4.a_2.c, w_2.a(NotesRepository.class), repositoryDefinition, singleton);
                o4.c_2 repositoryFactory = new o4.c_2(repositoryBean);
                module.a(repositoryFactory);
                if (createdAtStart) {
                    module.c.add(repositoryFactory);
                }
                ModuleDefinition thirdDefinition = new ModuleDefinition(4);
                m4.b_2 thirdBean = new m4.b_2(t4.a_2.c, w_2.a(X2.c_2.class), thirdDefinition, singleton);
                o4.c_2 thirdFactory = new o4.c_2(thirdBean);
                module.a(thirdFactory);
                if (createdAtStart) {
                    module.c.add(thirdFactory);
                }
                ModuleDefinition settingsRepositoryDefinition = new ModuleDefinition(5);
                m4.b_2 settingsRepositoryBean = new m4.b_2(t4.a_2.c, w_2.a(SettingsRepository.class), settingsRepositoryDefinition, singleton);
                o4.c_2 settingsRepositoryFactory = new o4.c_2(settingsRepositoryBean);
                module.a(settingsRepositoryFactory);
                if (createdAtStart) {
                    module.c.add(settingsRepositoryFactory);
                }
                ModuleDefinition settingsManagerDefinition = new ModuleDefinition(6);
                m4.b_2 settingsManagerBean = new m4.b_2(t4.a_2.c, w_2.a(SettingsManager.class), settingsManagerDefinition, singleton);
                o4.c_2 settingsManagerFactory = new o4.c_2(settingsManagerBean);
                module.a(settingsManagerFactory);
                if (createdAtStart) {
                    module.c.add(settingsManagerFactory);
                }
                return result;
            case 12:
                Y2.g_2 pair = (Y2.g_2) it;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                // The pair holds a screen name and a nullable note id.
                String screen = (String) pair.i;
                Long noteId = (Long) pair.j;
                // A "View" screen with no id falls back to id 0L, while "Edit" keeps a null id.
                // Any other screen name gives DefaultMode.
                return N.s_2.T(Intrinsics.areEqual(screen, "View") ? new ViewMode(noteId != null ? noteId.longValue() : 0L) : Intrinsics.areEqual(screen, "Edit") ? new EditMode(noteId) : DefaultMode.INSTANCE, a0_2.n);
            case 13:
                r3.f_2 match = (r3.f_2) it;
                Intrinsics.checkNotNullParameter(match, "it");
                String group = match.a.group();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                // Finds the first "![" in the matched text. A match without one is returned
                // unchanged.
                int index = r3.h.Y(group, "![", 0, false, 2);
                if (index < 0) {
                    return group;
                }
                // Replaces just those two characters with "[", so "![a](b)" becomes "[a](b)", and
                // only the first occurrence changes.
                return r3.h.i0(group, index, 2 + index, "[").toString();
            case 14:
                ((Long) it).longValue();
                return result;
            default:
                Context context = (Context) it;
                Intrinsics.checkNotNullParameter(context, "context");
                // Builds a list of two sources: the package's default preferences name, formed as
                // package name plus "_preferences", and one named "MainActivity".
                return Z2.n_2.Q(new x1.c_2[]{y1.l_2.a(context, context.getPackageName() + "_preferences"), y1.l_2.a(context, "MainActivity")});
        }
    }
}
