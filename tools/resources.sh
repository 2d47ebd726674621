#!/usr/bin/env bash
# The project's resource step (run by Maven in generate-sources): unpacks the AARs onto the class paths,
# makes their res/ readable by Debian's aapt 1, runs aapt for R.java and the resource apk, and writes
# Robolectric's test_config.properties.  Usage: resources.sh <main AAR path list> <test AAR path list>
set -euo pipefail
main_aars=$1 test_aars=$2
root=$(pwd) t=$(pwd)/target
mkdir -p "$t/aars" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res_args=() packages=

unpack() { # aar, classes dir -> echoes the unpacked folder
  local d="$t/aars/$(basename "$1" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -x "META-INF/*" -d "$2" > /dev/null; done
    if [ -d "$d/res" ]; then
      find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])([^0-9].*)?$' -exec rm -rf {} +
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ { /name="android:/ s#\s+format="[^"]*"##g }' {} +
    fi
    case "$d" in */roundedimageview-*) # its AAR lists attributes it never defines: give them their formats
      sed -i -E -e 's#<attr name="(riv_corner_radius[a-z_]*|riv_border_width)"/>#<attr name="\1" format="dimension"/>#g' \
        -e 's#<attr name="riv_border_color"/>#<attr name="riv_border_color" format="color"/>#' \
        -e 's#<attr name="(riv_mutate_background|riv_oval)"/>#<attr name="\1" format="boolean"/>#g' "$d/res/values/values.xml";;
    esac
    touch "$d/.done"
  fi
  echo "$d"
}

IFS=: read -ra list <<< "$main_aars"
for aar in "${list[@]}"; do
  [ -n "$aar" ] || continue
  d=$(unpack "$aar" "$t/classes")
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="${packages:+$packages:}$pkg"
done
IFS=: read -ra list <<< "$test_aars"
for aar in "${list[@]}"; do
  [ -n "$aar" ] || continue
  case ":$main_aars:" in *":$aar:"*) continue;; esac
  unpack "$aar" "$t/test-classes" > /dev/null
done

aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$packages" -S "$root/src/main/res" "${res_args[@]}" -A "$root/src/main/assets"

printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$root/src/main/AndroidManifest.xml" "$t/resources.ap_" \
  > "$t/test-classes/com/android/tools/test_config.properties"
