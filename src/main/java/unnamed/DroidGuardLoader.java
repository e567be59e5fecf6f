/*
 * Loads a signature-checked class from a dex file, builds an instance of it, and installs it as
 * the current DroidGuardClient. In initialize, getDroidGuardClass returns a cached class or
 * verifies and loads one, and the class's six-argument constructor is then called reflectively.
 * The new client must pass init and report a zero error code before it replaces the old one under
 * lock. Each failure is reported with a code and the elapsed milliseconds and returns false, which
 * leaves any previous client in place.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzfmr;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class DroidGuardLoader {
    /**
     * Static, so it is shared by all loaders and keyed by the VM cache key. Only classes that
     * passed verification and loaded are stored, and a cache hit skips verification entirely.
     */
    public static final HashMap<String, Class<?>> loaderClassCache = new HashMap<>();
    public final Context context;
    public final DroidGuardEventCallback eventCallback;
    public final DroidGuardReporter reporter;
    /**
     * Guards client: getClient, getClientConfig and the swap in initialize touch it only while
     * holding this lock.
     */
    public final Object lock = new Object();
    public final SignatureVerifier verifier;

    public DroidGuardClient client;

    public DroidGuardLoader(Context appContext, DroidGuardEventCallback eventCallback, DroidGuardReporter reporter, SignatureVerifier droidGuardVerifier) {
        this.context = appContext;
        this.eventCallback = eventCallback;
        this.reporter = reporter;
        this.verifier = droidGuardVerifier;
    }

    public final DroidGuardHandle getClient() {
        DroidGuardClient current;
        synchronized (this.lock) {
            current = this.client;
        }
        return current;
    }

    public final DroidGuardConfig getClientConfig() {
        synchronized (this.lock) {
            DroidGuardClient current = this.client;
            if (current != null) {
                return current.getConfig();
            }
            return null;
        }
    }

    public final boolean initialize(DroidGuardConfig config) {
        long currentTimeMillis = System.currentTimeMillis();
        Class<?> droidGuardClass;
        try {
            droidGuardClass = getDroidGuardClass(config);
        } catch (zzfmr e) {
            // A zzfmr carries its own code, read with a(); any other exception is reported under
            // 4010.
            this.reporter.reportError(e.a(), System.currentTimeMillis() - currentTimeMillis, e);
            return false;
        } catch (Exception e) {
            this.reporter.reportError(4010, System.currentTimeMillis() - currentTimeMillis, e);
            return false;
        }
        Object newInstance;
        try {
            // The instance receives the context, a fixed string, the program bytes from config,
            // null, an empty Bundle and the int 2, in the order of the constructor signature
            // looked up just before.
            newInstance = droidGuardClass.getDeclaredConstructor(Context.class, String.class, byte[].class, Object.class, Bundle.class, Integer.TYPE).newInstance(this.context, "", config.getProgramBytes(), null, new Bundle(), 2);
        } catch (Exception e) {
            zzfmr wrapped = new zzfmr(2004, e);
            this.reporter.reportError(wrapped.a(), System.currentTimeMillis() - currentTimeMillis, wrapped);
            return false;
        }
        try {
            DroidGuardClient newClient = new DroidGuardClient(newInstance, config, this.eventCallback, this.reporter);
            // Both init checks run before the lock is taken, so a client that fails them is never
            // visible to getClient.
            if (!newClient.init()) {
                throw new zzfmr(4000, "init failed");
            }
            int errorCode = newClient.getInitErrorCode();
            if (errorCode != 0) {
                throw new zzfmr(4001, Integer.toString(errorCode));
            }
            synchronized (this.lock) {
                DroidGuardClient previous = this.client;
                if (previous != null) {
                    try {
                        previous.release();
                    } catch (zzfmr e2) {
                        // A failed release is only reported, with -1 as the duration, and the new
                        // client is still installed.
                        this.reporter.reportError(e2.a(), -1L, e2);
                    }
                }
                this.client = newClient;
            }
            this.reporter.reportEvent(3000, System.currentTimeMillis() - currentTimeMillis);
            return true;
        } catch (zzfmr e3) {
            this.reporter.reportError(e3.a(), System.currentTimeMillis() - currentTimeMillis, e3);
            return false;
        } catch (Exception e4) {
            this.reporter.reportError(4010, System.currentTimeMillis() - currentTimeMillis, e4);
            return false;
        }
    }

    public final synchronized Class getDroidGuardClass(DroidGuardConfig config) throws zzfmr {
        String key = config.getVmInfo().getCacheKey();
        HashMap<String, Class<?>> hashMap = loaderClassCache;
        Class<?> cls = hashMap.get(key);
        if (cls != null) {
            return cls;
        }
        try {
            // Verification of the VM file runs before any class loading. A false result and a
            // GeneralSecurityException both become code 2026.
            if (!this.verifier.verify(config.getVmFile())) {
                throw new zzfmr(2026, "VM did not pass signature verification");
            }
        } catch (GeneralSecurityException e2) {
            throw new zzfmr(2026, e2);
        }
        Class loadClass;
        try {
            File cacheDir = config.getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // The dex is loaded with the app's class loader as parent and the cache directory as
            // its optimized output directory; load failures become code 2008.
            loadClass = new DexClassLoader(config.getVmFile().getAbsolutePath(), cacheDir.getAbsolutePath(), null, this.context.getClassLoader()).loadClass("com.google.ccc.abuse.droidguard.DroidGuard");
        } catch (ClassNotFoundException | SecurityException | IllegalArgumentException e) {
            throw new zzfmr(2008, e);
        }
        hashMap.put(key, loadClass);
        return loadClass;
    }
}
