#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the classes of every unpacked AAR on the class path and
# makes R for the app and each AAR's package with Debian's aapt, plus the resources file and
# test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
for file in $(find "$target/aar" -name '*.aar'); do
  [ -d "${file%.aar}" ] || unzip -qo "$file" -d "${file%.aar}"
done
aars=$(find "$target/aar" -name AndroidManifest.xml -printf '%h\n' | sort)
mkdir -p "$target/aar-classes" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
for aar in $aars; do
  for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/aar-classes"; fi
  done
done
cp -r "$target/aar-classes/." "$target/classes/"
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || {
  echo "aapt and $framework are needed: apt-get install -y aapt android-framework-res" >&2; exit 1; }
args=(-S src/main/res)
packages=()
for aar in $aars; do
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  args+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -M src/main/AndroidManifest.xml \
  "${args[@]}" -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"
# The manifest's own Manifest class is the checked-in one.
rm -f "$target"/generated-sources/r/com/dradatro/tms/mobile/droid/Manifest.java
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.dradatro.tms.mobile.droid
PROPS
