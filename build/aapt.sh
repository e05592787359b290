#!/usr/bin/env bash
# The resource step of the build (pom.xml runs it). It unpacks each AAR (copied by Maven into target/aar-files)
# into target/aars, and its classes into target/classes (those of test-aar-files into target/test-classes); then aapt2
# (from Debian's aapt package) makes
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

# aapt2 (Debian's aapt package holds it too) keeps every id that values/public.xml pins; aapt1 insists that attr be
# type 1, while the R classes in the source hold attrs of type 0x04.
flat=$target/flat && rm -rf "$flat" && mkdir -p "$flat"
aapt2 compile --dir "$root/002_night/src/main/res" -o "$flat/night.zip"
aapt2 link -o "$target/assets/skins/night.skin" -I "$framework" --manifest "$root/002_night/src/main/AndroidManifest.xml" "$flat/night.zip"

aapt2 compile --dir "$root/001_com/src/main/res" -o "$flat/app.zip"
res=()
packages=com.zf.iosdialog:qiu.niorgai:com.pelleza.smarthome:org.linphone:com.zxinglib:com.solmeno.shcp.libs:com.obtavex.pplinphone.core:com.peldetia.meitu.wheelviewdemo
for manifest in $(find "$target/aars" -name AndroidManifest.xml | sort); do
  dir=$(dirname "$manifest")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-R "$flat/aar${#res[@]}.zip") && aapt2 compile --dir "$dir/res" -o "${res[-1]}"  # the app's own res go last: they win
  fi
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
done
cp "$root/001_com/src/main/AndroidManifest.xml" "$target/AndroidManifest.xml"
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest "$target/AndroidManifest.xml" --java "$gen" \
  --extra-packages "$packages" --auto-add-overlay -A "$target/assets" "${res[@]}" -R "$flat/app.zip"
