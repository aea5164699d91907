#!/usr/bin/env bash
# Builds what Gradle's Android plugin would: the AAR classes on the class path, the resource
# table through Debian's aapt (v1), R for the app and for each library, Robolectric's
# test_config.properties, and the source tree of the files in the build (all of src/main/java
# and stubs/ less the files named in build-excluded.txt).
set -euo pipefail
BASE=$1; OUT=$2; FW=$3; M2=$4
PKG=com.ixleto.live
cd "$BASE"
EXP=$OUT/aars/exploded
rm -rf "$EXP" "$OUT/android" "$OUT/generated-sources/r" "$OUT/generated-sources/app" "$OUT/classes"
mkdir -p "$EXP" "$OUT/android/assets" "$OUT/generated-sources/r" "$OUT/generated-sources/app" \
  "$OUT/classes" "$OUT/test-classes/com/android/tools"

# 1. AARs: unpack, and put classes.jar + libs/*.jar into (test-)classes.
for scope in main test; do
  dest=$OUT/classes; [ $scope = test ] && dest=$OUT/test-classes
  for aar in "$OUT"/aars/$scope/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$EXP/$scope/$name
    mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qqo "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
  done
done

# Prebuilt classes that still name the Android support library get the AndroidX names (jetifier).
ASM=$M2/org/ow2/asm
java -cp "$ASM/asm/9.11.1/asm-9.11.1.jar:$ASM/asm-commons/9.11.1/asm-commons-9.11.1.jar" \
  "$BASE/tools/Jetify.java" "$OUT/classes"

# 2. Library resources rewritten for aapt v1.
RES_DIRS=()
for d in "$EXP"/main/*/; do [ -d "$d/res" ] && RES_DIRS+=("$d/res"); done
python3 "$BASE/tools/aapt1-compat.py" "$FW" "$OUT/android/compat-res" "${RES_DIRS[@]}"

# 3. aapt: the app's res first (it wins), then the libraries as overlays.
cp src/main/AndroidManifest.xml "$OUT/android/AndroidManifest.xml"
[ -d src/main/assets ] && cp -r src/main/assets/. "$OUT/android/assets/"
S_ARGS=(-S src/main/res)
for r in "${RES_DIRS[@]}"; do S_ARGS+=(-S "$r"); done
S_ARGS+=(-S "$OUT/android/compat-res")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" "${S_ARGS[@]}" \
  -A "$OUT/android/assets" -J "$OUT/generated-sources/r" -F "$OUT/android/resources.ap_" \
  --output-text-symbols "$OUT/android"

# 4. R: the app's nested classes made non-final, one subclass stub per library and app module.
RJ=$OUT/generated-sources/r/${PKG//.//}/R.java
sed -i 's/^    public static final class /    public static class /' "$RJ"
TYPES=$(grep -oE '^    public static class [a-z_]+' "$RJ" | awk '{print $4}')
write_r() {
  local pkg=$1 dir=$OUT/generated-sources/r/${1//.//}
  [ "$pkg" = "$PKG" ] && return 0
  mkdir -p "$dir"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $PKG.R.$t {}"; done
    echo "}"; } > "$dir/R.java"
}
for d in "$EXP"/main/*/; do
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    write_r "$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
for p in $PKG.common $PKG.translation com.just.agentweb; do write_r $p; done

# 5. Robolectric's view of the built app.
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/android/AndroidManifest.xml
android_merged_assets=$OUT/android/assets
android_resource_apk=$OUT/android/resources.ap_
android_custom_package=$PKG
PROPS

# 6. Sources in the build: src/main/java and stubs/ less build-excluded.txt.
python3 - "$BASE" "$OUT/generated-sources/app" <<'PY'
import os, sys
base, out = sys.argv[1:]
excluded = set()
with open(os.path.join(base, "build-excluded.txt")) as f:
    for line in f:
        line = line.strip()
        if line and not line.startswith("#"):
            excluded.add(line)
for root in ("src/main/java", "stubs"):
    top = os.path.join(base, root)
    for dirpath, _, files in os.walk(top):
        for name in files:
            if not name.endswith((".java", ".kt")):
                continue
            path = os.path.join(dirpath, name)
            rel = os.path.relpath(path, base)
            if rel in excluded:
                continue
            dest = os.path.join(out, os.path.relpath(path, top))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)
PY
