#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied to target/aars into the class folders, and makes
# R and the resource package with Debian's aapt. Run by Maven in generate-sources.
set -eu
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
# What an earlier run unzipped goes first, so a version bump leaves no stale classes.
if [ -f $T/unpacked.txt ]; then
  while IFS= read -r f; do rm -f "$f"; done < $T/unpacked.txt
fi
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
: > $T/unpacked.txt
res_args=(); pkgs=()
for scope in compile runtime test; do
  [ -d $T/aars/$scope ] || continue
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for a in $T/aars/$scope/*.aar; do
    name=$(basename "$a" .aar); d=$T/aar/$name
    mkdir -p "$d"
    if [[ $name == *refresh-layout-kernel* ]]; then
      java -cp "$T/jetifier/*" build/Jetify.java "$a" "$d.jetified.aar"
      a="$d.jetified.aar"
    fi
    unzip -qo "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d "$out"
      unzip -Z1 "$j" | grep -v '/$' | sed "s|^|$out/|" >> $T/unpacked.txt
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr name="android:lStar"\s*/>|<attr name="android_lStar" format="float"/>|g' {} +
      res_args+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
    rm -f "$a"
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -S src/main/res "${res_args[@]}" \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.jalvibex.passenger
P
