#!/usr/bin/env bash
# Builds the compile set: fresh copies (so javac recompiles every class against the new R) of src/main/java minus the paths listed in build-excludes.txt
# (one path a line, relative to src/main/java; a folder excludes all below it; '#' starts a comment).
set -euo pipefail
base=$1 out=$(realpath -m "$2")
rm -rf "$out"; mkdir -p "$out"
cd "$base/src/main/java"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e 's#^src/main/java/##' -e 's#/$##' "$base/build-excludes.txt" 2>/dev/null \
  | sort -u > "$out.excludes"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort \
  | awk 'FILENAME == ARGV[1] { ex[$0]=1; next } { p=$0; keep=1; while (p != "") { if (p in ex) { keep=0; break } if (p !~ /\//) break; sub(/\/[^\/]*$/, "", p) } if (keep) print }' "$out.excludes" - \
  > "$out.list"
xargs -r -d '\n' cp --parents -t "$out" < "$out.list"

# stand-ins for outside SDKs that the app compiles against (see README)
if [ -d "$base/stubs/android/src/main/java" ]; then
  (cd "$base/stubs/android/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | xargs -r -d '\n' cp --parents -t "$out")
fi
echo "compile-set: $(find "$out" -type f | wc -l) files"
