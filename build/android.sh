#!/usr/bin/env bash
# Build step run by Maven in generate-sources: puts the AARs' classes on the class paths and makes
# R (app, unnamed and every AAR package) and the resource package that Robolectric reads, with aapt.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$framework" ] || ! command -v unzip >/dev/null; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq && apt-get install -y -qq --no-install-recommends aapt android-framework-res unzip >/dev/null
fi

work=$target/aar
rm -rf "$work" "$target/generated-sources/aapt"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt" "$target/android"

res_args=()
packages=unnamed
unpack() { # aar, classes folder
  local aar=$1 out=$2 dir=$work/$(basename "$1" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"; done
  if [ "$out" = "$target/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    local package
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages=$packages:$package
    fix_res "$dir/res"
    res_args+=(-S "$dir/res")
  fi
  return 0
}

# aapt 1 cannot read a few newer resource forms: rewrite them in the unpacked copies.
fix_res() {
  local res=$1
  rm -rf "$res"/*-v30 "$res"/*-v31 "$res"/*-v33 "$res"/*-v34
  find "$res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:translation[XYZ])"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<item name="android:lStar">#<item name="android_lStar">#g'
  find "$res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#android:lStar=#app:android_lStar=#g' -e 's#\?android:attr/lStar#?attr/android_lStar#g'
  find "$res" -name '*.xml' -print0 | { xargs -0 -r grep -l 'app:android_lStar' || true; } | while read -r f; do
    grep -q 'xmlns:app=' "$f" || sed -i -E '0,/<(selector|color)/s#<(selector|color)#<\1 xmlns:app="http://schemas.android.com/apk/res-auto"#' "$f"
  done
}

for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aars/test/*.aar; do
  [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
[ -d "$base/src/test/assets" ] && assets+=(-A "$base/src/test/assets") # the tests' own assets
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  "${assets[@]}" -I "$framework" --min-sdk-version 21 --target-sdk-version 34 \
  --extra-packages "$packages" -J "$target/generated-sources/aapt" -F "$target/android/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=com.mivolia.lovechatkey
PROPS
