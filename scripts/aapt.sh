#!/usr/bin/env bash
# Build step (run by the pom at generate-sources): unpacks the AAR dependencies that Maven copied to
# target/aars (their classes.jar onto the class path), links the app's resources with theirs through
# Debian's aapt (R.java for com.songhua.video and each library package, and the resource APK), and
# writes Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
FW=${1:-/usr/share/android-framework-res/framework-res.apk}
T=$PWD/target
rm -rf "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-classes" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=()
pkgs=(com.kwad.sdk com.qq.e)   # the code names these SDKs' R classes
for f in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  fresh=0
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; unzip -q -o "$f" -d "$d"; fresh=1
    if [ -f "$d/classes.jar" ]; then unzip -qq -o "$d/classes.jar" -d "$T/aar-classes"; fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ $fresh = 1 ]; then
      # aapt (API 29) reads newer AAR resources only after three rewrites
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#<attr (name="android:[^"]*") format="[^"]*"#<attr \1#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    res_args+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
rm -rf "$T/aar-classes/META-INF"
cp -r "$T/aar-classes/." "$T/classes/"
printf '%s\n' "${res_args[@]}" | grep -v '^-S$' > "$T/aar-res.txt" || true
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.songhua.video
PROPS
