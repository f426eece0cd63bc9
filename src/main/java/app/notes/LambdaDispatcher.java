/*
 * Maps one argument to a result by picking, through the int kind fixed at construction, one of
 * many unrelated one-argument functions. Kinds 0 to 2 read a single Long from a cursor row, and 3
 * to 10 turn theme and font-size setting strings into text sizes, font families, color resource
 * ids or a light flag. Kind 11 fills a Koin module, 12 builds Compose state for a screen, 13
 * rewrites a regex match, 14 ignores a Long, and any other kind builds DataStore migrations from a
 * Context. Every branch casts its argument to the type it expects, so a mismatched kind and
 * argument throws ClassCastException.
 */
package app.notes;

import android.content.Context;


import com.ralvevan.notepad.android.R;
import core.CoreModule;
import filechooser.FileChooserManager;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;

import app.cash.sqldelight.db.SqlCursor;

import compose.Units;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import model.DefaultMode;
import model.EditMode;
import model.ViewMode;
import app.export.ContextModule;
import app.export.ExportModule;
import app.export.ServiceModule;
import app.export.StoreModule;
import app.export.ToastModule;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import app.data.flow.NoteStore;
import settings.SettingsManager;
import settings.SettingsRepository;

public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the branch of invoke; every value outside 0 to 14, negatives included, takes the
     * default branch, which expects a Context.
     */
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch null-checks its argument through Intrinsics, which throws on null, before using
     * it.
     */
    @Override // Function1
    public final Object invoke(Object it) {
        // Returned by kinds 11 and 14, which act only by side effect or not at all.
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 1 and 2 run the same code: each returns column 0 of the current row as a
            // Long, and checkNotNull throws if that column is SQL NULL.
            case 0:
                SqlCursor cursor = (SqlCursor) it;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Object value = cursor.getLong(0);
                Intrinsics.checkNotNull(value);
                return (Long) value;
            case 1:
                SqlCursor cursor2 = (SqlCursor) it;
                Intrinsics.checkNotNullParameter(cursor2, "cursor");
                Object value2 = cursor2.getLong(0);
                Intrinsics.checkNotNull(value2);
                return (Long) value2;
            case 2:
                SqlCursor cursor3 = (SqlCursor) it;
                Intrinsics.checkNotNullParameter(cursor3, "cursor");
                Object value3 = cursor3.getLong(0);
                Intrinsics.checkNotNull(value3);
                return (Long) value3;
            // Font-size preset to text size. Each test compares a hash constant and then confirms
            // with equals, so only the exact strings "smallest", "small", "normal" and "large" get
            // 8, 10, 12 and 14. Every other string, even one whose hash matches, falls through to
            // 16; "large" gives Units.sp(14) and "Large" gives Units.sp(16).
            case 3:
                String preset = (String) it;
                Intrinsics.checkNotNullParameter(preset, "fontSize");
                int hashCode = preset.hashCode();
                if (hashCode != -606534881) {
                    if (hashCode != -1039745817) {
                        if (hashCode != 102742843) {
                            if (hashCode == 109548807 && preset.equals("small")) {
                                return Units.sp(10);
                            }
                        } else if (preset.equals("large")) {
                            return Units.sp(14);
                        }
                    } else if (preset.equals("normal")) {
                        return Units.sp(12);
                    }
                } else if (preset.equals("smallest")) {
                    return Units.sp(8);
                }
                return Units.sp(16);
            // Only the exact strings "sans" and "serif" pick those families; any other string
            // falls back to monospace.
            case 4:
                String font = (String) it;
                Intrinsics.checkNotNullParameter(font, "theme");
                return font.equals("sans") ? FontFamily.Companion.getSansSerif() : font.equals("serif") ? FontFamily.Companion.getSerif() : FontFamily.Companion.getMonospace();
            // Kinds 5, 6 and 9 share one rule: only the exact string "light" picks the light color
            // resource id, and every other value, such as "Light" or "dark", picks the dark one.
            case 5:
                String mode = (String) it;
                Intrinsics.checkNotNullParameter(mode, "theme");
                return mode.equals("light") ? R.color.text_primary_light : R.color.text_primary_dark;
            case 6:
                String mode2 = (String) it;
                Intrinsics.checkNotNullParameter(mode2, "theme");
                return mode2.equals("light") ? R.color.background_light : R.color.background_dark;
            // A second size table, four larger at every step than kind 3: "smallest" 12, "small"
            // 14, "normal" 16, "large" 18, anything else 20. The hash tests run in a different
            // order from kind 3, which does not change the result.
            case 7:
                String preset2 = (String) it;
                Intrinsics.checkNotNullParameter(preset2, "fontSize");
                int hashCode2 = preset2.hashCode();
                if (hashCode2 != -1039745817) {
                    if (hashCode2 != -606534881) {
                        if (hashCode2 != 102742843) {
                            if (hashCode2 == 109548807 && preset2.equals("small")) {
                                return Units.sp(14);
                            }
                        } else if (preset2.equals("large")) {
                            return Units.sp(18);
                        }
                    } else if (preset2.equals("smallest")) {
                        return Units.sp(12);
                    }
                } else if (preset2.equals("normal")) {
                    return Units.sp(16);
                }
                return Units.sp(20);
            // Identity: returns the argument unchanged, null included.
            case 8:
                return it;
            case 9:
                String mode4 = (String) it;
                Intrinsics.checkNotNullParameter(mode4, "theme");
                return mode4.equals("light") ? R.color.primary_light : R.color.primary_dark;
            // True only for the exact string "light", the same rule kinds 5, 6 and 9 use to pick
            // light colors.
            case 10:
                String mode3 = (String) it;
                Intrinsics.checkNotNullParameter(mode3, "theme");
                return mode3.equals("light");
            // Koin module body. The six included modules are appended to this module's included
            // list, so loading it brings them in too. Five root-scope singletons follow, for
            // NotesDatabase, NoteStore, FileChooserManager, SettingsRepository and
            // SettingsManager, built by ModuleDefinitions kinds 2 to 6, with no qualifier and no
            // secondary types.
            case 11:
                Module module = (Module) it;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                Module[] includedModules = {CoreModule.module, ServiceModule.module, ToastModule.module, ExportModule.module, StoreModule.module, ContextModule.module};
                List included = module.getIncludedModules();
                Intrinsics.checkNotNullParameter(included, "<this>");
                included.addAll(ArraysKt.asList(includedModules));
                ModuleDefinitions databaseDefinition = new ModuleDefinitions(2);
                Kind singleton = Kind.Singleton;
                BeanDefinition databaseBean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotesDatabase.class), null, databaseDefinition, singleton, CollectionsKt.emptyList());
                SingleInstanceFactory databaseFactory = new SingleInstanceFactory(databaseBean);
                // indexPrimaryType registers the factory under its class, so a later lookup of
                // NotesDatabase resolves to this single instance.
                module.indexPrimaryType(databaseFactory);
                // Read once and applied to all five definitions; when set, each factory is also
                // queued as an eager instance, created when Koin starts rather than on first use.
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.getEagerInstances().add(databaseFactory);
                }
                ModuleDefinitions repositoryDefinition = new ModuleDefinitions(3);
                BeanDefinition repositoryBean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NoteStore.class), null, repositoryDefinition, singleton, CollectionsKt.emptyList());
                SingleInstanceFactory repositoryFactory = new SingleInstanceFactory(repositoryBean);
                module.indexPrimaryType(repositoryFactory);
                if (createdAtStart) {
                    module.getEagerInstances().add(repositoryFactory);
                }
                ModuleDefinitions fileChooserDefinition = new ModuleDefinitions(4);
                BeanDefinition fileChooserBean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FileChooserManager.class), null, fileChooserDefinition, singleton, CollectionsKt.emptyList());
                SingleInstanceFactory fileChooserFactory = new SingleInstanceFactory(fileChooserBean);
                module.indexPrimaryType(fileChooserFactory);
                if (createdAtStart) {
                    module.getEagerInstances().add(fileChooserFactory);
                }
                ModuleDefinitions settingsRepositoryDefinition = new ModuleDefinitions(5);
                BeanDefinition settingsRepositoryBean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, settingsRepositoryDefinition, singleton, CollectionsKt.emptyList());
                SingleInstanceFactory settingsRepositoryFactory = new SingleInstanceFactory(settingsRepositoryBean);
                module.indexPrimaryType(settingsRepositoryFactory);
                if (createdAtStart) {
                    module.getEagerInstances().add(settingsRepositoryFactory);
                }
                ModuleDefinitions settingsManagerDefinition = new ModuleDefinitions(6);
                BeanDefinition settingsManagerBean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsManager.class), null, settingsManagerDefinition, singleton, CollectionsKt.emptyList());
                SingleInstanceFactory settingsManagerFactory = new SingleInstanceFactory(settingsManagerBean);
                module.indexPrimaryType(settingsManagerFactory);
                if (createdAtStart) {
                    module.getEagerInstances().add(settingsManagerFactory);
                }
                return result;
            // Builds screen state from a (screen name, note id) pair. "View" gives ViewMode with
            // the id, or 0 when it is null; "Edit" passes the id through to EditMode, null
            // allowed; any other name gives DefaultMode. So ("View", null) yields ViewMode(0) and
            // ("Edit", 7) yields EditMode(7). The structural equality policy makes Compose treat a
            // write of an equal mode as no change.
            case 12:
                Pair pair = (Pair) it;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                String screen = (String) pair.getFirst();
                Long noteId = (Long) pair.getSecond();
                return SnapshotStateKt.mutableStateOf(Intrinsics.areEqual(screen, "View") ? new ViewMode(noteId != null ? noteId.longValue() : 0L) : Intrinsics.areEqual(screen, "Edit") ? new EditMode(noteId) : DefaultMode.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
            // Only the first "![" in the matched text is replaced, by "[", so "![pic](a.png)"
            // becomes "[pic](a.png)". A match with no "![" comes back as it was.
            case 13:
                MatchResult match = (MatchResult) it;
                Intrinsics.checkNotNullParameter(match, "it");
                String group = match.getValue();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                int index = StringsKt.indexOf(group, "![", 0, false);
                if (index < 0) {
                    return group;
                }
                return StringsKt.replaceRange(group, index, 2 + index, "[").toString();
            // Unboxes the Long, which throws if it is null, and returns Unit with no other effect.
            case 14:
                ((Long) it).longValue();
                return result;
            // Migrates two SharedPreferences files into DataStore. The first is the app's default
            // file, named from the package name plus "_preferences", so package a.b gives
            // "a.b_preferences"; the second is the file named "MainActivity".
            default:
                Context context = (Context) it;
                Intrinsics.checkNotNullParameter(context, "context");
                return CollectionsKt.listOf(new DataMigration[]{SharedPreferencesMigrationKt.SharedPreferencesMigration(context, context.getPackageName() + "_preferences"), SharedPreferencesMigrationKt.SharedPreferencesMigration(context, "MainActivity")});
        }
    }
}
