#!/usr/bin/env bash
# Android resource step of the Maven build (no Android SDK here):
#  1. unzips every AAR that Maven lists (target/aar-order.txt, target/test-aar-order.txt),
#  2. copies each AAR's res/ through tools/patch-res.py so that Debian's aapt 1 can read it,
#  3. runs aapt once: the app's R.java and target/resources.apk (the resource package Robolectric loads),
#  4. writes the library packages' R classes (tools/gen-lib-r.py) and Robolectric's test_config.properties.
set -euo pipefail
BASE="$1"
TARGET="$2"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

unpack() { # $1 = order file, $2 = destination folder
  mkdir -p "$2"
  [ -s "$1" ] || return 0
  tr ':' '\n' < "$1" | while read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ ! "$2/$name.done" -nt "$aar" ]; then
      rm -rf "${2:?}/$name"
      unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$2/$name" || [ $? -eq 11 ]
      touch "$2/$name.done"
    fi
    echo "$name"
  done
}

unpack "$TARGET/aar-order.txt" "$TARGET/aars" > "$TARGET/aar-names.txt"
unpack "$TARGET/test-aar-order.txt" "$TARGET/test-aars" > /dev/null

WORK="$TARGET/aapt-work"
STAMP="$WORK/aapt.stamp"
mkdir -p "$WORK"
if [ -f "$STAMP" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$TARGET/aar-order.txt" "$BASE/tools" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "android resources up to date"
else
  [ -f "$WORK/framework-public.txt" ] || aapt dump resources "$FRAMEWORK" \
    | sed -n 's/^ *spec resource 0x\([0-9a-f]*\) android:\([a-z]*\/[^:]*\): flags=0x4.*/\2/p' > "$WORK/framework-public.txt"
  python3 "$BASE/tools/patch-res.py" "$TARGET/aars" "$WORK/res" "$WORK/framework-public.txt" < "$TARGET/aar-names.txt"
  args=()
  while read -r name; do
    [ -d "$WORK/res/$name" ] && args+=(-S "$WORK/res/$name")
  done < "$TARGET/aar-names.txt"
  rm -rf "$TARGET/generated-sources/r"
  mkdir -p "$TARGET/generated-sources/r"
  rm -f "$TARGET/resources.apk"
  rc=0
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    -S "$BASE/src/main/res" "${args[@]}" \
    -J "$TARGET/generated-sources/r" --output-text-symbols "$WORK" -F "$TARGET/resources.apk" > "$WORK/aapt.log" 2>&1 || rc=$?
  grep -v 'nothing matches overlay file' "$WORK/aapt.log" || true
  [ "$rc" -eq 0 ] || { echo "aapt failed ($rc)" >&2; exit 1; }
  python3 "$BASE/tools/gen-lib-r.py" "$TARGET/generated-sources/r" "$TARGET/aars" com.quadevex.tv < "$TARGET/aar-names.txt"
  touch "$STAMP"
fi

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.apk
android_custom_package=com.quadevex.tv
EOF
