#!/usr/bin/env bash
# Takes the AARs that maven-dependency-plugin copied to target/aars apart: their classes go to
# target/classes, their res to aapt, which writes R for the app, its modules and each library
# with res, and the binary resources Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf $T/aar $T/aar-classes $T/generated-sources/r
mkdir -p $T/aar $T/aar-classes $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
pkgs="$1"
resargs=(-S src/main/res)
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$T/aar/$name
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/aar-classes 
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/aar-classes ; done
  case "$name" in support-*|recyclerview-v7-*) continue;; esac   # classes only
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    resargs+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
cp -r $T/aar-classes/. $T/classes/
printf "%s\n" "${resargs[@]}" > $T/aapt-res.txt; echo "$pkgs" > $T/aapt-pkgs.txt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resargs[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r --extra-packages "$pkgs" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.velmemex.educationapp
P
