#!/usr/bin/env bash
# Unpacks the AARs, puts their classes among the build's classes, and compiles src/main/res with
# their res/ into R.java (one per package) and into the resource package that Robolectric loads in
# the tests (named by test_config.properties).
# Usage: aapt.sh <copied AARs> <R.java dir> <target dir> <classes dir>
set -euo pipefail
aars=$1 gen=$2 out=$3 classes=$4
cd "$(dirname "$0")/.."
for aar in $(find "$aars" -name '*.aar'); do
  dir=${aar%.aar}
  [ "$aar" -nt "$dir" ] || continue
  rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
  done
done
args=() pkgs=()
for manifest in $(find "$aars" -name AndroidManifest.xml | sort); do
  dir=$(dirname "$manifest")
  [ -d "$dir/res" ] || continue
  args+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)")
done
mkdir -p "$gen" "$out/test-config/com/android/tools"
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$out/resources.ap_"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.galririo
PROPS
