#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after
# maven-dependency-plugin has copied every AAR of the dependency tree into target/aars/.
# 1. unpacks each AAR into target/aars/<name>/ (classes.jar, libs/, res/, AndroidManifest.xml)
# 2. puts each AAR's classes.jar (and libs/*.jar) on the class path by unzipping it into target/classes
# 3. runs aapt (v1) over the app's res/ and every library's res/: R.java for the app package and
#    every library package -> target/generated-sources/r, resource APK -> target/resources.ap_
# 4. writes com/android/tools/test_config.properties for Robolectric into target/test-classes
set -euo pipefail
cd "$(dirname "$0")"
BASE=$(pwd)
T=$BASE/target
FW=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FW" ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

res_args=(-S "$BASE/src/main/res")
pkgs=()
for aar in "$T"/aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d"
  unzip -qo "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml R.txt 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # AAR values were written for aapt2; rewrite two forms that aapt v1 rejects:
    #  <attr format=".." name="android:x"/> inside declare-styleable -> drop the format
    #  <id name="x"/>                                                 -> <item type="id" name="x"/>
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

# aapt v1 cannot resolve an @id/x used in a layout before its @+id/x: declare every id named in
# the libraries' R.txt up front, in one extra resource folder
mkdir -p "$T/aar-ids/values"
{ echo '<resources>'
  cat "$T"/aars/*/R.txt 2>/dev/null | awk '$2 == "id" { print "  <item type=\"id\" name=\"" $3 "\"/>" }' | sort -u
  echo '</resources>'; } > "$T/aar-ids/values/ids.xml"
res_args+=(-S "$T/aar-ids")

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -A "$BASE/src/main/assets" \
  -I "$FW" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.dradetor.twochatstyle
PROPS
