#!/usr/bin/env bash
# The resource step of the build (pom.xml runs it). It unpacks each AAR (copied by Maven into target/aar-files)
# into target/aars, and its classes into target/classes (those of test-aar-files into target/test-classes); then Debian's aapt makes
#  - the night skin package, target/assets/skins/night.skin, from 002_night/src/main/res;
#  - R.java for the app and every package whose R the code imports, and for each AAR's package;
#  - target/resources.ap_ (resources and assets) and target/AndroidManifest.xml, which Robolectric loads.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
rm -rf "$gen" "$target/assets" && mkdir -p "$gen" "$target/assets/skins" "$target/classes"

# the project holds its own DataBindingUtil and DataBinderMapper: the library's copies stay out
for aar in $(cd "$target/aar-files" && find . -name '*.aar' | sort); do
  dir=$target/aars/${aar%.aar}
  [ -d "$dir" ] && continue
  mkdir -p "$dir" && unzip -q -o "$target/aar-files/$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/*' 'android/databinding/DataBindingUtil*' \
      'android/databinding/DataBinderMapper.class' || [ $? -eq 11 ]
  done
done
for jar in $(find "$target/test-aar-files" -name '*.aar' 2>/dev/null); do
  unzip -qq -o -d "$target/test-classes" "$jar" classes.jar && unzip -qq -o -d "$target/test-classes" "$target/test-classes/classes.jar" -x 'META-INF/*'
  rm -f "$target/test-classes/classes.jar"
done

aapt package -f --auto-add-overlay -M "$root/002_night/src/main/AndroidManifest.xml" -S "$root/002_night/src/main/res" \
  -I "$framework" -F "$target/assets/skins/night.skin"

res=(-S "$root/001_com/src/main/res")
packages=com.zf.iosdialog:qiu.niorgai:com.pelleza.smarthome:org.linphone:com.zxinglib:com.solmeno.shcp.libs:com.obtavex.pplinphone.core:com.peldetia.meitu.wheelviewdemo
for manifest in $(find "$target/aars" -name AndroidManifest.xml | sort); do
  dir=$(dirname "$manifest")
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
done
cp "$root/001_com/src/main/AndroidManifest.xml" "$target/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay -M "$target/AndroidManifest.xml" "${res[@]}" -A "$target/assets" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$packages"
