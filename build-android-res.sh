#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs onto the class path, runs
# Debian's aapt v1 to make R for the app and for every library package plus the resource APK,
# and writes the file that tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "aapt or $FRAMEWORK missing: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
T=target
UNPACKED=$T/aar-unpacked
GEN=$T/generated-sources/aapt
rm -rf "$UNPACKED" "$GEN"
mkdir -p "$UNPACKED" "$GEN" "$T/classes" "$T/test-classes"

unpack() { # zip, folder
  local zip
  zip=$(realpath "$1")
  mkdir -p "$2"
  if command -v unzip >/dev/null; then
    unzip -q -o "$zip" -d "$2"
  else
    (cd "$2" && "$JAVA_HOME/bin/jar" xf "$zip")
  fi
}

RES_ARGS=()
PACKAGES=()
IFS=':' read -r -a MAIN_AARS <<< "$(cat $T/aar-main.txt)"
for aar in "${MAIN_AARS[@]}"; do
  [ -f "$T/jetified/$(basename "$aar")" ] && aar="$T/jetified/$(basename "$aar")"
  dir=$UNPACKED/$(basename "$aar" .aar)
  unpack "$aar" "$dir"
  [ -f "$dir/classes.jar" ] && unpack "$dir/classes.jar" "$T/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unpack "$jar" "$T/classes"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    RES_ARGS+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    PACKAGES+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# Test-only AARs (androidx.test:monitor, which Robolectric brings) bring classes, no resources.
IFS=':' read -r -a TEST_AARS <<< "$(cat $T/aar-test.txt)"
for aar in "${TEST_AARS[@]}"; do
  case ":$(cat $T/aar-main.txt):" in *":$aar:"*) continue ;; esac
  dir=$UNPACKED/test-$(basename "$aar" .aar)
  unpack "$aar" "$dir"
  [ -f "$dir/classes.jar" ] && unpack "$dir/classes.jar" "$T/test-classes"
done

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" --auto-add-overlay --extra-packages "$EXTRA" -J "$GEN" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
