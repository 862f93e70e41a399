#!/usr/bin/env bash
# Does what the Android Gradle plugin would: unpacks the AARs that Maven copied to target/aar-files,
# puts their classes in target/aar-classes (on the class path), links their resources and src/main/res with Debian's aapt2
# into target/resources.ap_, generates R for the app and every library package, and tells
# Robolectric where the manifest and resources are.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
aapt2=$(command -v aapt2 || echo /usr/lib/android-sdk/build-tools/debian/aapt2)
mkdir -p "$t/aars" "$t/aapt2/lib" "$t/assets" "$t/aar-classes" "$t/aar-test-classes" "$t/test-classes/com/android/tools"

# framework include: android-all 13's resources.arsc + manifest, stored uncompressed
if [ ! -f "$t/android-framework.apk" ]; then
  (cd "$t/android-framework" && zip -q -0 "$t/android-framework.apk" resources.arsc AndroidManifest.xml)
fi

packages=com.ellenia.direto
links=()
for aar in "$t"/aar-files/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  name=$(basename "$aar" .aar)
  dir="$t/aars/$scope/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    out="$t/aar-classes"; [ "$scope" = test ] && out="$t/aar-test-classes"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
      unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true  # Kotlin top-level functions
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      "$aapt2" compile --dir "$dir/res" -o "$t/aapt2/lib/$name.zip"
    fi
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$t/assets/"
    touch "$dir/.done"
  fi
  [ "$scope" = test ] && continue
  [ -f "$t/aapt2/lib/$name.zip" ] && links+=(-R "$t/aapt2/lib/$name.zip")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done

rm -f "$t/aapt2/app.zip"
"$aapt2" compile --dir "$base/src/main/res" -o "$t/aapt2/app.zip"
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
"$aapt2" link -o "$t/resources.ap_" -I "$t/android-framework.apk" \
  --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${links[@]}" -R "$t/aapt2/app.zip" -A "$t/assets" \
  --java "$t/generated-sources/r" --custom-package com.ellenia.theReefLoungeBurger \
  --extra-packages "$packages"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.ellenia.theReefLoungeBurger
EOF
