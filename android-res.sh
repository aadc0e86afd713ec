#!/usr/bin/env bash
# The Android half of the build, run by Maven before compiling: puts the classes of the AARs that
# dependency:copy fetched on the class path, compiles and links the app's and the AARs' resources
# with aapt2 (ids fixed by src/main/java/com/example/ats/R.java), generates the libraries' R
# classes, and writes the config from which Robolectric reads the manifest and resources.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf "$T/aar/x" "$T/aapt" "$T/generated-sources/aapt"
mkdir -p "$T/aar/x" "$T/aapt/libs" "$T/generated-sources/aapt" "$T/classes" \
  "$T/test-classes/com/android/tools"

overlays=() packages=()
for aar in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  dir="$T/aar/x/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  case "$aar" in */test/*) out="$T/test-classes" ;; *) out="$T/classes" ;; esac
  unzip -qo "$dir/classes.jar" -d "$out"
  if [ -d "$dir/res" ] && [ "$out" = "$T/classes" ]; then
    # API-31 colours are unknown to the API-29 framework that aapt2 links against.
    rm -rf "$dir/res/values-v31" "$dir/res/color-v31"
    aapt2 compile --dir "$dir/res" -o "$T/aapt/libs/$(basename "$dir").zip"
    overlays+=(-R "$T/aapt/libs/$(basename "$dir").zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# R.java's ids, as aapt2 stable ids (style names with '_' stand for '.').
awk '/static final class/ { type = $5 }
     /public static int/ { name = $4; if (type == "style") gsub("_", ".", name)
       sub(";", "", $6); printf "com.example.ats:%s/%s = 0x%08x\n", type, name, $6 }' \
  src/main/java/com/example/ats/R.java > "$T/aapt/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$T/aapt/app.zip"
aapt2 link -o "$T/aapt/resources.apk" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --stable-ids "$T/aapt/stable-ids.txt" \
  --auto-add-overlay "$T/aapt/app.zip" "${overlays[@]}" \
  --java "$T/generated-sources/aapt" --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's own R is R.java in the sources.
rm "$T/generated-sources/aapt/com/example/ats/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/aapt/resources.apk
android_custom_package=com.example.ats
PROPS
