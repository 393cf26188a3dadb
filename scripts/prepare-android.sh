#!/bin/bash
# Runs at generate-sources (see pom.xml). Run from the module base dir.
# 1. Copies src/main/java, minus the files listed in build/not-yet-built.txt, into target/filtered-src:
#    kotlinc and javac both compile from there, so the one list holds for both.
# 2. Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path (target/classes),
#    and runs Debian's aapt v1 over the app's res and every AAR's res, making R (and R2) and
#    target/resources.ap_, which Robolectric loads.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
LIST=${NOT_YET_BUILT_LIST:-build/not-yet-built.txt}  # diagnosis runs set it to /dev/null to compile everything

# --- 1. sources minus the not-yet-built list (a line names a file, or a folder when it ends in /)
rm -rf "$T/filtered-src"; mkdir -p "$T/filtered-src"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$T/all-sources.txt"
grep -v -e '^#' -e '^[[:space:]]*$' "$LIST" | sed 's/[[:space:]]*$//' > "$T/excluded.txt" || true
awk 'FILENAME == ARGV[1] { if ($0 ~ /\/$/) dirs[$0]=1; else files[$0]=1; next }
     { if ($0 in files) next; for (d in dirs) if (index($0, d) == 1) next; print }' \
    "$T/excluded.txt" "$T/all-sources.txt" > "$T/included-sources.txt"
(cd src/main/java && xargs -a "../../../$T/included-sources.txt" -r cp --parents -t "../../../$T/filtered-src")

# --- 2. AARs: unpacked once per AAR (a stamp file says which are done)
mkdir -p "$T/aars" "$T/classes" "$T/aar-test-classes"
S_ARGS=(); PKGS=()
for f in "$T"/aar-main/*.aar; do
  n=$(basename "$f" .aar); d="$T/aars/$n"
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ] || [ ! -f "$T/classes/.aars-$n" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "../../aar-main/$n.aar")
    [ -f "$d/classes.jar" ] && (cd "$T/classes" && jar xf "../aars/$n/classes.jar" && rm -rf META-INF)
    if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] || continue; (cd "$T/classes" && jar xf "$(realpath "$j")" && rm -rf META-INF); done; fi
    # aapt v1 vs aapt2-era AAR res: (a) <id name="x"/> -> <item type="id" name="x"/>;
    # (b) <attr format="..." name="android:foo"/> (re-declared framework attr) -> <attr name="android:foo"/>;
    # (c) aapt v1 wants ids declared before use: @id/ in AAR layouts -> @+id/
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
      find "$d/res" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$d/.done" "$T/classes/.aars-$n"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# test-scope-only AARs (e.g. androidx.test:monitor from Robolectric): classes into target/aar-test-classes
for f in "$T"/aar-test/*.aar; do
  n=$(basename "$f" .aar); [ -f "$T/aar-main/$n.aar" ] && continue
  [ -f "$T/aars/test-$n/.done" ] && continue
  mkdir -p "$T/aars/test-$n"; (cd "$T/aars/test-$n" && jar xf "../../aar-test/$n.aar")
  [ -f "$T/aars/test-$n/classes.jar" ] && (cd "$T/aar-test-classes" && jar xf "../aars/test-$n/classes.jar" && rm -rf META-INF)
  touch "$T/aars/test-$n/.done"
done

# --- 3. aapt: app res first, then the AARs'
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$EXTRA" \
  -M src/main/AndroidManifest.xml -S src/main/res "${S_ARGS[@]}" \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_"

# --- 4. R2 (ButterKnife's copy of R)
R="$T/generated-sources/r/oneplus/consumer/android/R.java"
python3 - "$R" <<'PY'
import sys
path = sys.argv[1]
src = open(path).read()
r2 = src.replace('public final class R {', 'public final class R2 {', 1)
open(path.replace('/R.java', '/R2.java'), 'w').write(r2)
PY
