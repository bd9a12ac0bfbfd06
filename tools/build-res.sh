#!/usr/bin/env bash
# generate-sources step of the Maven build (see README "Build"):
#  1. target/app-src: the sources of src/main/java less the entries of build/left-out.txt
#  2. AARs unpacked: classes into target/classes (test-only AARs into target/test-classes), res/ to aapt
#  3. aapt 1 compiles src/main/res with the libraries' res: R.java for the app and every
#     package that uses an R, target/resources.ap_ for Robolectric; javac compiles the R classes
#     (classes of libraries built on the old support library are jetified: tools/Jetify.java)
#  4. the Kotlin compiler plugins are relocated to the unshaded compiler (tools/Relocate.java)
#  5. Robolectric's test_config.properties
set -euo pipefail
pkg=$1
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
cd "$base"

# 1. sources less the left-out list (a line is a path under src/main/java, a file or a folder)
rm -rf "$t/app-src"; mkdir -p "$t/app-src"
grep -v '^\s*#' build/left-out.txt | sed 's/\s*#.*//; s/\s*$//' | grep -v '^$' > "$t/left-out.lst" || true
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) |
  awk -v lst="$t/left-out.lst" 'BEGIN { while ((getline l < lst) > 0) { sub(/\/$/, "", l); out[l] = 1 } }
    { p = $0; keep = 1; while (p != "") { if (p in out) { keep = 0; break } if (p !~ /\//) break; sub(/\/[^\/]*$/, "", p) } if (keep) print $0 }' > "$t/app-src.lst"
while IFS= read -r f; do
  mkdir -p "$t/app-src/$(dirname "$f")"
  ln -s "$base/src/main/java/$f" "$t/app-src/$f"
done < "$t/app-src.lst"
echo "build-res: $(wc -l < "$t/app-src.lst") source files in the build"

# 2. AARs
unpack() { # $1 aar-files dir, $2 unpack dir, $3 classes dir
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ -d "$2/$name" ] && continue
    mkdir -p "$2/$name"; unzip -qo "$aar" -d "$2/$name"
    for jar in "$2/$name/classes.jar" "$2/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$3" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
  done
}
unpack "$t/aar-files/main" "$t/aars" "$t/classes"
mkdir -p "$t/aar-files/test-only"
for aar in "$t/aar-files/test"/*.aar; do [ -e "$t/aar-files/main/$(basename "$aar")" ] || cp -u "$aar" "$t/aar-files/test-only/"; done
unpack "$t/aar-files/test-only" "$t/aars-test" "$t/test-classes"

# libraries published against the old support library, as AGP's jetifier would rewrite them
k=$t/kplugins
java -cp "$k/asm.jar:$k/asm-commons.jar" tools/Jetify.java "$t/classes" com/scwang com/alibaba

# aapt 1 cannot read some newer library resource forms
for v in "$t"/aars/*/res/values*/*.xml; do
  [ -f "$v" ] || continue
  sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g; s|(<attr [^>]*name="android:[^"]*")[^>]*format="[^"]*"|\1|g; s|(<attr )format="[^"]*" (name="android:[^"]*")|\1\2|g' "$v"
done
mkdir -p "$t/generated-res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' src/main/res "$t"/aars/*/res 2>/dev/null | sed -E 's/@\+?id\///' | sort -u | sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'; } > "$t/generated-res/values/gen_ids.xml"

# 3. aapt
libres=(); pkgs=()
for d in "$t"/aars/*/; do
  [ -d "$d/res" ] && libres+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
# the project's own packages that use an R class
for p in com.nortevik.vesyncbase com.nortevik.vesyncwidget com.nortevik.component.account com.nortevik.component.device \
         com.nortevik.component.firmware com.nortevik.component.healthy.device com.nortevik.component.kettle \
         com.nortevik.component.kitchen com.nortevik.component.recipe com.melranix.widget com.melranix.base; do pkgs+=("$p"); done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$pkg" | paste -sd:)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${libres[@]}" -S "$t/generated-res" "${assets[@]}" \
  --extra-packages "$extra" -J "$t/generated-sources/r" --output-text-symbols "$t" -F "$t/resources.ap_"
find "$t/generated-sources/r" -name R.java > "$t/r-sources.lst"
javac -nowarn -d "$t/classes" @"$t/r-sources.lst"

# 4. Kotlin compiler plugins for the unshaded compiler
for p in kotlin-android-extensions kotlin-parcelize-compiler; do
  [ -f "$k/$p-unshaded.jar" ] || java -cp "$k/asm.jar:$k/asm-commons.jar:$k/asm-tree.jar" tools/Relocate.java "$k/$p.jar" "$k/$p-unshaded.jar"
done

# 5. Robolectric reads these three keys
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
CFG
