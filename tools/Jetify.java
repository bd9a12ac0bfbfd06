// generate-sources step: does what the Android Gradle plugin's jetifier does for libraries that
// were published against the old support library (SmartRefreshLayout, ARouter): their class
// references to android.support.* are rewritten to the AndroidX classes the build links.
// Usage: java -cp asm:asm-commons Jetify.java target/classes com/scwang com/alibaba ...
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    /**
     * Order matters: map returns on the first key that prefixes a name, so the ViewPager entry
     * must stay above "android/support/v4/view/", or ViewPager would land in androidx/core/view.
     */
    static final Map<String, String> MAP = new LinkedHashMap<>();
    static {
        MAP.put("android/support/annotation/", "androidx/annotation/");
        MAP.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        MAP.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        MAP.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        MAP.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        MAP.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        MAP.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        MAP.put("android/support/v4/view/animation/", "androidx/interpolator/view/animation/");
        MAP.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        MAP.put("android/support/v4/view/", "androidx/core/view/");
        MAP.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        MAP.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                for (Map.Entry<String, String> e : MAP.entrySet()) {
                    // Only the matched prefix is swapped and the rest kept, so
                    // android/support/v4/view/animation/LinearOutSlowInInterpolator becomes
                    // androidx/interpolator/view/animation/LinearOutSlowInInterpolator. Since
                    // "android/support/v4/app/Fragment" is a plain prefix, FragmentActivity
                    // follows it into androidx/fragment/app.
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                }
                return name;
            }
        };
        // args[0] is the classes root; each later argument is a package directory under it, and
        // only those trees are rewritten.
        Path root = Paths.get(args[0]);
        for (int i = 1; i < args.length; i++) {
            List<Path> classes;
            // Paths are collected first so the walk is closed before any file is overwritten.
            try (Stream<Path> s = Files.walk(root.resolve(args[i]))) {
                classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path p : classes) {
                // Flags 0 copy max stack, locals and frames as read; renaming types leaves those
                // sizes unchanged.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(p)).accept(new ClassRemapper(writer, remapper), 0);
                // Classes are rewritten in place; a second run changes nothing, as no name still
                // starts with a mapped prefix.
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
