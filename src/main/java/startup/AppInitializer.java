/*
 * Runs startup initializers named as meta-data on the app's InitializationProvider, creating each
 * one's dependencies first and caching each created result by class. discoverAndInitialize reads
 * the provider meta-data, initializeComponents keeps the Initializer classes whose entry value
 * matches the startup marker, and doInitialize builds them depth-first, using an in-progress set
 * to catch cycles. getOrInitialize and get answer later lookups from the shared results map under
 * LOCK.
 */
package startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.Initializer;
import androidx.startup.StartupException;

import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {

  /**
   * getInstance uses double-checked locking, which needs this field to be volatile so that other
   * threads see a fully built object.
   */
  public static volatile AppInitializer instance;
  public static final Object LOCK = new Object();

  public final Context appContext;
  /**
   * doInitialize tests for the key rather than for a non-null value, so a class whose create
   * returned null is not built again there.
   */
  public final Map results;
  public final Set discovered;

  public AppInitializer(Context context) {
    appContext = context.getApplicationContext();
    discovered = new HashSet<>();
    results = new HashMap<>();
  }

  public static AppInitializer getInstance(Context context) {
    if (instance == null) {
      synchronized (LOCK) {
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }
    return instance;
  }

  public void discoverAndInitialize() {
    try {
      Trace.beginSection("Startup");
      ComponentName provider = new ComponentName(appContext.getPackageName(),
          InitializationProvider.class.getName());
      ProviderInfo providerInfo = appContext.getPackageManager()
          .getProviderInfo(provider, PackageManager.GET_META_DATA);
      Bundle metadata = providerInfo.metaData;
      initializeComponents(metadata);
    } catch (PackageManager.NameNotFoundException exception) {
      throw new StartupException(exception);
    } finally {
      Trace.endSection();
    }
  }

  public void initializeComponents(Bundle metadata) {
    String startup = appContext.getString(StartupStringIds.androidx_startup);
    if (metadata != null) {
      try {
        Set initializing = new HashSet<>();
        // Only keys whose value equals the marker string are loaded, and only classes implementing
        // Initializer are kept; a name that cannot be loaded stops startup with StartupException.
        for (String key : metadata.keySet()) {
          String value = metadata.getString(key, null);
          if (startup.equals(value)) {
            Class clazz = Class.forName(key);
            if (Initializer.class.isAssignableFrom(clazz)) {
              discovered.add(clazz);
            }
          }
        }

        // One initializing set is shared across this loop; each successful call leaves it empty
        // again because doInitialize removes each class once it is created.
        for (Class component : (Set<Class>) discovered) {
          doInitialize(component, initializing);
        }
      } catch (ClassNotFoundException exception) {
        throw new StartupException(exception);
      }
    }
  }

  public Object getOrInitialize(Class component) {
    synchronized (LOCK) {
      Object instance = results.get(component);
      if (instance == null) {
        instance = doInitialize(component, new HashSet<>());
      }
      return instance;
    }
  }

  /**
   * Example: A lists B as a dependency, so A is added, then B is added, created and removed, and
   * then A is created. If B also listed A, A would still be in the set and the cycle error would
   * be thrown.
   */
  public final Object doInitialize(Class component, Set initializing) {
    boolean tracing = Trace.isEnabled();
    try {
      if (tracing) {
        Trace.beginSection(component.getSimpleName());
      }
      if (initializing.contains(component)) {
        String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
        throw new IllegalStateException(message);
      }
      Object result;
      if (!results.containsKey(component)) {
        initializing.add(component);
        try {
          Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
          List dependencies = initializer.dependencies();
          if (!dependencies.isEmpty()) {
            for (Class clazz : (List<Class>) dependencies) {
              // A dependency already in results is skipped, so a shared dependency is created only
              // once.
              if (!results.containsKey(clazz)) {
                doInitialize(clazz, initializing);
              }
            }
          }
          result = initializer.create(appContext);
          // The class is removed before caching so that later siblings that share the set do not
          // see a false cycle.
          initializing.remove(component);
          results.put(component, result);
        } catch (Throwable throwable) {
          // Any failure, including a cycle found further down the dependency chain, reaches the
          // caller wrapped in StartupException.
          throw new StartupException(throwable);
        }
      } else {
        result = results.get(component);
      }
      return result;
    } finally {
      Trace.endSection();
    }
  }

  public Object get(Class component) {
    return getOrInitialize(component);
  }

  public boolean isDiscovered(Class component) {
    return discovered.contains(component);
  }
}
