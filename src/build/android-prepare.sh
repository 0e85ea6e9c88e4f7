#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after
# maven-dependency-plugin:build-classpath has written the AAR file lists
#   $TARGET/aar/main.path   (compile + runtime scope)
#   $TARGET/aar/test.path   (test-only scope, e.g. androidx.test:monitor)
#
# It
#  0. unzips each AAR into $TARGET/aar/{main,test}/<group-tail>_<artifact>-<version>/
#  1. puts the AARs' classes.jar (and libs/*.jar) contents into target/classes
#     (test-only AARs into target/test-classes), keeping each library's
#     META-INF/*.kotlin_module under a unique name so Kotlin still finds
#     top-level functions of every library;
#  2. runs aapt (v1) once over the app's res/ and every AAR's res/, producing
#       - the app's R.java and the symbol table target/R.txt
#       - the binary resources APK target/resources.ap_ that Robolectric loads
#     then writes one R.java per AAR package (symbols from the AAR's R.txt, IDs from
#     target/R.txt) into target/generated-sources/r
#  3. writes com/android/tools/test_config.properties for Robolectric.
#
# Inputs (environment): BASEDIR TARGET APP_PACKAGE AAPT FRAMEWORK_RES
set -euo pipefail

: "${BASEDIR:?}" "${TARGET:?}" "${APP_PACKAGE:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
APP_ASSETS="$BASEDIR/src/main/assets"
AAR_MAIN="$TARGET/aar/main"
AAR_TEST="$TARGET/aar/test"
CLASSES="$TARGET/classes"
TEST_CLASSES="$TARGET/test-classes"
R_OUT="$TARGET/generated-sources/r"
APK="$TARGET/resources.ap_"
ASSETS_OUT="$TARGET/merged-assets"
ROBO_CFG_DIR="$TARGET/generated-test-resources/robolectric/com/android/tools"
STAMP="$TARGET/aar/.prepared"

# AARs are built with aapt2; two aapt2-only spellings in values XML must be rewritten for aapt v1:
#   <id name="x"/>                              -> <item type="id" name="x"/>
#   <attr format="float" name="android:alpha"/> -> <attr name="android:alpha"/>   (inside declare-styleable)
# and, in layout/menu/xml/... files, forward references "@id/x" -> "@+id/x" (aapt v1 has no forward references).
fix_res_for_aapt1() {   # $1 = res dir
  [ -d "$1" ] || return 0
  find "$1" -name '*.xml' -type f ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
}

unpack_aars() {   # $1 = path file, $2 = destination dir
  local list=$1 dest=$2 f name
  mkdir -p "$dest"
  : > "$dest.order"
  [ -s "$list" ] || return 0
  { tr ':' '\n' < "$list"; echo; } | while read -r f; do
    [ -n "$f" ] || continue
    name="$(basename "$(dirname "$(dirname "$(dirname "$f")")")")_$(basename "$f" .aar)"
    echo "$name" >> "$dest.order"
    if [ ! -d "$dest/$name" ] || [ "$f" -nt "$dest/$name" ]; then
      rm -rf "$dest/$name"; mkdir -p "$dest/$name"
      unzip -qo "$f" -d "$dest/$name" -x 'jni/*' 'lint.jar' 'proguard.txt' 'public.txt' 'annotations.zip' 2>/dev/null \
        || [ $? -eq 1 ]   # 1 = warnings only (excluded names not present)
      fix_res_for_aapt1 "$dest/$name/res"
    fi
  done
  # drop AARs that are no longer dependencies
  for d in "$dest"/*/; do
    [ -d "$d" ] || continue
    grep -qxF "$(basename "$d")" "$dest.order" || rm -rf "$d"
  done
}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }

# Skip all work when nothing changed since the last run (AAR lists, app res, manifest, this script).
newest_input=$(find "$TARGET/aar/main.path" "$TARGET/aar/test.path" "$APP_RES" "$MANIFEST" "$0" "$BASEDIR/src/build/r-packages.txt" \
                    $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS" ) \
                    -newer "$STAMP" -print -quit 2>/dev/null || echo "no-stamp")
if [ -f "$STAMP" ] && [ -z "$newest_input" ] && [ -f "$APK" ] && [ -d "$R_OUT" ] \
   && [ -f "$ROBO_CFG_DIR/test_config.properties" ] && [ -f "$CLASSES/META-INF/.aar-classes" ] && [ -f "$TEST_CLASSES/META-INF/.aar-classes" ]; then
  echo "android-prepare: up to date"
  exit 0
fi

# ---- 0. unzip AARs ---------------------------------------------------------
unpack_aars "$TARGET/aar/main.path" "$AAR_MAIN"
unpack_aars "$TARGET/aar/test.path" "$AAR_TEST"

# ---- 1. AAR classes -------------------------------------------------------
extract_classes() {   # $1 = dir with unpacked AARs, $2 = destination class dir
  local src=$1 dest=$2 d name jar m km
  local list="$dest/META-INF/.aar-classes"
  mkdir -p "$dest/META-INF"
  # remove what the previous run extracted (dependency versions may have changed)
  [ -f "$list" ] && (cd "$dest" && xargs -r -d '\n' rm -f < "$list")
  : > "$list.new"
  while read -r name; do
    d="$src/$name/"
    for jar in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$dest" -x 'META-INF/*.kotlin_module' 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 1 ]
      unzip -Z1 "$jar" | grep -v '/$' | grep -vE '^META-INF/([^/]+\.kotlin_module|MANIFEST\.MF)$' >> "$list.new" || true
      # keep every library's Kotlin module mapping (file names often collide, e.g. library_release.kotlin_module)
      for m in $(unzip -Z1 "$jar" | grep -E '^META-INF/[^/]+\.kotlin_module$' || true); do
        km="META-INF/aar_${name}_$(basename "$jar" .jar)_$(basename "$m")"
        unzip -p "$jar" "$m" > "$dest/$km"
        echo "$km" >> "$list.new"
      done
    done
  done < "$src.order"
  mv "$list.new" "$list"
}
extract_classes "$AAR_MAIN" "$CLASSES"
extract_classes "$AAR_TEST" "$TEST_CLASSES"

# ---- 2. aapt --------------------------------------------------------------
# One aapt run over app res + all AAR res (app first = highest priority; --auto-add-overlay).
# It writes the app's R.java and the full symbol table target/R.txt.
res_args=(-S "$APP_RES")
declare -A lib_rtxt=()          # package -> space-separated R.txt files of AARs with that package
while read -r name; do
  d="$AAR_MAIN/$name/"
  [ -d "${d}res" ] && res_args+=(-S "${d}res")
  if [ -f "${d}AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ -s "${d}R.txt" ]; then
      lib_rtxt[$pkg]="${lib_rtxt[$pkg]:-} ${d}R.txt"
    fi
  fi
done < "$AAR_MAIN.order"

# merged assets: app assets first, then library assets (first copy wins)
rm -rf "$ASSETS_OUT"; mkdir -p "$ASSETS_OUT"
for a in "$APP_ASSETS" $(sed "s|^|$AAR_MAIN/|; s|\$|/assets|" "$AAR_MAIN.order"); do
  [ -d "$a" ] && cp -rn "$a"/. "$ASSETS_OUT"/
done

rm -rf "$R_OUT"; mkdir -p "$R_OUT"
"$AAPT" package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  -A "$ASSETS_OUT" \
  -J "$R_OUT" \
  --extra-packages "$(paste -sd: "$BASEDIR/src/build/r-packages.txt")" \
  --output-text-symbols "$TARGET" \
  -F "$APK"

# Library R classes (what AGP does): for each AAR package, the symbols named in that AAR's R.txt,
# with the final IDs from the app's R.txt (aapt --extra-packages would copy the whole table into every package).
gen_library_r() {   # $1 = package, rest = library R.txt files
  local pkg=$1; shift
  local out="$R_OUT/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  awk 'FILENAME != ARGV[ARGC-1] { if ($1=="int" || $1=="int[]") keys[$2" "$3]=1; next }
       ($2" "$3) in keys' "$@" "$TARGET/R.txt" \
  | sort -s -k2,2 \
  | awk -v pkg="$pkg" '
      BEGIN { print "/* generated by android-prepare.sh from R.txt */"; print "package " pkg ";"; print "public final class R {"; print "  private R() {}" }
      { if ($2 != cur) { if (cur != "") print "  }"; cur = $2; print "  public static final class " cur " {"; print "    private " cur "() {}" }
        if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); print "    public static final int[] " $3 " = " v ";" }
        else print "    public static final int " $3 " = " $4 ";" }
      END { if (cur != "") print "  }"; print "}" }' > "$out"
}
for pkg in "${!lib_rtxt[@]}"; do
  # shellcheck disable=SC2086
  gen_library_r "$pkg" ${lib_rtxt[$pkg]}
done

# ---- 3. Robolectric config ------------------------------------------------
mkdir -p "$ROBO_CFG_DIR"
cat > "$ROBO_CFG_DIR/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_merged_assets=$ASSETS_OUT
android_custom_package=$APP_PACKAGE
EOF

touch "$STAMP"
echo "android-prepare: app R + ${#lib_rtxt[@]} library R classes, APK $(stat -c %s "$APK") bytes"
