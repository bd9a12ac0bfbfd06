/*
 * Collects the fully qualified names of top-level classes that sit directly inside one package.
 * getFileNameByPackageName reads the base APK and split APK paths from getSourcePaths through
 * DexFile. Only if that finds nothing does it call scanClassPath, which lists .class files under
 * the class loader's file: and jar: resources. Both routes pass every candidate through
 * addIfInPackage, which drops nested classes and sub-packages. Failures are logged and skipped, so
 * the returned set may be partial or empty but is never null.
 */
package com.melranix.base.ble.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

/**
 * Finds the classes of one package by scanning the app's code.
 */
public class ClassUtils {

    private static final String TAG = "ClassUtils";

    /**
     * Names of the top-level classes directly in packageName (no sub-packages, no nested classes).
     * The APK's dex files are scanned first; when they give nothing (no APK, as on the JVM), the
     * class loader's folders and jars are listed instead.
     */
    public static Set<String> getFileNameByPackageName(Context context, String packageName) {
        Set<String> classNames = new HashSet<>();
        // Each path (base APK, then splits) is opened on its own, so a failure on one is logged
        // and the loop moves on to the next.
        for (String path : getSourcePaths(context)) {
            DexFile dexFile = null;
            try {
                dexFile = new DexFile(path);
                Enumeration<String> entries = dexFile.entries();
                while (entries.hasMoreElements()) {
                    addIfInPackage(classNames, entries.nextElement(), packageName);
                }
            } catch (Throwable e) {
                // Catching Throwable means errors, not only exceptions, thrown while opening or
                // reading a dex file end in this log line instead of aborting the scan.
                LogUtils.w(TAG, String.format("scan dex %s: %s", path, e.toString()));
            } finally {
                // dexFile is still null when the constructor threw, so close runs only on a file
                // that actually opened.
                if (dexFile != null) {
                    try {
                        dexFile.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        // The fallback runs only when the dex scan found nothing at all; a package that yields
        // even one dex class never looks at the class path.
        if (classNames.isEmpty()) {
            scanClassPath(context.getClassLoader(), packageName, classNames);
        }
        return classNames;
    }

    private static List<String> getSourcePaths(Context context) {
        List<String> paths = new ArrayList<>();
        ApplicationInfo info = context.getApplicationInfo();
        // An empty list for a missing or non-regular sourceDir makes the dex loop do nothing and
        // hands the work to the class-path fallback.
        if (info == null || info.sourceDir == null || !new File(info.sourceDir).isFile()) {
            return paths;
        }
        paths.add(info.sourceDir);
        if (info.splitSourceDirs != null) {
            for (String split : info.splitSourceDirs) {
                paths.add(split);
            }
        }
        return paths;
    }

    private static void scanClassPath(ClassLoader classLoader, String packageName, Set<String> classNames) {
        String packagePath = packageName.replace('.', '/');
        try {
            // getResources gives one URL per class path root that holds the package folder, for
            // example one folder URL and one jar URL.
            Enumeration<URL> urls = classLoader.getResources(packagePath);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    // The URL path is percent-decoded so that a folder written with %20 maps to a
                    // real File; listFiles returns null for a non-directory or an I/O error.
                    File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                    if (files == null) {
                        continue;
                    }
                    for (File file : files) {
                        String name = file.getName();
                        if (file.isFile() && name.endsWith(".class")) {
                            // Strips the six-character ".class" suffix, so "Foo.class" becomes
                            // packageName + ".Foo".
                            addIfInPackage(classNames, packageName + "." + name.substring(0, name.length() - 6), packageName);
                        }
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    URLConnection connection = url.openConnection();
                    if (!(connection instanceof JarURLConnection)) {
                        continue;
                    }
                    JarFile jarFile = ((JarURLConnection) connection).getJarFile();
                    Enumeration<JarEntry> entries = jarFile.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        // A jar lists all its entries, so this prefix test first narrows them to
                        // the package folder; "com/x/sub/A.class" passes here and is then dropped
                        // by addIfInPackage.
                        if (name.startsWith(packagePath + "/") && name.endsWith(".class")) {
                            addIfInPackage(classNames, name.substring(0, name.length() - 6).replace('/', '.'), packageName);
                        }
                    }
                }
            }
        } catch (IOException e) {
            LogUtils.w(TAG, String.format("scan class path: %s", e.toString()));
        }
    }

    private static void addIfInPackage(Set<String> classNames, String className, String packageName) {
        // With packageName "com.x", "com.x.A" is added; "com.x.sub.A" (a dot after the prefix) and
        // "com.x.A$B" (a $) are skipped; "com.xy.A" fails the prefix test because of the trailing
        // dot.
        if (className.startsWith(packageName + ".")) {
            String simpleName = className.substring(packageName.length() + 1);
            if (!simpleName.contains(".") && !simpleName.contains("$")) {
                classNames.add(className);
            }
        }
    }
}
