package com.ixleto.live;

import java.util.Set;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric as the app's host. The app keeps a few of its own classes in kotlin.* packages
 * (its build settings: BuildSettings and the classes beside it); Robolectric leaves every kotlin.* class to
 * the JVM's loader, which would give them a second copy of App and Ktx outside the sandbox, so
 * these are loaded in the sandbox like the rest of the app.
 */
public class AppTestRunner extends RobolectricTestRunner {

    private static final Set<String> APP_CLASSES = Set.of("kotlin.coroutines.BuildSettings",
            "kotlin.coroutines.BuildConfig", "kotlin.reflect.full.AppInfo", "kotlin.jvm.internal.ApiConfig");

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder b =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods,
                b.instrumentedPackages, b.instrumentedClasses, b.classesToNotAcquire,
                b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
                b.classesToNotInstrumentRegex) {
            @Override
            public boolean shouldAcquire(String name) {
                int inner = name.indexOf('$');
                return name.startsWith("kotlin.") && APP_CLASSES.contains(inner < 0 ? name : name.substring(0, inner))
                        || super.shouldAcquire(name);
            }
        };
    }
}
