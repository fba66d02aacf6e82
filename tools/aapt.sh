#!/usr/bin/env bash
# Makes R (for the app and for every library package) and the resource package with Debian's aapt,
# and the test_config.properties through which Robolectric finds them.
set -euo pipefail
shopt -s nullglob
base=$1 build=$2 libs=$3 framework=$4
gen="$build/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen" "$build/generated-test-resources/com/android/tools"
args=(-S "$base/src/main/res")
packages=()
for d in "$libs"/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -I "$framework" -M "$base/src/main/AndroidManifest.xml" \
  "${args[@]}" -A "$base/src/main/assets" --extra-packages "$extra" -J "$gen" -F "$build/resources.ap_"
cat > "$build/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$build/resources.ap_
android_custom_package=com.elravel.jusheng
PROPS
