#!/usr/bin/env bash
# AARs -> classes on the class path; app + library res -> aapt (Debian's aapt v1) -> resources.ap_ and R classes.
# Usage: android-prepare.sh TARGET_DIR APP_PACKAGE ANDROID_ALL_JAR   (run by Maven in generate-sources)
set -euo pipefail
T="$1"; PKG="$2"; ANDROID_ALL="$3"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/tmp" "$T/classes" "$T/test-classes"

explode() { # $1 aar folder, $2 exploded root, $3 classes dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local name dir
    name=$(basename "$aar" .aar); dir="$2/$name"
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ] || [ ! -f "$3/.aars-done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$3" -x 'META-INF/MANIFEST.MF'; fi
      for j in "$dir"/libs/*.jar; do
        if [ -e "$j" ]; then unzip -q -o "$j" -d "$3" -x 'META-INF/MANIFEST.MF'; fi
      done
      touch "$dir/.done"
    fi
  done
  touch "$3/.aars-done"
}
explode "$T/aar-files/main" "$T/aars" "$T/classes"
explode "$T/aar-files/test" "$T/test-aars" "$T/test-classes"

# Resources: skip when nothing changed since the last aapt run
AP="$T/resources.ap_"
if [ -f "$AP" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/src/main/assets" "$BASE/scripts" "$T/aars" -newer "$AP" -print -quit 2>/dev/null)" ]; then
  exit 0
fi
A="$T/aapt"
rm -rf "$A/res" "$A/assets" "$T/generated-sources/r"
mkdir -p "$A/res" "$A/assets" "$T/generated-sources/r"
[ -f "$A/framework-res.dump" ] || aapt dump resources "$FRAMEWORK" > "$A/framework-res.dump"
RES_ARGS=()
if [ -d "$BASE/src/main/res" ]; then
  cp -r "$BASE/src/main/res" "$A/res/000-app"
fi
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$A/assets/"
# PDF.js for simpleviewer.html: the npm package of scripts/pdfjs/package.json, its legacy build into the assets' pdfjs/
# (named .js: a WebView takes an asset's MIME type from its name, and a module script must have a JavaScript one)
if ! cmp -s "$BASE/scripts/pdfjs/package.json" "$T/pdfjs/package.json" || [ ! -d "$T/pdfjs/node_modules/pdfjs-dist" ]; then
  rm -rf "$T/pdfjs"; mkdir -p "$T/pdfjs"; cp "$BASE/scripts/pdfjs/package.json" "$T/pdfjs/"
  (cd "$T/pdfjs" && npm install --no-audit --no-fund --no-package-lock --omit=optional --ignore-scripts)
fi
mkdir -p "$A/assets/pdfjs"
for f in pdf.min pdf.worker.min; do cp "$T/pdfjs/node_modules/pdfjs-dist/legacy/build/$f.mjs" "$A/assets/pdfjs/$f.js"; done
LIB_PACKAGES=()
for dir in "$T"/aars/*/; do
  name=$(basename "$dir")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then cp -r "$dir/res" "$A/res/$name"; fi
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$A/assets/"; fi
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && LIB_PACKAGES+=("$p")
  fi
done
java "$BASE/scripts/ResFilter.java" "$A/res" "$A/framework-res.dump" "$A/dropped.txt"
for d in "$A"/res/*/; do RES_ARGS+=(-S "$d"); done
cp "$BASE/src/main/AndroidManifest.xml" "$A/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay -M "$A/AndroidManifest.xml" -I "$FRAMEWORK" "${RES_ARGS[@]}" \
  -A "$A/assets" -J "$T/generated-sources/r" --custom-package "$PKG" -F "$AP.tmp"
mv "$AP.tmp" "$AP"
java "$BASE/scripts/RFix.java" "$T/generated-sources/r/${PKG//.//}/R.java" "$PKG" "$A/dropped.txt" "$ANDROID_ALL" \
  "$T/generated-sources/r" $(printf '%s\n' "${LIB_PACKAGES[@]}" | sort -u)
