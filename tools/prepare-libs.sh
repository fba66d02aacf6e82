#!/usr/bin/env bash
# Unpacks the library AARs copied to <build>/aars: classes (and libs/*.jar) into <classes>, the test
# AARs' classes into <build>/test-aar-classes, each AAR's res/ and manifest into <build>/aar/<name>.
# Rewrites three things aapt v1 rejects in AAR resources written for aapt2, and jetifies the
# refresh-* AARs, which are built against android.support.
set -euo pipefail
shopt -s nullglob
build=$1 classes=$2
here=$(cd "$(dirname "$0")" && pwd)
stamp="$classes/.unpacked"
[ -f "$stamp" ] && [ "$stamp" -nt "$build/aars" ] && exit 0
rm -rf "$build/aar" "$build/test-aar-classes"
mkdir -p "$classes" "$build/aar" "$build/test-aar-classes"
for f in "$build"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d="$build/aar/$n"
  mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  case "$n" in
    monitor-*|espresso-idling-resource-*) dest="$build/test-aar-classes" ;;
    *) dest="$classes" ;;
  esac
  jars=()
  if [ -f "$d/classes.jar" ]; then
    case "$n" in
      refresh-*)
        java -cp "$(cat "$build/jetifier.classpath")" "$here/Jetify.java" "$d/classes.jar" "$d/classes-androidx.jar"
        jars+=("$d/classes-androidx.jar") ;;
      *) jars+=("$d/classes.jar") ;;
    esac
  fi
  jars+=("$d"/libs/*.jar)
  for j in "${jars[@]}"; do
    unzip -qq -o "$j" -d "$dest"
  done
  rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/META-INF/versions" "$dest/module-info.class"
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#@id/#@+id/#g' {} +
  fi
done
touch "$stamp"
