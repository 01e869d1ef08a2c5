#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go into
# target/classes, their resources are patched for Debian's aapt (v1) and linked with the app's in one
# aapt call, which writes R for the app and for each library package and target/resources.ap_.
# Robolectric reads that file through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
stamp=$T/aar/.done
# unzip exits 11 when a jar holds nothing but META-INF
# Kotlin finds a library's top-level functions (viewModels, bundleOf...) through its META-INF/*.kotlin_module
jar_into() { unzip -qqo "$1" -d $T/classes -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
  unzip -qqo "$1" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
if [ ! -f $stamp ] || [ -n "$(find $T/aars -newer $stamp -name '*.aar' | head -1)" ]; then
  rm -rf $T/aar; mkdir -p $T/aar
  for a in $T/aars/*.aar; do
    d=$T/aar/$(basename "$a" .aar)
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && jar_into "$d/classes.jar"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && jar_into "$j"; done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<attr format="[a-z|]+" name="android:/<attr name="android:/g' \
        -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="\1"\/>/g' \
        -e '/android:lStar/d' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's/"@id\//"@+id\//g' {} +
      find "$d/res" -name '*.xml' -exec sed -i -E '/android:lStar/d' {} +
    fi
  done
  touch $stamp
fi
pkgs=""; libres=()
for d in $T/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && libres+=(-S "$d/res")
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
pkgs="${pkgs#:}:io.agora.rtc"
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" \
  -A src/main/assets --auto-add-overlay -I $FW --extra-packages "$pkgs" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.torritra.wwcca
P
